/*
 * Binds each flow emission from the lobby to views in the fragment's LobbyBinding, with one
 * collector instance per flow chosen by type. Type 0 turns one-shot events into dialogs. Type 1
 * renders the reward-video cooldown and type 2 the ad loading state. Types 3 to 5 pass
 * ProfileState values to bindState for user info, balance and statistics. Any other type binds a
 * LobbyState to the reset controls. Views are fetched through fragment.getBinding() on each
 * emission, so the binding must exist whenever a flow emits, and every branch returns Unit without
 * suspending.
 */
package app.lobby.info;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.lannovia.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import app.analytics.LocalizationKey;
import app.clicks.ActionClickListener;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import app.dailyreward.DailyRewardDialog;
import app.dialogs.DailyRewardDialogFactory;
import kotlinx.coroutines.flow.FlowCollector;
import app.grpc.ModelMappers;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import coil.transition.CrossfadeTransition;
import kotlin.Pair;
import kotlin.Unit;
import app.loader.SingletonHolder;
import app.model2.BalanceUI;
import app.model2.UserInfoUI;
import app.model3.Domain;
import app.model3.ListDailyReward;
import app.model3.UserStatistic;
import app.rewardads.AdLoadingState;
import app.rewardads.AdState;
import app.sharing.platform.ShareUtils;
import kotlin.text.StringsKt;
import app.tournament3.TournamentResetDialog;
import app.ui.binding.LobbyBinding;
import app.ui.state.LoadedState;
import app.ui.state.LoadingState;
import app.ui.state.ProfileState;
import app.views.ViewUtils;
import androidx.core.widget.TextViewCompat;
import androidx.core.widget.AutoSizeableTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Collects the flows observed by LobbyInfoFragment and binds them to its views.
 */
public final class LobbyStateCollector implements FlowCollector {
    /**
     * Picks which flow this instance handles; emit and bindState both switch on it.
     */
    public final int type;
    public final LobbyInfoFragment fragment;

