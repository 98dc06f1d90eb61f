package app.notification;

import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;

public final class OwnerIdRequestBuilder extends a0_2 {
    public OwnerIdRequestBuilder(c0_2 defaultInstance) {
        super(defaultInstance);
    }
}
