/*
 * Click handler registered under the tag VAST_ICON. On a tracked click it builds the icon's click
 * tracking URLs from the current playback position and the icon value, then sends them. This is
 * the same tracking that ClickDelegate performs for non-zero modes.
 */
package reward;

import media.VastIcon;

import player.VideoController;

import reporting.TrackingReporter;

import tracking.TrackedClickHandler;
import tracking.TrackingOptions;

import vast.VastContext;

public final class IconTracker extends TrackedClickHandler {
    public final RewardBaseView owner;
    public final VideoController adSlot;

    public IconTracker(RewardBaseView ctx, VastContext vastContext, TrackingOptions options, VideoController adSlot2) {
        super("VAST_ICON", vastContext, options);
        this.owner = ctx;
        this.adSlot = adSlot2;
    }

    @Override
    public final void onTrackedClick() {
        // A missing session, VAST data or icon makes the click a no-op.
        if (this.owner.session != null && this.owner.session.getVastData() != null && this.owner.session.getVastData().icon != null) {
            VastIcon icon = this.owner.session.getVastData().icon;
            long num = this.adSlot.getCurrentPosition();
            String str = (String) icon.value;
            TrackingReporter.send(TrackingReporter.buildUrls(icon.clickTrackings, 0, num, str));
        }
    }
}
