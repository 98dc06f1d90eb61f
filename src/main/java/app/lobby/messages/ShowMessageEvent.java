/*
 * Carries one non-null message to open in a dialog.
 */
package app.lobby.messages;

import app.model3.Message2;

public final class ShowMessageEvent {
    public final Message2 message;

    public ShowMessageEvent(Message2 message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
