/*
 * Delivers one touch, either as an event or as a cancel, to a primary target and then to a list of
 * extra targets. A target is skipped when it is disabled. A target that does not report isHandled
 * is also skipped once the shared TouchState is marked consumed.
 */
package app.gesture;

import java.util.List;

import callback.TouchEventConsumer;

public final class TouchDispatcher implements TouchEventConsumer {
    public final int mode;
    public final TouchHandler handler;

    public TouchDispatcher(TouchHandler touchHandler, int mode) {
        this.mode = mode;
        this.handler = touchHandler;
    }

    @Override
    public final void accept(Object target, Object targets) {
        switch (this.mode) {
            case 0:
                dispatchToTargets((TouchTarget) target, (List) targets);
                break;
            default:
                dispatchToTargets((TouchTarget) target, (List) targets);
                break;
        }
    }

    // Mode 0 delivers the touch event, any other mode delivers a cancel.
    public final void dispatchToTargets(TouchTarget touchTarget, List<TouchTarget> list) {
        int mode = this.mode;
        TouchHandler touchHandler = this.handler;
        int index = 0;
        switch (mode) {
            case 0:
                TouchState touchState = touchHandler.touchState;
                int flags = GestureRegistry.DEFAULT_FLAGS;
                // The consumed flag is read again before every target, so a target that sets it
                // stops later targets unless they report isHandled. Example: A consumes the event,
                // B (not handled) is skipped, and C (handled) still receives it.
                if (touchTarget.isEnabled() && (touchTarget.isHandled() || !touchState.isConsumed)) {
                    touchTarget.onTouchEvent(touchState);
                }
                int size = list.size();
                while (index < size) {
                    TouchTarget touchTarget2 = list.get(index);
                    if (touchTarget2.isEnabled()) {
                        boolean isHandled = touchTarget2.isHandled();
                        TouchState touchState2 = touchHandler.touchState;
                        if (isHandled || !touchState2.isConsumed) {
                            touchTarget2.onTouchEvent(touchState2);
                        }
                    }
                    index++;
                }
                return;
            default:
                TouchState touchState3 = touchHandler.touchState;
                int cancelFlags = GestureRegistry.DEFAULT_FLAGS;
                if (touchTarget.isEnabled() && (touchTarget.isHandled() || !touchState3.isConsumed)) {
                    touchTarget.onTouchCancel();
                }
                int size2 = list.size();
                while (index < size2) {
                    TouchTarget touchTarget3 = list.get(index);
                    if (touchTarget3.isEnabled()) {
                        boolean isHandled2 = touchTarget3.isHandled();
                        TouchState touchState4 = touchHandler.touchState;
                        if (isHandled2 || !touchState4.isConsumed) {
                            touchTarget3.onTouchCancel();
                        }
                    }
                    index++;
                }
                return;
        }
    }
}
