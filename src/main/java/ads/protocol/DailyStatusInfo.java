/*
 * Read-only day, completion flag and timestamp, shared by message and builder.
 */
package ads.protocol;

public interface DailyStatusInfo {
    int getDay();

    long getLastCompletedAt();

    boolean isCompleted();
}
