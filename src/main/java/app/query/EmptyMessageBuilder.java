/*
 * Wraps a given protobuf lite message in the base builder and adds no setters of its own.
 */
package app.query;

public final class EmptyMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public EmptyMessageBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
