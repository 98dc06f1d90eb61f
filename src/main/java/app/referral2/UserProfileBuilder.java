package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
public final class UserProfileBuilder extends GeneratedMessageLite.Builder<UserProfile2, UserProfileBuilder> {
    public UserProfileBuilder(GeneratedMessageLite defaultInstance) {
        super((UserProfile2) defaultInstance);
    }

    public final String getCountry() {
        return ((UserProfile2) this.instance).getCountry();
    }

    public final UserProfileBuilder setCountry(String value) {
        copyOnWrite();
        UserProfile2.setCountry((UserProfile2) this.instance, value);
        return this;
    }

    public final String getDisplayName() {
        return ((UserProfile2) this.instance).getDisplayName();
    }

    public final UserProfileBuilder setDisplayName(String value) {
        copyOnWrite();
        UserProfile2.setDisplayName((UserProfile2) this.instance, value);
        return this;
    }

    public final String getEmail() {
        return ((UserProfile2) this.instance).getEmail();
    }

    public final UserProfileBuilder setEmail(String value) {
        copyOnWrite();
        UserProfile2.setEmail((UserProfile2) this.instance, value);
        return this;
    }

    public final String getId() {
        return ((UserProfile2) this.instance).getId();
    }

    public final UserProfileBuilder setId(String value) {
        copyOnWrite();
        UserProfile2.setId((UserProfile2) this.instance, value);
        return this;
    }

    public final String getPhotoUrl() {
        return ((UserProfile2) this.instance).getPhotoUrl();
    }

    public final UserProfileBuilder setPhotoUrl(String value) {
        copyOnWrite();
        UserProfile2.setPhotoUrl((UserProfile2) this.instance, value);
        return this;
    }

    public final String getTimezone() {
        return ((UserProfile2) this.instance).getTimezone();
    }

    public final UserProfileBuilder setTimezone(String value) {
        copyOnWrite();
        UserProfile2.setTimezone((UserProfile2) this.instance, value);
        return this;
    }
}
