/*
 * Receiver contract: isEnabled and isHandled decide whether onTouchEvent or onTouchCancel reaches
 * it.
 */
package app.gesture;

public interface TouchTarget {

    boolean isHandled();

    boolean isEnabled();

    void onTouchEvent(TouchState touchState);

    void onTouchCancel();
}
