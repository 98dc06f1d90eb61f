/*
 * Gathers the views of a tournament trading panel under fixed names so callers reach them without
 * repeated lookups. Two constructors fill the same thirteen names from two different widget sets,
 * one built around a chart and deal-panel views, the other around plain ImageViews,
 * MaterialButtons and TextViews. Neither constructor checks its arguments; each stores every view
 * exactly as passed.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.trading.battle.presentation.home.tournament.trading.pannels.TournamentTradingCloseDealPanelView;
import com.trading.battle.presentation.home.tournament.trading.pannels.TournamentTradingOpenDealPanelView;
import com.trading.battle.presentation.home.tournament.trading.pannels.TournamentTradingPanelView;
import com.trading.battle.presentation.view.ChartView2;

/**
 * Final class; an instance is only a holder and does no inflation or lookup of its own.
 */
public final class TournamentTradingPanelBinding {
    // The fields and the sign-in screen's constructor stand in src/main/java/app/ui/binding/TournamentTradingPanelBinding.java.

    public TournamentTradingPanelBinding(LinearLayout root, FrameLayout iconImage, android.support.v4.media.b_2 badgeView, Button primaryButton, ChartView2 secondaryButton, TournamentTradingCloseDealPanelView tertiaryButton, TournamentTradingOpenDealPanelView firstLabel, TournamentTradingPanelView secondLabel, LinearLayout thirdLabel, ProgressBar progressOne, ProgressBar progressTwo, TextView titleText, ViewFlipper fourthView) {
        // Panel-view variant: the same names receive a FrameLayout icon, a ChartView2, close-deal
        // and open-deal panel views, a TournamentTradingPanelView, a LinearLayout and a
        // ViewFlipper, so code reading these names must know which constructor built the instance.
        this.root = root;
        this.iconImage = iconImage;
        this.badgeView = badgeView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.titleText = titleText;
        this.fourthView = fourthView;
    }

    /**
     * Plain-widget variant: its argument order differs from the first constructor (badgeView comes
     * sixth, the four label views last), so positional calls must follow this signature.
     */
    public TournamentTradingPanelBinding(LinearLayout root, ImageView iconImage, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, ImageView badgeView, ProgressBar progressOne, ProgressBar progressTwo, TextView titleText, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthView) {
        this.root = root;
        this.iconImage = iconImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.badgeView = badgeView;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.titleText = titleText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthView = fourthView;
    }
}
