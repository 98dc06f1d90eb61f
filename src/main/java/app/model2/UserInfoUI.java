/*
 * Holds a user's profile for display, compared by value across every field. It holds name, email,
 * photo URL, referral code, country, a daysWithUs count, an optional topPosition and a fixed
 * topLimit.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoUI {
    public final String country;
    public final int daysWithUs;
    public final String displayName;
    public final String email;
    public final String photoUrl;
    public final String referralCode;
    public final int topLimit;
    public final Integer topPosition;

    public UserInfoUI(String displayName, String email, String photoUrl, String referralCode, String country, int daysWithUs, Integer topPosition) {
        // The five strings must be non-null, and a null one fails here before any field is set;
        // that is why hashCode calls their hashCode without null checks.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(photoUrl, "photoUrl");
        Intrinsics.checkNotNullParameter(referralCode, "referralCode");
        Intrinsics.checkNotNullParameter(country, "country");
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.referralCode = referralCode;
        this.country = country;
        this.daysWithUs = daysWithUs;
        // topPosition is the only nullable reference; a null value hashes as 0 and prints as null.
        this.topPosition = topPosition;
        // Every instance gets a topLimit of 50, so it never tells two instances apart in equals,
        // though it still enters hashCode and toString.
        this.topLimit = 50;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfoUI)) {
            return false;
        }
        UserInfoUI userInfoUI = (UserInfoUI) obj;
        return Intrinsics.areEqual(this.displayName, userInfoUI.displayName) && Intrinsics.areEqual(this.email, userInfoUI.email) && Intrinsics.areEqual(this.photoUrl, userInfoUI.photoUrl) && Intrinsics.areEqual(this.referralCode, userInfoUI.referralCode) && Intrinsics.areEqual(this.country, userInfoUI.country) && this.daysWithUs == userInfoUI.daysWithUs && Intrinsics.areEqual(this.topPosition, userInfoUI.topPosition) && this.topLimit == userInfoUI.topLimit;
    }

    public final int hashCode() {
        int i;
        // Chains the five strings and daysWithUs with factor 31 in the order equals checks them;
        // topPosition and topLimit are mixed in after this.
        int result = (((((((this.displayName.hashCode() * 31 + this.email.hashCode()) * 31 + this.photoUrl.hashCode()) * 31 + this.referralCode.hashCode()) * 31) + this.country.hashCode()) * 31)) + this.daysWithUs;
        Integer topPosition = this.topPosition;
        if (topPosition == null) {
            i = 0;
        } else {
            i = topPosition.hashCode();
        }
        return ((result * 31) + i) * 31 + this.topLimit;
    }

    public final String toString() {
        int i = this.topLimit;
        StringBuilder builder = new StringBuilder("UserInfoUI(displayName=").append(this.displayName).append(", email=").append(this.email).append(", photoUrl=");
        builder.append(this.photoUrl);
        builder.append(", referralCode=");
        builder.append(this.referralCode);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", daysWithUs=");
        builder.append(this.daysWithUs);
        builder.append(", topPosition=");
        builder.append(this.topPosition);
        builder.append(", topLimit=");
        builder.append(i);
        builder.append(")");
        return builder.toString();
    }
}
