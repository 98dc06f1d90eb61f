package app.referral2;

import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;

public final class UserProfileBuilder extends a0_2 {
    public UserProfileBuilder(c0_2 defaultInstance) {
        super(defaultInstance);
    }
}
