/*
 * Pair of read-only boolean queries: validity and inclusiveness.
 */
package app.buffer;

public interface StateQuery {

    boolean isValid();
    boolean isInclusive();
}
