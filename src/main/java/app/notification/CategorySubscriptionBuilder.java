/*
 * Chains setters that fill a CategorySubscription's owner id and category, each calling
 * copyOnWrite before handing the value to the message's static setter.
 */
package app.notification;

import com.google.protobuf.GeneratedMessageLite;


public final class CategorySubscriptionBuilder extends GeneratedMessageLite.Builder<CategorySubscription, CategorySubscriptionBuilder> {
    public CategorySubscriptionBuilder(GeneratedMessageLite defaultInstance) {
        super((CategorySubscription) defaultInstance);
    }

    public final CategorySubscriptionBuilder setCategory(String s) {
        copyOnWrite();
        // The static setter throws NullPointerException on a null string, so null never replaces
        // the empty-string default.
        CategorySubscription.setCategory(this.instance, s);
        return this;
    }

    public final CategorySubscriptionBuilder setOwnerId(String s) {
        copyOnWrite();
        CategorySubscription.setOwnerId(this.instance, s);
        return this;
    }
}
