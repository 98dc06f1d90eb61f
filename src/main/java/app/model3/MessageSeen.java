package app.model3;

/**
 * A command marking one message as seen; the parameter messageID is stored as messageId.
 */
public final class MessageSeen extends Command {
    public final String messageId;

    public MessageSeen(String messageID) {
        wo.e_2.k(messageID, "messageID");
        this.messageId = messageID;
    }
}
