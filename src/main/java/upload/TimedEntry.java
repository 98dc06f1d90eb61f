/*
 * An immutable pair of a timestamp and a string key.
 */
package upload;

public final class TimedEntry {
  public final long timestamp;
  public final String key;

  public TimedEntry(long timestamp, String key) {
    this.timestamp = timestamp;
    this.key = key;
  }
}
