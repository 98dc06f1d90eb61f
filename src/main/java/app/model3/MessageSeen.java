/*
 * A command naming a message by its id; a null id is rejected.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSeen extends Command {
    public final String messageId;

    public MessageSeen(String messageID) {
        Intrinsics.checkNotNullParameter(messageID, "messageID");
        this.messageId = messageID;
    }
}
