/*
 * Builder for UserProfile2 covering six string fields. Each getter reads the builder's current
 * instance, and each setter calls copyOnWrite, delegates to UserProfile2's matching static setter
 * and returns this for chaining.
 */
package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
public final class UserProfileBuilder extends GeneratedMessageLite.Builder<UserProfile2, UserProfileBuilder> {
    public UserProfileBuilder(GeneratedMessageLite defaultInstance) {
        super((UserProfile2) defaultInstance);
    }

    public final String getCountry() {
        return this.instance.getCountry();
    }

    public final UserProfileBuilder setCountry(String value) {
        // copyOnWrite gives the builder a private instance, so messages returned by earlier build
        // calls are not changed by this write.
        copyOnWrite();
        // A null value throws NullPointerException inside UserProfile2.setCountry, as it does for
        // the display name, email, photo URL and timezone setters.
        UserProfile2.setCountry(this.instance, value);
        return this;
    }

    public final String getDisplayName() {
        return this.instance.getDisplayName();
    }

    public final UserProfileBuilder setDisplayName(String value) {
        copyOnWrite();
        UserProfile2.setDisplayName(this.instance, value);
        return this;
    }

    public final String getEmail() {
        return this.instance.getEmail();
    }

    public final UserProfileBuilder setEmail(String value) {
        copyOnWrite();
        UserProfile2.setEmail(this.instance, value);
        return this;
    }

    public final String getId() {
        return this.instance.getId();
    }

    public final UserProfileBuilder setId(String value) {
        copyOnWrite();
        // UserProfile2.setId checks only the instance and not the value, so a null id is stored as
        // given.
        UserProfile2.setId(this.instance, value);
        return this;
    }

    public final String getPhotoUrl() {
        return this.instance.getPhotoUrl();
    }

    public final UserProfileBuilder setPhotoUrl(String value) {
        copyOnWrite();
        UserProfile2.setPhotoUrl(this.instance, value);
        return this;
    }

    public final String getTimezone() {
        return this.instance.getTimezone();
    }

    public final UserProfileBuilder setTimezone(String value) {
        copyOnWrite();
        UserProfile2.setTimezone(this.instance, value);
        return this;
    }
}
