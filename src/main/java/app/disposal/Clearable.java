/*
 * Contract for anything that offers a no-argument clear() with no result.
 */
package app.disposal;

public interface Clearable {

    void clear();
}
