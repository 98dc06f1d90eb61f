/*
 * Keeps a two-way index between touch sources and the targets registered on them, and wraps each
 * target in a TouchHandler that is added to the source's listener list. Registering a target first
 * unregisters it, so a target has at most one handler and one source at a time. Unregistering
 * removes all three entries.
 */
package app.gesture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import ads.protocol.AdUtils;
import surface.SurfaceHelper;
import surface.TouchSource;

public final class GestureRegistry implements TouchRegistry {
    public static final int DEFAULT_FLAGS = 0;
    public HashMap handlersBySource = new HashMap();
    public HashMap handlersByTarget = new HashMap();

    static {
        new ArrayList<>();
    }

    public final void register(TouchSource touchSource, TouchTarget touchTarget) {
        AdUtils.checkNotNull(touchSource, "source is null");
        // Re-registering a target on another source moves it: the old handler is detached and its
        // source list trimmed before the new handler is made.
        unregister(touchTarget);
        TouchHandler touchHandler = new TouchHandler(this, touchSource, touchTarget);
        // The source must be a SurfaceHelper, or this cast throws ClassCastException; its listener
        // list is changed only under that list's own lock.
        synchronized (((SurfaceHelper) touchSource).listeners) {
            ((SurfaceHelper) touchSource).listeners.add(touchHandler);
        }
        this.handlersByTarget.put(touchTarget, touchHandler);
        List<TouchTarget> list = (List) this.handlersBySource.get(touchSource);
        if (list == null) {
            list = new LinkedList();
            this.handlersBySource.put(touchSource, list);
        }
        list.add(touchTarget);
    }

    public final void unregister(TouchTarget touchTarget) {
        TouchHandler touchHandler = (TouchHandler) this.handlersByTarget.get(touchTarget);
        if (touchHandler != null) {
            TouchHandler touchHandler2 = (TouchHandler) this.handlersByTarget.get(touchTarget);
            this.handlersByTarget.remove(touchTarget);
            SurfaceHelper touchSource = (SurfaceHelper) touchHandler2.source;
            synchronized (touchSource.listeners) {
                touchSource.listeners.remove(touchHandler2);
            }
            TouchSource touchSource2 = touchHandler.source;
            List list = (List) this.handlersBySource.get(touchSource2);
            list.remove(touchTarget);
            if (list.isEmpty()) {
                this.handlersBySource.remove(touchSource2);
            }
        }
    }
}
