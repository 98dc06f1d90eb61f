/*
 * Flow collector for the referral screen whose id selects its role. Id 0 draws each ReferralState
 * into the host fragment's binding, and any other id shows each ReferralErrorEvent as a long
 * toast. Most views depend on two facts: whether a send or load is running, and whether the stats
 * carry a non-blank referrerId. The same referrer test is repeated for the progress bar, hint,
 * form and referrer line.
 */
package app.referral;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;

import app.analytics.LocalizationKey;

import kotlin.coroutines.Continuation;
import app.model3.ReferralStats;

import app.ui.binding.TradeFragment;

import ads.protocol.DurationUtils;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import text.regex.RegexUtils;
import text.regex.TextUtils2;

import kotlin.jvm.internal.Intrinsics;
public final class ReferralRenderer implements FlowCollector {
   public final int id;
   public final ReferralFragment fragment;

   public ReferralRenderer(ReferralFragment fragment, int fragment_init_id) {
      this.id = fragment_init_id;
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      int fragment_id = this.id;
      ReferralFragment host = this.fragment;

      switch (fragment_id) {
        case 0:
         {
            ReferralState state = (ReferralState)value;
            int defaultFlag = ReferralFragment.DEFAULT_FLAG;
            TradeFragment binding = host.binding;
            // A null binding throws IllegalStateException, so states must only arrive while the
            // view binding is set.
            if (binding == null) {
               throw new IllegalStateException("Required value was null.".toString());
            } else {
               View progressBar = binding.progressBar;
               boolean sending = state.sending;
               String referrerName = null;
               ReferralStats stats = state.referralStats;
               int showProgress;
               // The progress bar shows only while sending and no referrer is known yet. Example:
               // sending with a blank referrerId shows it, while sending with a non-blank id hides
               // it.
               if (sending) {
                  String referrerId;
                  if (stats != null) {
                     referrerId = stats.referrerId;
                  } else {
                     referrerId = null;
                  }

                  if (referrerId == null || TextUtils2.isBlank(referrerId)) {
                     showProgress = 1;
                  } else {
                     showProgress = 0;
                  }
               } else {
                  showProgress = 0;
               }

               // 0 and 8 are View.VISIBLE and View.GONE.
               progressBar.setVisibility(showProgress != 0 ? 0 : 8);
               boolean submitting = state.sending;
               // Submit is disabled while a send is running, so this button cannot start a second
               // send.
               binding.btnSubmit.setEnabled(!submitting);
               int hintVisibility;
               // The hint is visible only when not sending and no referrer is set.
               if (!submitting) {
                  String referrerId;
                  if (stats != null) {
                     referrerId = stats.referrerId;
                  } else {
                     referrerId = null;
                  }

                  if (referrerId == null || TextUtils2.isBlank(referrerId)) {
                     hintVisibility = 0;
                  } else {
                     // 4 is View.INVISIBLE, which hides the hint but keeps its space, unlike the
                     // GONE used elsewhere.
                     hintVisibility = 4;
                  }
               } else {
                  hintVisibility = 4;
               }

               binding.tvHint.setVisibility(hintVisibility);
               String referrals;
               if (stats == null) {
                  referrals = null;
               } else {
                  referrals = ((Integer)stats.referrals).toString();
               }
               // Missing stats show a referral count of "0".
               if (referrals == null) {
                  referrals = "0";
               }

               binding.tvReferrals.setText(referrals);
               TextView sumView = binding.tvSum;
               String money;
               Double amount;
               int sum;
               // money is parsed as a double and truncated toward zero; missing or unparsable text
               // gives 0. Example: "12.75" shows "$ 12" and "abc" shows "$ 0".
               if (stats != null && (money = stats.money) != null && (amount = RegexUtils.toDoubleOrNull(money)) != null) {
                  sum = (int)amount.doubleValue();
               } else {
                  sum = 0;
               }

               DurationUtils.setTextSafely(sumView, "$ " + sum);
               View contentView = binding.vgContent;
               boolean loading = state.loading;
               // Content and the loading spinner are exclusive: exactly one of them is visible.
               contentView.setVisibility(!loading ? 0 : 8);
               View loadingView = binding.pbLoading;
               loadingView.setVisibility(loading ? 0 : 8);
               Group form = binding.gForm;
               String formReferrerId;
               if (stats != null) {
                  formReferrerId = stats.referrerId;
               } else {
                  formReferrerId = null;
               }

               // The entry form is shown until a non-blank referrerId exists, and the referrer
               // line below is shown in exactly the opposite case.
               form.setVisibility(formReferrerId != null && !TextUtils2.isBlank(formReferrerId) ? 8 : 0);
               TextView referrerView = binding.tvReferrer;
               String shownReferrerId;
               if (stats != null) {
                  shownReferrerId = stats.referrerId;
               } else {
                  shownReferrerId = null;
               }

               referrerView.setVisibility(shownReferrerId != null && !TextUtils2.isBlank(shownReferrerId) ? 0 : 8);
               String storedName;
               if (stats != null) {
                  storedName = stats.referrerName;
               } else {
                  storedName = null;
               }

               // A blank or missing referrerName falls back to the translated guest label; a
               // present name is shown as stored.
               if (storedName != null && !TextUtils2.isBlank(storedName)) {
                  if (stats != null) {
                     referrerName = stats.referrerName;
                  }
               } else {
                  referrerName = host.getLocalization().translate(LocalizationKey.guest);
               }

               // The name is passed as an argument to the referral_your_referrer text, with an
               // empty string in place of null.
               DurationUtils.setTextSafely(referrerView, host.getLocalization().translate(LocalizationKey.referral_your_referrer, referrerName == null ? "" : referrerName));
               View successView = binding.tvReferredSuccess;
               // The success text and the start-trading button appear together only when stats
               // exist and the bonus is not active; with null stats both are gone.
               successView.setVisibility(stats != null && !stats.isActiveBonus ? 0 : 8);
               View startTradingButton = binding.btnStartTrading;
               startTradingButton.setVisibility(stats == null || stats.isActiveBonus ? 8 : 0);
               return Unit.INSTANCE;
            }
         }
        default:
            // The cast throws ClassCastException for any other type; the toast text is the
            // translated error key.
            ReferralErrorEvent event = (ReferralErrorEvent)value;
            if (event instanceof ReferralErrorEvent) {
                Context context = host.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                Toast.makeText(context, host.getLocalization().translate(event.error), Toast.LENGTH_LONG).show();
            }
            return Unit.INSTANCE;
      }
   }
}
