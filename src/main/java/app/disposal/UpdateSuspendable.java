/*
 * Contract for objects that keep a shared suspend counter and a release callback for
 * UpdateSuspender.
 */
package app.disposal;

import java.util.concurrent.atomic.AtomicInteger;

public interface UpdateSuspendable {

    void onSuspenderReleased(final UpdateSuspender updateSuspender);

    AtomicInteger getUpdateSuspenderCount();

    UpdateSuspender getUpdateSuspender();
}
