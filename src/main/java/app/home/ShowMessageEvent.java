/*
 * Home event carrying a ReferralMessage; the constructor rejects null through
 * Intrinsics.checkNotNullParameter, so message is never null.
 */
package app.home;

import app.model3.ReferralMessage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Show referral message.
 */
public final class ShowMessageEvent extends HomeEvent {
    public final ReferralMessage message;

    public ShowMessageEvent(ReferralMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
