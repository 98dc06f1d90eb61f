package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

// The builder of TimeResponse (the decompiled message shared one builder class with the other messages of the package).
public final class TimeResponseBuilder extends GeneratedMessageLite.Builder {
    public TimeResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
