package app.model3;

/**
 * A command carrying one received ReferralMessage, which is set once.
 */
public final class MessageReceived extends Command {
    public final ReferralMessage message;

    public MessageReceived(ReferralMessage message) {
        wo.e_2.k(message, "message");
        this.message = message;
    }
}
