/*
 * Click listener that first forwards the click to the wrapped listener and then tracks it
 * according to mode. Mode 0 fires the VAST action-button click trackers. Any other mode sends the
 * VAST icon click tracking URLs. Both use the current playback position.
 */
package reward;

import android.view.View;

import click.AdClickListener;

import media.VastIcon;

import player.VideoController;

import reporting.TrackingReporter;

import vast.VastEventTracker;

public final class ClickDelegate implements View.OnClickListener {
    public final int mode;
    public final RewardBaseView owner;
    public final View.OnClickListener listener;
    public final VideoController adSlot;

    public ClickDelegate(RewardBaseView ctx, AdClickListener clickListener, VideoController adSlot2, int mode) {
        this.mode = mode;
        this.owner = ctx;
        this.listener = clickListener;
        this.adSlot = adSlot2;
    }

    @Override
    public final void onClick(View v) {
        // The wrapped listener runs first in both branches, even when no tracking follows or the
        // listener is null.
        switch (this.mode) {
            case 0:
                if (this.listener != null) {
                    this.listener.onClick(v);
                }
                // With no session or VAST data the click still reaches the listener, but nothing
                // is tracked.
                if (this.owner.session == null || this.owner.session.getVastData() == null) {
                    return;
                }
                VastEventTracker tracker = this.owner.session.getVastData().actionButton;
                tracker.track(this.adSlot.getCurrentPosition(), tracker.clickTrackings, 0);
                return;
            default:
                if (this.listener != null) {
                    this.listener.onClick(v);
                }
                // Each link in the chain is checked, so a missing session, VAST data or icon skips
                // tracking.
                if (this.owner.session != null && this.owner.session.getVastData() != null && this.owner.session.getVastData().icon != null) {
                    VastIcon icon = this.owner.session.getVastData().icon;
                    long num = this.adSlot.getCurrentPosition();
                    // The icon value is cast to String before it is used to build the URLs, so a
                    // value of another type throws ClassCastException here.
                    String str = (String) icon.value;
                    TrackingReporter.send(TrackingReporter.buildUrls(icon.clickTrackings, 0, num, str));
                    return;
                }
                return;
        }
    }
}
