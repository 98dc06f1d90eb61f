/*
 * flush must run on the main thread. The main looper's thread is looked up once and cached in
 * b1.d, any other calling thread gets IllegalStateException, and an empty set simply returns.
 */
package viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import app.query.b1;

public final class MainThreadCallbacks {
    public final HashSet callbacks = new HashSet();

    public final void flush() {
        if (b1.d == null) {
            b1.d = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() == b1.d) {
            Iterator it = this.callbacks.iterator();
            if (it.hasNext()) {
                a2.e_2.B(it.next());
                throw null;
            }
            return;
        }
        throw new IllegalStateException("Must be called on the Main thread.");
    }
}
