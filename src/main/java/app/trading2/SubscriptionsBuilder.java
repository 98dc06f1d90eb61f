package app.trading2;

import com.google.protobuf.GeneratedMessageLite;

public final class SubscriptionsBuilder extends GeneratedMessageLite.Builder {
    public SubscriptionsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
