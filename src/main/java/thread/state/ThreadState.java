/*
 * Enumerates five thread states, and declaration order fixes each constant's ordinal.
 */
package thread.state;

public enum ThreadState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED
}
