package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

// The builder of ClaimResponse (the decompiled message shared one builder class with the other messages of the package).
public final class ClaimResponseBuilder extends GeneratedMessageLite.Builder {
    public ClaimResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
