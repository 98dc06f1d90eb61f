/*
 * Contract for objects offering a no-argument refresh() with no result.
 */
package app.disposal;

public interface Refreshable {

    void refresh();
}
