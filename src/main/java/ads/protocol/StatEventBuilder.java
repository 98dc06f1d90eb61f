package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

// The builder of StatEvent (the decompiled message shared one builder class with the other messages of the package).
public final class StatEventBuilder extends GeneratedMessageLite.Builder {
    public StatEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
