/*
 * Builder for Subscriptions whose each setter first calls copyOnWrite, then hands the builder's
 * working message to the matching static mutator on Subscriptions and returns this, so calls can
 * be chained.
 */
package app.trading2;

import com.google.protobuf.GeneratedMessageLite;

public final class SubscriptionsBuilder extends GeneratedMessageLite.Builder<Subscriptions, SubscriptionsBuilder> {
    public SubscriptionsBuilder(GeneratedMessageLite defaultInstance) {
        super((Subscriptions) defaultInstance);
    }

    public SubscriptionsBuilder setOwnerId(String ownerId) {
        // copyOnWrite must run before the write so the change lands on the builder's own mutable
        // message.
        copyOnWrite();
        Subscriptions.setOwnerId(instance, ownerId);
        return this;
    }

    public SubscriptionsBuilder addAllSubscriptions(Iterable values) {
        copyOnWrite();
        Subscriptions.addAllSubscriptions(instance, values);
        return this;
    }

    public SubscriptionsBuilder addSubscriptions(String value) {
        copyOnWrite();
        Subscriptions.addSubscriptions(instance, value);
        return this;
    }
}
