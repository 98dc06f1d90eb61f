/*
 * Update-suspendable data that reports whether it has data to show.
 */
package app.series;

import app.disposal.UpdateSuspendable;

public interface Readable extends UpdateSuspendable {
  boolean isReady();
}
