/*
 * Immutable state of the message list, holding the current messages plus loading and no-more
 * flags, compared by value.
 */
package app.lobby.messages;

import java.util.List;

public final class MessagesState {
    public final boolean loading;
    public final boolean noMore;
    public final List messages;

    public MessagesState(List messages, boolean z, boolean z2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messages, "messages");
        this.loading = z;
        this.messages = messages;
        this.noMore = z2;
    }

    /**
     * Bits of i keep the old value: bit 1 keeps loading, bit 2 keeps messages and bit 4 keeps
     * noMore. noMore has no parameter, so without bit 4 it becomes false. With mask 6 and z true,
     * loading becomes true and the other two are kept.
     */
    public static MessagesState copy(MessagesState messagesState, boolean z, List messages, int i) {
        if ((i & 1) != 0) {
            z = messagesState.loading;
        }
        if ((i & 2) != 0) {
            messages = messagesState.messages;
        }
        boolean z2 = (i & 4) != 0 ? messagesState.noMore : false;
        messagesState.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messages, "messages");
        return new MessagesState(messages, z, z2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagesState)) {
            return false;
        }
        MessagesState messagesState = (MessagesState) obj;
        if (this.loading != messagesState.loading) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.messages, messagesState.messages) && this.noMore == messagesState.noMore;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, combined with
        // factor 31.
        return (((this.loading ? 1231 : 1237) * 31 + this.messages.hashCode()) * 31) + (this.noMore ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("State(loading=");
        sb.append(this.loading);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", noMore=");
        return sb.append(this.noMore).append(")").toString();
    }
}
