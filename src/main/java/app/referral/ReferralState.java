/*
 * Immutable UI state of the referral screen: a loading flag, a sending flag and the possibly null
 * referral stats. It has a bitmask copy plus value equality, hash and text over all three fields.
 */
package app.referral;

import app.model3.ReferralStats;
import kotlin.jvm.internal.Intrinsics;
public final class ReferralState {
   public final boolean loading;
   public final boolean sending;
   public final ReferralStats referralStats;

   public ReferralState(boolean loading, boolean sending, ReferralStats referralStats) {
      this.loading = loading;
      this.sending = sending;
      this.referralStats = referralStats;
   }

   /**
    * Each set bit in mask takes that field from state and each clear bit keeps the argument: bit 1
    * is loading, 2 is sending and 4 is referralStats. Example: mask 5 copies loading and stats and
    * uses the new sending value.
    */
   public static ReferralState copy(ReferralState state, boolean loading, boolean sending, ReferralStats referralStats, int mask) {
      if ((mask & 1) != 0) {
         loading = state.loading;
      }

      if ((mask & 2) != 0) {
         sending = state.sending;
      }

      if ((mask & 4) != 0) {
         referralStats = state.referralStats;
      }

      return new ReferralState(loading, sending, referralStats);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReferralState)) {
         return false;
      } else {
         ReferralState state = (ReferralState)other;
         // The flags are compared first; stats use null-safe equality, so two null stats are
         // equal.
         return loading != state.loading ? false : (sending != state.sending ? false : Intrinsics.areEqual(referralStats, state.referralStats));
      }
   }

   @Override
   public final int hashCode() {
      int loadingHash;
      if (loading) {
         loadingHash = 1231;
      } else {
         loadingHash = 1237;
      }

      int sendingHash;
      if (sending) {
         sendingHash = 1231;
      } else {
         sendingHash = 1237;
      }

      ReferralStats stats = referralStats;
      int statsHash;
      // Null stats hash as 0. Example: loading false, sending true and null stats give (1237 * 31
      // + 1231) * 31 + 0 = 1226918.
      if (stats == null) {
         statsHash = 0;
      } else {
         statsHash = stats.hashCode();
      }

      return (loadingHash * 31 + sendingHash) * 31 + statsHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("State(loading=");
      builder.append(loading);
      builder.append(", sending=");
      builder.append(sending);
      builder.append(", referralStats=");
      builder.append(referralStats);
      builder.append(")");
      return builder.toString();
   }
}
