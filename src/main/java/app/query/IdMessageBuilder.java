/*
 * Builds IdMessage values; setId copies the instance on write, then replaces id_, throwing
 * NullPointerException on null.
 */
package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class IdMessageBuilder extends GeneratedMessageLite.Builder<IdMessage, IdMessageBuilder> {
    public IdMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super((IdMessage) generatedMessageLite);
    }

    public IdMessageBuilder setId(String value) {
        copyOnWrite();
        IdMessage.setId(instance, value);
        return this;
    }
}
