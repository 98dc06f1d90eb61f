/*
 * Immutable record of an account's version string, account id, premium flag and guest flag. It has
 * a bitmask copy plus value-based equals, hashCode and toString over the same four fields. Two
 * states are equal exactly when all four fields match, and equal states hash alike because
 * hashCode mixes the same fields in the same order.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
public final class AccountState {
   /**
    * version and accountID are not null-checked by the constructor, yet hashCode calls hashCode on
    * both, so a null in either makes hashing throw.
    */
   public final String version;
   public final String accountID;
   public final boolean premium;
   public final boolean guest;

   public AccountState(String version, String accountID, boolean premium, boolean guest) {
      this.version = version;
      this.accountID = accountID;
      this.premium = premium;
      this.guest = guest;
   }

   // The version has no replacement argument; it is only taken over from the source state.
   public static AccountState copy(AccountState state, String accountID, boolean premium, boolean guest, int mask) {
      String version;
      // Each set bit in mask takes that field from state and each clear bit keeps the argument:
      // bit 1 is version, 2 is accountID, 4 is premium and 8 is guest. Example: mask 13 (1+4+8)
      // keeps the new accountID and copies the other three fields.
      if ((mask & 1) != 0) {
         version = state.version;
      } else {
         version = null;
      }

      if ((mask & 2) != 0) {
         accountID = state.accountID;
      }

      if ((mask & 4) != 0) {
         premium = state.premium;
      }

      if ((mask & 8) != 0) {
         guest = state.guest;
      }

      // With bit 1 clear, version is still null here and this check throws, so callers must always
      // set bit 1.
      Intrinsics.checkNotNullParameter(version, "version");
      Intrinsics.checkNotNullParameter(accountID, "accountID");
      return new AccountState(version, accountID, premium, guest);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountState)) {
         return false;
      } else {
         AccountState state = (AccountState)other;
         // areEqual compares the strings null-safely, so two null versions count as equal.
         if (!Intrinsics.areEqual(this.version, state.version)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountID, state.accountID)) {
            return false;
         } else if (this.premium != state.premium) {
            return false;
         } else {
            return this.guest == state.guest;
         }
      }
   }

   @Override
   public final int hashCode() {
      int versionHash = this.version.hashCode();
      int accountIdHash = this.accountID.hashCode();
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false; guestHash starts
      // at the true value and is switched when guest is false.
      int guestHash = 1231;
      int premiumHash;
      if (this.premium) {
         premiumHash = 1231;
      } else {
         premiumHash = 1237;
      }

      if (!this.guest) {
         guestHash = 1237;
      }

      // Folds the four hashes with multiplier 31 in field order, so swapping the premium and guest
      // values changes the result.
      return ((versionHash * 31 + accountIdHash) * 31 + premiumHash) * 31 + guestHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("State(version=");
      builder.append(this.version);
      builder.append(", accountID=");
      builder.append(this.accountID);
      builder.append(", isPremium=");
      builder.append(this.premium);
      builder.append(", isGuest=");
      builder.append(this.guest);
      builder.append(")");
      return builder.toString();
   }
}
