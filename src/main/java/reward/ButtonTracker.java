/*
 * Click handler registered under the tag VAST_ACTION_BUTTON. On a tracked click it fires the VAST
 * action-button click trackers at the video's current playback position.
 */
package reward;

import player.VideoController;

import tracking.TrackedClickHandler;
import tracking.TrackingOptions;

import vast.VastContext;
import vast.VastEventTracker;

public final class ButtonTracker extends TrackedClickHandler {
    public final RewardBaseView owner;
    public final VideoController adSlot;

    public ButtonTracker(RewardBaseView ctx, VastContext vastContext, TrackingOptions options, VideoController adSlot2) {
        super("VAST_ACTION_BUTTON", vastContext, options);
        this.owner = ctx;
        this.adSlot = adSlot2;
    }

    @Override
    public final void onTrackedClick() {
        // Without a session, or with a session that has no VAST data, the click is counted by the
        // base handler but nothing is tracked here.
        if (this.owner.session == null) {
            return;
        }
        if (this.owner.session.getVastData() != null) {
            VastEventTracker tracker = this.owner.session.getVastData().actionButton;
            tracker.track(this.adSlot.getCurrentPosition(), tracker.clickTrackings, 0);
        }
    }
}
