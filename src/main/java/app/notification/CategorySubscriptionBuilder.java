package app.notification;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.a0_2;

public final class CategorySubscriptionBuilder extends a0_2 {
    public CategorySubscriptionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
