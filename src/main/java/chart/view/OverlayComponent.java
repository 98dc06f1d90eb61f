/*
 * Overlay contract combining attach, refresh-listening and release, with no added members.
 */
package chart.view;

import app.disposal.Attachable;
import app.disposal.Releasable;
import chart.listeners.RefreshListener;

public interface OverlayComponent extends Attachable, RefreshListener, Releasable {
}
