/*
 * Collects two kinds of flow values for the settings fragment, with the action code picking how
 * each emitted value is handled. Code 0 takes a UserSettingsState and renders it onto the fragment
 * binding: the language row and label, check box visibility while loading, the progress bar and
 * each box's checked value. Any other code takes a CategoryList and passes its items, the
 * fragment's localization and a ViewModelUpdateLambda with code 23 to AdSdkContext.show. Both
 * branches finish synchronously and return Unit, so emit never suspends.
 */
package app.settings.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.bytedance.sdk.openadsdk.core.AdSdkContext;

import java.util.List;

import app.analytics.LocalizationKey;
import app.settings.ui.ViewModelUpdateLambda;
import com.lannovia.app.databinding.UserSettingsFragmentBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class UiStateCollector implements FlowCollector {
    public final int action;
    public final UserSettingsFragment fragment;

    public UiStateCollector(UserSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (action) {
            case 0:
                UserSettingsState state = (UserSettingsState) obj;
                UserSettingsFragmentBinding closedDealBinding = this.fragment.binding;
                // A null binding makes emit throw IllegalStateException, which fails the coroutine
                // collecting the flow.
                if (closedDealBinding == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                FrameLayout frameLayout = closedDealBinding.btnSelectLanguage;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "btnSelectLanguage");
                // A hidden language row is GONE, so it takes no space.
                frameLayout.setVisibility(state.showLanguage ? View.VISIBLE : View.GONE);
                String languageName = state.languageName;
                // isBlank treats whitespace-only names like empty ones, so a name of two spaces
                // also falls back to the localized default label.
                if (kotlin.text.StringsKt.isBlank(languageName)) {
                    languageName = this.fragment.getLocalization().get(LocalizationKey.settings_language_default);
                }
                closedDealBinding.tvLanguage.setText(languageName);
                CheckBox checkBox = closedDealBinding.cbEveryDayBonus;
                Intrinsics.checkNotNullExpressionValue(checkBox, "cbEveryDayBonus");
                // While loading, the boxes become INVISIBLE rather than GONE, so they keep
                // their space and the rows do not shift.
                checkBox.setVisibility(state.loading ? View.INVISIBLE : View.VISIBLE);
                CheckBox checkBox2 = closedDealBinding.cbAutoClose;
                Intrinsics.checkNotNullExpressionValue(checkBox2, "cbAutoClose");
                checkBox2.setVisibility(state.loading ? View.INVISIBLE : View.VISIBLE);
                CheckBox checkBox3 = closedDealBinding.cbOpenTrade;
                Intrinsics.checkNotNullExpressionValue(checkBox3, "cbOpenTrade");
                checkBox3.setVisibility(state.loading ? View.INVISIBLE : View.VISIBLE);
                CheckBox checkBox4 = closedDealBinding.cbPrivateMessage;
                Intrinsics.checkNotNullExpressionValue(checkBox4, "cbPrivateMessage");
                checkBox4.setVisibility(state.loading ? View.INVISIBLE : View.VISIBLE);
                CheckBox checkBox5 = closedDealBinding.cbTournaments;
                Intrinsics.checkNotNullExpressionValue(checkBox5, "cbTournaments");
                checkBox5.setVisibility(state.loading ? View.INVISIBLE : View.VISIBLE);
                // The progress bar is the inverse of the boxes: VISIBLE while loading and GONE
                // otherwise, so exactly one of them shows for each row state.
                ProgressBar progressBar = closedDealBinding.pbLoading;
                Intrinsics.checkNotNullExpressionValue(progressBar, "pbLoading");
                progressBar.setVisibility(state.loading ? View.VISIBLE : View.GONE);
                // Checked values are set even while the boxes are hidden, so they already show the
                // right state once loading ends and they become visible.
                checkBox.setChecked(state.everyDayBonus);
                checkBox2.setChecked(state.dealAutoClose);
                checkBox3.setChecked(state.openTrade);
                checkBox4.setChecked(state.privateMessages);
                checkBox5.setChecked(state.tournaments);
                return Unit.INSTANCE;
            default:
                CategoryList categoryList = (CategoryList) obj;
                if (categoryList instanceof CategoryList) {
                    List items = categoryList.items;
                    // requireContext throws if the fragment is detached, so this branch must run
                    // only while the fragment is attached.
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // The items go through unchanged, and the fragment plus code 23 in the lambda
                    // decide what happens on the result.
                    AdSdkContext.show(requireContext, this.fragment.getLocalization(), items, true, new ViewModelUpdateLambda(this.fragment, 23));
                }
                return Unit.INSTANCE;
        }
    }
}
