package app.referral2;

import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;

public final class IdsCountriesBuilder extends a0_2 {
    public IdsCountriesBuilder(c0_2 defaultInstance) {
        super(defaultInstance);
    }
}
