package app.notification;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.a0_2;

public final class OwnerRefBuilder extends a0_2 {
    public OwnerRefBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
