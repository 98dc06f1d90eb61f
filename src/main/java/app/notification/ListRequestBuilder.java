package app.notification;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.a0_2;

public final class ListRequestBuilder extends a0_2 {
    public ListRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
