/*
 * A command wrapping a received referral message; the constructor rejects a null message.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class MessageReceived extends Command {
    public final ReferralMessage message;

    public MessageReceived(ReferralMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
