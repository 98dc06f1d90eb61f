package app.referral2;

import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;

public final class TokenLanguageBuilder extends a0_2 {
    public TokenLanguageBuilder(c0_2 defaultInstance) {
        super(defaultInstance);
    }
}
