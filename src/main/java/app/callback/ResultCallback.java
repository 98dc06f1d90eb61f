/*
 * Single-method callback through which a finished operation hands over its AdStatusHelper result.
 */
package app.callback;

public interface ResultCallback {

    void onResult(AdStatusHelper result);

}
