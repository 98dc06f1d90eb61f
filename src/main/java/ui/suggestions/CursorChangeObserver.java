/*
 * Reacts to content-change notifications for one of several owners, picked by the type code each
 * constructor sets. Every callback switches on that code, and any code a callback does not handle
 * falls back to the ContentObserver default.
 */
package ui.suggestions;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import h1.StateSnapshot;

import p6.LoadErrorB;

import tournament.api.TaskExecutor;

public final class CursorChangeObserver extends ContentObserver {

    // Selects which kind of owner this observer serves.
    public final int type;
    public final Object owner;


    public CursorChangeObserver(LoadSuccess loadSuccess) {
        // new Handler() binds to the current thread's looper, so this constructor must run on a
        // thread that has one.
        super(new Handler());
        type = 0;
        owner = loadSuccess;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        // For type 0, returning true lets the loader also hear about changes it caused itself.
        switch (type) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        switch (type) {
            case 1:
                ((StateSnapshot) owner).onContentChanged();
                return;
            default:
                super.onChange(z, uri);
                return;
        }
    }

    public CursorChangeObserver(Context context) {
        // With no handler, onChange runs directly on whatever thread delivers the notification.
        super(null);
        type = 2;
        owner = context;
    }

    @Override
    public final void onChange(boolean z) {
        int kind = type;
        Object obj = owner;
        switch (kind) {
            case 0:
                LoadSuccess loadSuccess = (LoadSuccess) obj;
                Cursor cursor;
                // Requeries only when auto-requery is on and the cursor exists and is still open;
                // dataValid takes requery's success flag.
                if (loadSuccess.autoRequery && (cursor = loadSuccess.cursor) != null && !cursor.isClosed()) {
                    loadSuccess.dataValid = loadSuccess.cursor.requery();
                    return;
                }
                return;
            case 2:
                super.onChange(z);
                Context context = (Context) obj;
                // The task gets the application context rather than the given one, and a null
                // context queues nothing.
                if (context != null) {
                    TaskExecutor.submit(new LoadErrorB(context.getApplicationContext(), 1, "DeviceUtils_get_low_power_mode"), 5);
                    return;
                }
                return;
            default:
                super.onChange(z);
                return;
        }
    }
}
