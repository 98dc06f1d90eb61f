/*
 * Serializable user profile holding an id, display name, email, photo URL, referral code, country,
 * premium flag, creation date and time zone. Equality and hashing span all nine fields.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;

public final class UserInfo implements Serializable {
    public final String country;
    public final Date createdAt;
    public final String displayName;
    public final String email;
    /**
     * Primitive, so unlike the other fields it cannot be null.
     */
    public final boolean isPremium;
    public final String photoUrl;
    public final String referralCode;
    public final String timeZone;
    public final String userId;

    /**
     * Stores every argument as given, and none is null-checked. hashCode needs all the reference
     * fields to be non-null.
     */
    public UserInfo(String userId, String displayName, String email, String photoUrl, String referralCode, String country, boolean isPremium, Date createdAt, String timeZone) {
        this.userId = userId;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.referralCode = referralCode;
        this.country = country;
        this.isPremium = isPremium;
        this.createdAt = createdAt;
        this.timeZone = timeZone;
    }

    // The premium flag under the name the use cases read (user.premium).
    public final boolean getPremium() {
        return this.isPremium;
    }

    @Override
    public final String toString() {
        // The id label in this text holds userId.
        return "UserInfo(id=" + this.userId + ", displayName=" + this.displayName + ", email=" + this.email + ", photoUrl=" + this.photoUrl + ", referralCode=" + this.referralCode + ", country=" + this.country + ", isPremium=" + this.isPremium + ", createdAt=" + this.createdAt + ", timeZone=" + this.timeZone + ')';
    }

    @Override
    public final int hashCode() {
        // The strings, createdAt and timeZone are hashed directly. isPremium contributes 1231 for
        // true and 1237 for false, the values Boolean.hashCode uses.
        return (((((((((((((((this.userId.hashCode() * 31) + this.displayName.hashCode()) * 31) + this.email.hashCode()) * 31) + this.photoUrl.hashCode()) * 31) + this.referralCode.hashCode()) * 31) + this.country.hashCode()) * 31) + (this.isPremium ? 1231 : 1237)) * 31) + this.createdAt.hashCode()) * 31) + this.timeZone.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) obj;
        // Intrinsics.areEqual is null-safe and uses equals, so createdAt matches by its
        // millisecond time rather than by identity.
        return Intrinsics.areEqual(this.userId, userInfo.userId) && Intrinsics.areEqual(this.displayName, userInfo.displayName) && Intrinsics.areEqual(this.email, userInfo.email) && Intrinsics.areEqual(this.photoUrl, userInfo.photoUrl) && Intrinsics.areEqual(this.referralCode, userInfo.referralCode) && Intrinsics.areEqual(this.country, userInfo.country) && this.isPremium == userInfo.isPremium && Intrinsics.areEqual(this.createdAt, userInfo.createdAt) && Intrinsics.areEqual(this.timeZone, userInfo.timeZone);
    }
}
