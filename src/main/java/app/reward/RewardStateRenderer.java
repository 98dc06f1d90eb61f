/*
 * Collects three kinds of flow values into the reward dialog's views; the mode chosen at
 * construction decides how each value is cast. Mode 0 takes the ad status and enables and tints
 * the second-reward button. Mode 1 takes a DialogState and redraws progress, texts and the extras
 * for its type. Any other mode takes one-off RewardEvents that dismiss the dialog or open another
 * one. Each emit finishes without suspending, returns Unit, and attaches RewardClickListener and
 * ShareReferralClickListener to the views it redraws.
 */
package app.reward;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.facebook.internal.CallbackManagerImpl;
import com.lannovia.app.R;

import java.util.Objects;

import app.rewardads.AdState;
import app.rewardads.IdleAdState;
import crashshield.CrashShieldHandler;
import app.premium.FragmentRouter;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.analytics.LocalizationKey;
import app.model3.DailyReward;
import app.model3.DailyRewardType;
import app.model3.RewardType;
import dialogs.rating.AppRatingDialogFragment;
import shareinternal.ShareInternalUtility;
import shareinternal.ShareResultCallback;
import sharewidget.ShareDialog;
import sharing.ShareHelper;
import wrapper.FragmentWrapper;

public final class RewardStateRenderer implements FlowCollector {
    public final int mode;
    public final RewardDialogFragment fragment;

