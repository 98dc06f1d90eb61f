/*
 * Chains setters that build a NotificationFilter's owner-id list and language, each preceded by
 * copyOnWrite so the default instance stays untouched.
 */
package app.notification;

import com.google.protobuf.GeneratedMessageLite;


public final class NotificationFilterBuilder extends GeneratedMessageLite.Builder<NotificationFilter, NotificationFilterBuilder> {
    public NotificationFilterBuilder(GeneratedMessageLite defaultInstance) {
        super((NotificationFilter) defaultInstance);
    }

    public final NotificationFilterBuilder addOwnerIds(String s) {
        copyOnWrite();
        // Appends to the list, copying it first if it is not modifiable; repeated ids are kept,
        // and a null id throws.
        NotificationFilter.addOwnerIds(this.instance, s);
        return this;
    }

    public final NotificationFilterBuilder setLanguage(String language) {
        copyOnWrite();
        NotificationFilter.setLanguage(this.instance, language);
        return this;
    }
}
