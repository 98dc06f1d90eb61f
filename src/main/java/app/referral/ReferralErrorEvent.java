/*
 * Event holding the fixed referral_error key, which ReferralRenderer shows as a toast.
 */
package app.referral;

import app.analytics.LocalizationKey;

public final class ReferralErrorEvent {
   public final LocalizationKey error;

   public ReferralErrorEvent() {
      this.error = LocalizationKey.referral_error;
   }
}
