package app.notification;

import com.google.protobuf.GeneratedMessageLite;


public final class CategorySubscriptionBuilder extends GeneratedMessageLite.Builder {
    public CategorySubscriptionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
