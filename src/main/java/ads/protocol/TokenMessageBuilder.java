package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

// The builder of TokenMessage (the decompiled message shared one builder class with the other messages of the package).
public final class TokenMessageBuilder extends GeneratedMessageLite.Builder {
    public TokenMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
