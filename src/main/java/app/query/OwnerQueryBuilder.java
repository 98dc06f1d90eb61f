package app.query;

import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;

public final class OwnerQueryBuilder extends a0_2 {
    public OwnerQueryBuilder(c0_2 defaultInstance) {
        super(defaultInstance);
    }
}
