package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class CredentialsBuilder extends GeneratedMessageLite.Builder {
    public CredentialsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
