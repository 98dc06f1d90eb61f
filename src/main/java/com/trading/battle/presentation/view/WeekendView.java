/*
 * Shows a weekend banner: a Hilt-injected view that inflates a logo and two text fields, shows or
 * hides the logo from a styled attribute, and sets the title to the translated market-weekend
 * text. setNextWeekend starts a countdown for the time left until the weekend's end, replacing any
 * running timer. It then posts a step that makes the view visible. Outside the start-to-end window
 * it leaves the view and the timer untouched.
 */
package com.trading.battle.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import app.analytics.LocalizationKey;
import app.analytics.Localization;
import app.chart2.WeekendComponent;
import app.chart2.WeekendListener;
import app.dailyreward.CountdownTicker;
import app.di.ComponentHolder;
import app.di.ResourceIds;
import app.model3.NextWeekend;
import app.sharing.platform.TimeProvider;
import app.ui.binding.IconTextBinding;

import com.lannovia.app.R;

import ads.protocol.CommonUtils;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public final class WeekendView extends LinearLayout implements GeneratedComponentManager {
    /**
     * Created by generatedComponent on first use and reused afterwards.
     */
    public ViewComponentManager componentManager;
    public Localization localization;
    public final IconTextBinding viewBinding;
    /**
     * Guards injection so the localization is taken from the component only once.
     */
    public boolean injected;
    public CountDownTimer countDownTimer;
    public WeekendListener listener;

    public WeekendView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Injection comes before inflation because the title text set at the end needs
        // localization.
        if (!this.injected) {
            this.injected = true;
            this.localization = (Localization) ((ComponentHolder) (WeekendComponent) generatedComponent()).singletonComponent.localizationProvider.get();
        }
        // Inflated without attaching, then added as the single child; the lookups below search
        // inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.weekend_view, this, false);
        addView(view);
        // i tracks the ID being looked up, so when a lookup returns null the exception names the
        // first missing view.
        int i = R.id.ivLogo;
        ImageView imageView = (ImageView) CommonUtils.findViewInGroup(view, R.id.ivLogo);
        if (imageView != null) {
            i = R.id.tvTimerTitle;
            TextView textView = (TextView) CommonUtils.findViewInGroup(view, R.id.tvTimerTitle);
            if (textView != null) {
                i = R.id.tvTimerWeekend;
                TextView textView2 = (TextView) CommonUtils.findViewInGroup(view, R.id.tvTimerWeekend);
                if (textView2 != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    this.viewBinding = new IconTextBinding(imageView, textView, textView2);
                    // Index 0 controls the logo; false, the default when the attribute is unset,
                    // gives GONE, so the logo takes no space.
                    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceIds.layoutIds);
                    obtainStyledAttributes.getBoolean(1, false);
                    boolean showLogo = obtainStyledAttributes.getBoolean(0, false);
                    IconTextBinding iconTextBinding = getViewBinding();
                    iconTextBinding.iconImage.setVisibility(showLogo ? View.VISIBLE : View.GONE);
                    // Recycled after the last attribute read, as TypedArray requires.
                    obtainStyledAttributes.recycle();
                    TextView textView3 = iconTextBinding.titleText;
                    textView3.setText(getLocalization().translate(LocalizationKey.trading_market_weekend));
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static void showView(WeekendView weekendView) {
        setNextWeekend$lambda$1(weekendView);
    }

    public static final IconTextBinding bindingOf(WeekendView weekendView) {
        return weekendView.getViewBinding();
    }

    /**
     * Throws IllegalStateException if the binding is not set; once the constructor returns
     * normally it is always non-null.
     */
    private final IconTextBinding getViewBinding() {
        IconTextBinding iconTextBinding = this.viewBinding;
        if (iconTextBinding == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return iconTextBinding;
    }

    private static final void setNextWeekend$lambda$1(WeekendView weekendView) {
        weekendView.setVisibility(View.VISIBLE);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    public final Localization getLocalization() {
        return this.localization;
    }

    public final void setLocalization(Localization localization) {
        this.localization = localization;
    }

    // Starts the countdown only while the weekend is in progress.
    public final void setNextWeekend(NextWeekend nextWeekend) {
        // Example: with start 1000, end 5000 and now 3000, the countdown gets 2000. With now 500
        // or 6000 nothing happens. The clock is read again for remaining, so the value reflects
        // the latest read.
        if (nextWeekend.start < TimeProvider.now()) {
            long now = TimeProvider.now();
            long end = nextWeekend.end;
            if (end > now) {
                long remaining = end - TimeProvider.now();
                CountDownTimer timer = this.countDownTimer;
                if (timer != null) {
                    // Cancels the previous timer, so only one countdown runs for this view.
                    timer.cancel();
                }
                this.countDownTimer = new CountdownTicker(remaining, this, 2);
                this.countDownTimer.start();
                // Visibility is set in a posted runnable, so it changes after the current
                // main-thread work finishes.
                post(() -> showView(this));
            }
        }
    }

    public final void setWeekendListener(WeekendListener listener) {
        this.listener = listener;
    }

    public final CountDownTimer getCountDownTimer() {
        return this.countDownTimer;
    }

    public final void setCountDownTimer(CountDownTimer countDownTimer) {
        // Swapping the timer here does not cancel the one already running.
        this.countDownTimer = countDownTimer;
    }
}
