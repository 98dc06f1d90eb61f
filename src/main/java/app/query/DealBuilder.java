package app.query;

import com.google.protobuf.GeneratedMessageLite;

// The builder of Deal (the decompiled message shared one builder class with other messages).
public final class DealBuilder extends GeneratedMessageLite.Builder {
    public DealBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