    public RewardStateRenderer(RewardDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(
            Object o,
            Continuation continuation
    ) {
        Unit unit = Unit.INSTANCE;
        // 0: reward ad status, 1: dialog state, other: one-off events
        switch (mode) {
            case 0: {
                AdState status = (AdState) o;
                AdState ready = IdleAdState.DEFAULT;
                // Ready means equal to IdleAdState.DEFAULT. Any other status greys the button and
                // disables it.
                int color = Objects.equals(status, ready) ? R.color.green2 : R.color.gray12;
                View secondRewardButton = fragment.getBinding().btnSecondReward;
                ui.ViewColorsKt.setTintRes(secondRewardButton, color);
                secondRewardButton.setEnabled(Objects.equals(status, ready));
                return unit;
            }
            case 1: {
                DialogState state = (DialogState) o;
                fragment.getBinding().progressBar.setVisibility(state.loading ? View.VISIBLE : View.GONE);
                fragment.getBinding().pbSecondReward.setVisibility(state.secondLoading ? View.VISIBLE : View.GONE);
                // While loading, confirm becomes INVISIBLE rather than GONE, so it keeps its space
                // in the layout while the progress bar shows.
                fragment.getBinding().btnConfirm.setVisibility(state.loading ? View.INVISIBLE : View.VISIBLE);
                String data = fragment.getLocalization().translate(state.title);
                fragment.getBinding().footerText.setText(data);
                String str = state.reward;
                // When profit is set, reward is used as a format string and profit is cast to int,
                // dropping the fraction. For example, 12.9 with "+%d" renders "+12".
                if (state.profit != null) {
                    str = String.format(str, (int) (double) state.profit);
                }
                fragment.getBinding().hintText.setText(str);
                fragment.getBinding().btnConfirm.setText(fragment.getLocalization().translate(state.confirmBtn));
                if (state.description == null) {
                    fragment.getBinding().titleText.setVisibility(View.GONE);
                } else {
                    fragment.getBinding().titleText.setText(fragment.getLocalization().translate(state.description));
                }
                // Only types 5, 1, 4 and 2 add extras. Any other type keeps just the common view
                // updates above.
                switch (state.type) {
                    case 5: {
                        if (state.dailyReward != null) {
                            DailyRewardType reward = state.dailyReward.reward;
                            Triple<Integer, Integer, LocalizationKey> triple;
                            // Money rewards get the money icon, yellow text and the amount key.
                            // Every other reward type gets the ticket icon, white text and the
                            // ticket-count key.
                            if (reward.type == RewardType.MONEY) {
                                triple = new Triple<>(R.drawable.ic_money, R.color.yellow_secondary, LocalizationKey.amount);
                            } else {
                                triple = new Triple<>(R.drawable.ic_ticket, R.color.white, LocalizationKey.count_ticket);
                            }
                            int icon = triple.getFirst();
                            int color = triple.getSecond();
                            LocalizationKey label = triple.getThird();
                            fragment.getBinding().logoImage.setImageResource(icon);
                            int id = ContextCompat.getColor(fragment.requireContext(), color);
                            fragment.getBinding().hintText.setTextColor(id);
                            String translate = fragment.getLocalization().translate(label, reward.amount);
                            fragment.getBinding().hintText.setText(translate);
                        }
                        DailyReward dailyReward = state.dailyReward;
                        // The null checks make this false when there is no reward, so this mode
                        // configures the double-reward button only for money rewards.
                        if ((dailyReward != null && dailyReward.reward != null ? dailyReward.reward.type : null) == RewardType.MONEY) {
                            Button secondRewardButton = fragment.getBinding().btnSecondReward;
                            // The button shows only while rewardBtn is set and the second reward
                            // isn't loading. In the loading case, pbSecondReward is shown above
                            // instead.
                            if (state.rewardBtn != null && !state.secondLoading)
                                secondRewardButton.setVisibility(View.VISIBLE);
                            else secondRewardButton.setVisibility(View.GONE);
                            secondRewardButton.setText(fragment.getLocalization().translate(LocalizationKey.video_x2));
                            secondRewardButton.setOnClickListener(new RewardClickListener(fragment, 2));
                        }
                        break;
                    }
                    case 1: {
                        fragment.getBinding().btnClose.setVisibility(View.GONE);
                        break;
                    }
                    case 4: {
                        // The referral layout appears only when an invited code is present.
                        // Without one, type 4 shows only the common views.
                        if (state.codeInvited != null) {
                            Button confirmButton = fragment.getBinding().btnConfirm;
                            confirmButton.setVisibility(View.GONE);
                            String code = state.codeInvited;
                            // nextButton, closeButton and prevButton map to share actions 0, 1 and
                            // 2: text share, link share and clipboard copy.
                            fragment.getBinding().nextButton.setOnClickListener(new ShareReferralClickListener(fragment, code, 0));
                            ShareHelper analytics = fragment.analytics;
                            int requestCode = ShareDialog.DEFAULT_REQUEST_CODE;
                            // The share dialog is built here and stored on the fragment's
                            // ShareHelper, because the link-share click reads it from there and
                            // ignores the click when it is absent.
                            ShareDialog shareDialog = new ShareDialog(new FragmentWrapper(fragment), requestCode);
                            shareDialog.isAutomaticMode = true;
                            // Registers a static result callback for the share request code unless
                            // the crash shield has flagged ShareInternalUtility. Any throwable
                            // goes to the shield instead of propagating.
                            if (!CrashShieldHandler.isObjectCrashing(ShareInternalUtility.class)) {
                                try {
                                    CallbackManagerImpl.registerStaticCallback(requestCode, new ShareResultCallback(requestCode));
                                } catch (Throwable t) {
                                    CrashShieldHandler.handleThrowable(ShareInternalUtility.class, t);
                                }
                            }
                            analytics.shareDialog = shareDialog;
                            fragment.getBinding().closeButton.setOnClickListener(new ShareReferralClickListener(fragment, code, 1));
                            fragment.getBinding().prevButton.setOnClickListener(new ShareReferralClickListener(fragment, code, 2));
                            fragment.getBinding().groupView.setVisibility(View.VISIBLE);
                            String text = fragment.getLocalization().translate(LocalizationKey.reward_referred_code, code);
                            SpannableString spannableString = new SpannableString(text);
                            int length2 = code.length();
                            int length = text.length();
                            // The span colours the last code.length() characters, so the
                            // translated text is expected to end with the code. For example, a
                            // 20-character text and a 6-character code colour indices 14 to 20.
                            int start = length - length2;
                            ForegroundColorSpan foregroundColor = new ForegroundColorSpan(ContextCompat.getColor(fragment.requireActivity(), R.color.yellow_secondary));
                            spannableString.setSpan(foregroundColor, start, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            TextView valueText = fragment.getBinding().valueText;
                            valueText.setText(spannableString);
                        }
                        break;
                    }
                    case 2: {
                        // Type 2 shows the has-account text and wires it to click code 3, which
                        // RewardClickListener routes to sign-in.
                        String data1 = fragment.getLocalization().translate(LocalizationKey.sign_up_has_account);
                        TextView infoView = fragment.getBinding().subtitleText;
                        TextView textView = infoView;
                        textView.setText(data1);
                        textView.setOnClickListener(new RewardClickListener(fragment, 3));
                        textView.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                return unit;
            }
            default: {
                RewardEvent event = (RewardEvent) o;
                // dismiss and watchAd are matched by equality with their shared instances; the
                // other events are matched by type.
                if (Objects.equals(event, SimpleRewardEvent.dismiss)) {
                    fragment.dismissAllowingStateLoss();
                } else if (event instanceof ShowDomainEvent) {
                    // ShowDomainEvent shows the action-1 dialog for the domain on the parent
                    // manager first, then dismisses this one.
                    RewardDialogFragment dialog = FragmentRouter.createFragmentFor(new DomainActionEvent(1, ((ShowDomainEvent) event).domain));
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    dialog.showDialog(parentFragmentManager);
                    fragment.dismiss();
                } else if (event instanceof ConfirmDomainEvent) {
                    // ConfirmDomainEvent runs in the reverse order: it dismisses first, allowing
                    // state loss, then shows the action-7 dialog.
                    fragment.dismissAllowingStateLoss();
                    RewardDialogFragment dialog = FragmentRouter.createFragmentFor(new DomainActionEvent(7, ((ConfirmDomainEvent) event).domain));
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    dialog.showDialog(parentFragmentManager);
                } else if (event instanceof ShowTextEvent) {
                    String text = ((ShowTextEvent) event).text;
                    if (text != null) {
                        new app.analytics.UrlOpener(fragment.requireActivity()).open(text);
                    }
                } else if (event instanceof ShowAppRatingEvent) {
                    // The rating dialog gets an empty argument bundle and the tag "AppRating"
                    // before this dialog dismisses.
                    Bundle bundle = new Bundle();
                    AppRatingDialogFragment appRatingDialog = new AppRatingDialogFragment();
                    appRatingDialog.setArguments(bundle);
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    appRatingDialog.show(parentFragmentManager, "AppRating");
                    fragment.dismiss();
                } else if (Objects.equals(event, SimpleRewardEvent.watchAd)) {
                    // watchAd shows the ad with observer mode 1 and true, unlike the second-reward
                    // button, which uses mode 0 and false.
                    fragment.rewardAdController.showAd(new RewardObserver(fragment, 1), true);
                }
                return unit;
            }
        }
    }
}