    public LobbyStateCollector(LobbyInfoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // Starts as GONE and is changed only by the ad state branch.
        int visibility = View.GONE;
        switch (type) {
            case 0: {
                RequestSessionContinuation event = (RequestSessionContinuation) value;
                // Event types other than the two handled here are ignored, and the branch still
                // returns Unit.
                if (event instanceof ResetBalanceEvent) {
                    Domain domain = ((ResetBalanceEvent) event).domain;
                    int initialIndex = LobbyInfoFragment.INITIAL_INDEX;
                    int defaultArg = TournamentResetDialog.instanceId;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(domain, "domain");
                    TournamentResetDialog tournamentResetDialog = new TournamentResetDialog();
                    // The domain becomes the dialog's argument under the key domain, and the
                    // dialog is shown with the tag ResetBalanceDialog.
                    tournamentResetDialog.setArguments(
                            ModelMappers.toBundle(new Pair[]{new Pair("domain", domain)}));
                    tournamentResetDialog.show(
                            fragment.getChildFragmentManager(), "ResetBalanceDialog");
                } else if (event instanceof DailyRewardEvent) {
                    DailyRewardEvent dailyRewardEvent = (DailyRewardEvent) event;
                    ListDailyReward dailyReward = dailyRewardEvent.dailyReward;
                    int initialIndex = LobbyInfoFragment.INITIAL_INDEX;
                    int defaultIndex = DailyRewardDialog.DEFAULT_INDEX;
                    DialogFragment newListItemFragment =
                            DailyRewardDialogFactory.newListItemFragment(
                                    dailyReward, dailyRewardEvent.takeReward);
                    // The result listener is registered before the dialog is shown, with the
                    // fragment as lifecycle owner. A result is therefore delivered only while the
                    // fragment is started, and registering again for the same key replaces the
                    // earlier listener.
                    fragment.getChildFragmentManager().setFragmentResultListener(
                            "request_key_daily_reward", fragment, new LobbyResultListener(fragment, 0));
                    // Shown in the same child fragment manager, with a null tag.
                    newListItemFragment.show(fragment.getChildFragmentManager(), null);
                }
                return unit;
            }
            case 1: {
                // The value is the remaining cooldown in seconds.
                int intValue = ((Number) value).intValue();
                int initialIndex = LobbyInfoFragment.INITIAL_INDEX;
                LobbyBinding binding =
                        fragment.getBinding();
                LobbyInfoFragment lobbyInfoFragment = fragment;
                // Remaining cooldown as minutes and seconds, otherwise the reward video label
                String label = intValue > 0
                        ? lobbyInfoFragment.getString(
                                R.string.timer_min_second,
                                Integer.valueOf(intValue / 60),
                                Integer.valueOf(intValue % 60)) :
                        lobbyInfoFragment
                        .getLocalization()
                        .translate(LocalizationKey.reward_video);
                // Example: 125 seconds passes 2 and 5 to timer_min_second and leaves the button
                // gray and disabled. A value of 0 shows the reward video label on a green, enabled
                // button. A negative value also shows that label, but because it is not 0 the
                // button stays gray and disabled.
                int colorRes = (intValue == 0) ? R.color.green2 : R.color.gray12;
                AppCompatTextView appCompatTextView = binding.btnReward;
                appCompatTextView.setText(label);
                appCompatTextView.setEnabled(intValue == 0);
                ViewUtils.setColorRes(appCompatTextView, colorRes);
                return unit;
            }
            case 2: {
                AdState adState = (AdState) value;
                int initialIndex = LobbyInfoFragment.INITIAL_INDEX;
                LobbyBinding binding2 =
                        fragment.getBinding();
                View progressBarReward = binding2.progressBarReward;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                        progressBarReward, "progressBarReward");
                AdLoadingState loading = AdLoadingState.INSTANCE;
                // The progress bar shows only while the ad state equals AdLoadingState, and the
                // reward button only while it does not, so exactly one of them is visible.
                progressBarReward.setVisibility(
                        kotlin.jvm.internal.Intrinsics.areEqual(adState, loading) ? View.VISIBLE : View.GONE);
                View btnReward = binding2.btnReward;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                        btnReward, "btnReward");
                if (!kotlin.jvm.internal.Intrinsics.areEqual(adState, loading)) {
                    visibility = View.VISIBLE;
                }
                btnReward.setVisibility(visibility);
                return unit;
            }
            case 3: {
                // Types 3, 4 and 5 go to bindState, which switches on the same type to choose what
                // to bind.
                bindState((ProfileState) value);
                return unit;
            }
            case 4: {
                bindState((ProfileState) value);
                return unit;
            }
            case 5: {
                bindState((ProfileState) value);
                return unit;
            }
            default: {
                LobbyState lobbyState = (LobbyState) value;
                int initialIndex = LobbyInfoFragment.INITIAL_INDEX;
                LobbyBinding binding3 =
                        fragment.getBinding();
                // A new listener is set on each emission, so a click always acts on the latest
                // LobbyState.
                binding3.btnReset.setOnClickListener(
                        new ActionClickListener(9, fragment, lobbyState));
                LobbyInfoFragment lobbyInfoFragment2 = fragment;
                LobbyBinding binding4 =
                        lobbyInfoFragment2.getBinding();
                int sdkInt = Build.VERSION.SDK_INT;
                AppCompatTextView appCompatTextView2 = binding4.btnReset;
                // Uniform auto-size goes through TextViewCompat on API 27 and later. On older
                // releases it is applied only when the view implements AutoSizeableTextView.
                if (sdkInt >= Build.VERSION_CODES.O_MR1) {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(appCompatTextView2, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                } else if (appCompatTextView2 instanceof AutoSizeableTextView) {
                    appCompatTextView2.setAutoSizeTextTypeWithDefaults(TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                }
                View tvResetProgress = binding4.tvResetProgress;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                        tvResetProgress, "tvResetProgress");
                boolean canReset = lobbyState.canReset;
                boolean resetLoading = lobbyState.resetLoading;
                // The progress text shows only when a reset is allowed and none is running.
                tvResetProgress.setVisibility(canReset && !resetLoading ? View.VISIBLE : View.GONE);
                boolean canResetNow = lobbyState.canReset;
                View pbResetLoading = binding4.pbResetLoading;
                // When a reset is allowed, the spinner switches between VISIBLE and INVISIBLE, so
                // it keeps its layout space. When a reset is not allowed, GONE removes it from
                // layout.
                if (canResetNow) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                            pbResetLoading, "pbResetLoading");
                    pbResetLoading.setVisibility(!resetLoading ? View.INVISIBLE : View.VISIBLE);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                            pbResetLoading, "pbResetLoading");
                    pbResetLoading.setVisibility(View.GONE);
                }
                return unit;
            }
        }
    }

    /**
     * Binds a ProfileState for types 3 to 5; emit calls it for those types, and type 5 lands in
     * the default branch. Types 4 and 5 act only on LoadedState, while type 3 also shows its
     * progress view for LoadingState.
     */
    public final Unit bindState(ProfileState state) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 3: {
                int initialIndex = LobbyInfoFragment.INITIAL_INDEX;
                View fProgress = fragment.getBinding().fProgress;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                        fProgress, "fProgress");
                // The progress view follows LoadingState alone; a loaded state or any other state
                // hides it.
                fProgress.setVisibility(state instanceof LoadingState ? View.VISIBLE : View.GONE);
                if (state instanceof LoadedState) {
                    // LoadedState data is cast to UserInfoUI, so the type 3 flow must carry user
                    // info.
                    UserInfoUI info = (UserInfoUI) ((LoadedState) state).data;
                    LobbyBinding binding =
                            fragment.getBinding();
                    LobbyInfoFragment lobbyInfoFragment = fragment;
                    TextView tvWithUsTime = binding.tvWithUsTime;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                            tvWithUsTime, "tvWithUsTime");
                    ViewUtils.setText(
                            tvWithUsTime,
                            lobbyInfoFragment.getLocalization().translate(
                                    LocalizationKey.with_us_days,
                                    String.valueOf(info.daysWithUs)));
                    TextView tvFlag = binding.tvFlag;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                            tvFlag, "tvFlag");
                    String country = info.country;
                    // The flag shows only for a non-blank country, and its text is built from the
                    // country code by ShareUtils.
                    tvFlag.setVisibility(!(country == null || StringsKt.isBlank(country)) ? View.VISIBLE : View.GONE);
                    if (!(country == null || StringsKt.isBlank(country))) {
                        tvFlag.setText(ShareUtils.countryCodeToFlag(country));
                    }
                    String displayName = info.displayName;
                    // An empty name is replaced by the translated guest label, which then feeds
                    // both the name view and the initials.
                    if (displayName.length() <= 0) {
                        displayName =
                                lobbyInfoFragment.getLocalization().translate(
                                        LocalizationKey.guest);
                    }
                    TextView tvUserName = binding.tvUserName;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                            tvUserName, "tvUserName");
                    ViewUtils.setText(tvUserName, displayName);
                    // Initials: first letter of each word, falling back to the first letter of the name
                    Iterable words = (Iterable) StringsKt.split(displayName, new char[]{' '}, false, 0);
                    // Example: Ann Lee yields A and L, joined as AL. For the name a, two spaces,
                    // b, the split yields a, an empty word and b. The empty word takes the name's
                    // first letter, so the result is AAB.
                    ArrayList initials = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
                    Iterator wordIterator = words.iterator();
                    while (true) {
                        boolean next = wordIterator.hasNext();
                        // Reset on each pass, so a word with no letter still adds an empty string
                        // when the name itself has no first letter.
                        Object initial = "";
                        if (!next) {
                            break;
                        }
                        Character firstChar = kotlin.text.StringsKt.firstOrNull((String) wordIterator.next());
                        if (firstChar != null
                                || (firstChar = kotlin.text.StringsKt.firstOrNull(displayName)) != null) {
                            initial = firstChar;
                        }
                        initials.add(initial);
                    }
                    // A limit of -1 joins all initials without truncation, and upper-casing uses
                    // the device's default locale.
                    String upperCase = CollectionsKt.joinToString(
                            initials,
                            "",
                            "",
                            "",
                            -1,
                            "...",
                            StateUpdaterKt.getToStringMapper()).toUpperCase(Locale.getDefault());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                            upperCase, "toUpperCase(...)");
                    TextView tvShortName = binding.tvShortName;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                            tvShortName, "tvShortName");
                    // The initials start hidden and are shown again only when no new photo load is
                    // started.
                    tvShortName.setVisibility(View.GONE);
                    String photoUrl = info.photoUrl;
                    ImageView imageView;
                    // The URL is kept as the tag of ivProfile, so a later emission with the same
                    // URL starts no new load. An empty URL, or one equal to the tag, shows the
                    // initials instead.
                    if (photoUrl.length() > 0
                            && !kotlin.jvm.internal.Intrinsics.areEqual(
                                    (imageView = binding.ivProfile).getTag(), photoUrl)) {
                        Context context = lobbyInfoFragment.requireContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                                context, "requireContext(...)");
                        ImageRequest.Builder builder = new ImageRequest.Builder(context);
                        // The request uses a circle crop and a 100 ms crossfade, and the result
                        // goes to ProfileImageTarget rather than straight to the ImageView.
                        builder.transformations(Arrays.asList(
                                new CircleCropTransformation[]{new CircleCropTransformation()}));
                        builder.transitionFactory(new CrossfadeTransition.Factory(100));
                        builder.data(photoUrl);
                        builder.target(new ProfileImageTarget(binding, upperCase, binding));
                        ImageRequest request = builder.build();
                        // The tag is set before the request is enqueued, so the URL counts as
                        // requested even if the load later fails.
                        imageView.setTag(photoUrl);
                        Context context2 = lobbyInfoFragment.requireContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                                context2, "requireContext(...)");
                        SingletonHolder.getInstance(context2).enqueue(request);
                    } else {
                        tvShortName.setVisibility(View.VISIBLE);
                        tvShortName.setText(upperCase);
                    }
                    binding.btnProfile.setOnClickListener(
                            new ActionClickListener(8, lobbyInfoFragment, info));
                    // The invited pulse is scheduled only while invitedPulseTask is still null.
                    if (lobbyInfoFragment.invitedPulseTask == null) {
                        lobbyInfoFragment.scheduleInvitedPulse();
                    }
                    ImageView ivReward = binding.ivReward;
                    // A non-empty email hides the reward icon. Without one, the icon is shown and
                    // opens the registration bonus dialog through click kind 3.
                    if (info.email.length() > 0) {
                        ivReward.setVisibility(View.GONE);
                    } else {
                        ivReward.setVisibility(View.VISIBLE);
                        ivReward.setOnClickListener(new LobbyFragmentClickListener(lobbyInfoFragment, 3));
                        // The task is stored before it is posted, so later emissions post no
                        // second coins pulse while coinsPulseTask stays set.
                        if (lobbyInfoFragment.coinsPulseTask == null) {
                            LobbyDelayedTask lobbyDelayedTask =
                                    new LobbyDelayedTask(lobbyInfoFragment, 0);
                            lobbyInfoFragment.coinsPulseTask = lobbyDelayedTask;
                            ivReward.postDelayed(lobbyDelayedTask, 500L);
                        }
                    }
                    TextView tvYourPosition = binding.tvYourPosition;
                    Integer num = info.topPosition;
                    if (num != null) {
                        int position = num;
                        int topLimit = info.topLimit;
                        // With topLimit 100, position 5 shows "# 5". Position 0, a negative
                        // position or above 100 shows "# >100". A null position clears the
                        // text.
                        if (1 > position || position > topLimit) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                                    tvYourPosition, "tvYourPosition");
                            ViewUtils.setText(tvYourPosition, "# >" + topLimit);
                        } else {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                                    tvYourPosition, "tvYourPosition");
                            ViewUtils.setText(tvYourPosition, "# " + num);
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                                tvYourPosition, "tvYourPosition");
                        ViewUtils.setText(tvYourPosition, "");
                    }
                }
                return unit;
            }
            case 4: {
                if (state instanceof LoadedState) {
                    BalanceUI balanceUI = (BalanceUI) ((LoadedState) state).data;
                    int initialIndex = LobbyInfoFragment.INITIAL_INDEX;
                    // Example: an initBalance of 1234.9 is cast to long and shown as $ 1234. The
                    // cast drops the fraction instead of rounding it.
                    TextView tvMoney = fragment.getBinding().tvMoney;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                            tvMoney, "tvMoney");
                    ViewUtils.setText(
                            tvMoney, "$ " + ((long)balanceUI.initBalance));
                }
                return unit;
            }
            default: {
                if (state instanceof LoadedState) {
                    int initialIndex = LobbyInfoFragment.INITIAL_INDEX;
                    LobbyBinding binding =
                            fragment.getBinding();
                    // Data is cast to UserStatistic. String.format below uses the default locale,
                    // so the decimal separator follows the device.
                    UserStatistic userStatistic = (UserStatistic) ((LoadedState) state).data;
                    TextView tvTotalTransactionAmount = binding.tvTotalTransactionAmount;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                            tvTotalTransactionAmount, "tvTotalTransactionAmount");
                    ViewUtils.setText(
                            tvTotalTransactionAmount,
                            String.valueOf(userStatistic.ordersTotal));
                    TextView tvAverageRateAmount = binding.tvAverageRateAmount;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                            tvAverageRateAmount, "tvAverageRateAmount");
                    // Example: an ordersAvg of 12.345 shows as $ 12.3.
                    ViewUtils.setText(
                            tvAverageRateAmount,
                            String.format(
                                    "$ %.1f",
                                    Arrays.copyOf(
                                            new Object[]{Double.valueOf(userStatistic.ordersAvg)}, 1)));
                    TextView tvMaxRateAmount = binding.tvMaxRateAmount;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                            tvMaxRateAmount, "tvMaxRateAmount");
                    ViewUtils.setText(
                            tvMaxRateAmount,
                            String.format(
                                    "$ %.1f",
                                    Arrays.copyOf(
                                            new Object[]{Double.valueOf(userStatistic.ordersMax)}, 1)));
                    double maxLost = userStatistic.ordersMaxLost;
                    TextView tvMaxFailsAmount = binding.tvMaxFailsAmount;
                    // Zero shows a plain white 0. Otherwise the absolute value follows a minus
                    // sign, so 7.5 and -7.5 both show - $ 7.5.
                    if (maxLost == 0.0) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                                tvMaxFailsAmount, "tvMaxFailsAmount");
                        ViewUtils.setTextColorRes(tvMaxFailsAmount, R.color.white);
                        ViewUtils.setText(tvMaxFailsAmount, "0");
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                                tvMaxFailsAmount, "tvMaxFailsAmount");
                        ViewUtils.setText(
                                tvMaxFailsAmount,
                                "- ".concat(
                                        String.format(
                                                "$ %.1f",
                                                Arrays.copyOf(
                                                        new Object[]{Double.valueOf(Math.abs(maxLost))}, 1))));
                    }
                    double maxWon = userStatistic.ordersMaxWon;
                    TextView tvMaxWinsAmount = binding.tvMaxWinsAmount;
                    // Zero shows a white 0; otherwise the value follows a plus sign, so 3 shows +
                    // $ 3.0.
                    if (maxWon == 0.0) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                                tvMaxWinsAmount, "tvMaxWinsAmount");
                        ViewUtils.setTextColorRes(tvMaxWinsAmount, R.color.white);
                        ViewUtils.setText(tvMaxWinsAmount, "0");
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                                tvMaxWinsAmount, "tvMaxWinsAmount");
                        ViewUtils.setText(
                                tvMaxWinsAmount,
                                "+ ".concat(
                                        String.format(
                                                "$ %.1f",
                                                Arrays.copyOf(new Object[]{Double.valueOf(maxWon)}, 1))));
                    }
                    TextView tvTournamentsAmount = binding.tvTournamentsAmount;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                            tvTournamentsAmount, "tvTournamentsAmount");
                    // Null tournament counts here and below are shown as 0.
                    Integer num2 = userStatistic.tournamentTotal;
                    ViewUtils.setText(
                            tvTournamentsAmount, String.valueOf(num2 != null ? num2 : 0));
                    TextView tvWeeksWinsTournamentsAmount = binding.tvWeeksWinsTournamentsAmount;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                            tvWeeksWinsTournamentsAmount, "tvWeeksWinsTournamentsAmount");
                    Integer num3 = userStatistic.tournamentWeeklyWin;
                    ViewUtils.setText(
                            tvWeeksWinsTournamentsAmount,
                            String.valueOf(num3 != null ? num3 : 0));
                    TextView tvMonthWinsTournamentsAmount = binding.tvMonthWinsTournamentsAmount;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                            tvMonthWinsTournamentsAmount, "tvMonthWinsTournamentsAmount");
                    Integer num4 = userStatistic.tournamentMonthlyWin;
                    ViewUtils.setText(
                            tvMonthWinsTournamentsAmount,
                            String.valueOf(num4 != null ? num4 : 0));
                }
                return unit;
            }
        }
    }
}
