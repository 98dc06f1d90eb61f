/*
 * Builder for the field-less EmptyMessage, created from and starting with the shared default
 * instance.
 */
package app.candlesticks;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessageBuilder extends GeneratedMessageLite.Builder<EmptyMessage, EmptyMessageBuilder> {
    public EmptyMessageBuilder(GeneratedMessageLite defaultInstance) {
        super((EmptyMessage) defaultInstance);
    }
}
