package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
public final class TokenLanguageBuilder extends GeneratedMessageLite.Builder {
    public TokenLanguageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
