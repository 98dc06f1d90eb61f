package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

// The builder of FrontendTransferResponse (the decompiled message shared one builder class with the other messages of the package).
public final class FrontendTransferResponseBuilder extends GeneratedMessageLite.Builder {
    public FrontendTransferResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
