/*
 * Focus listener for the open-deal input field. The first time the field gains focus its text is
 * wiped, and every later focus gain only makes the cursor visible. The cleared flag lives on the
 * panel view, so it is shared with anything else that reads it there.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.OpenDealBinding;

import com.trading.battle.presentation.home.tournament.trading.pannels.TournamentTradingOpenDealPanelView;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDealFocusListener implements View.OnFocusChangeListener {
    public final TournamentTradingOpenDealPanelView panel;
    public final OpenDealBinding binding;

    public OpenDealFocusListener(TournamentTradingOpenDealPanelView tournamentTradingOpenDealPanelView, OpenDealBinding openDealBinding) {
        this.panel = tournamentTradingOpenDealPanelView;
        this.binding = openDealBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = TournamentTradingOpenDealPanelView.DEFAULT_VALUE;
        TournamentTradingOpenDealPanelView tournamentTradingOpenDealPanelView = this.panel;
        Intrinsics.checkNotNullParameter(tournamentTradingOpenDealPanelView, "this$0");
        OpenDealBinding openDealBinding = this.binding;
        Intrinsics.checkNotNullParameter(openDealBinding, "$this_with");
        // z is true on focus gain; losing focus does nothing.
        if (z) {
            boolean z2 = tournamentTradingOpenDealPanelView.cleared;
            TextView input = openDealBinding.input;
            // The first focus clears the field, later ones only show the cursor
            if (z2) {
                input.setCursorVisible(true);
                return;
            }
            // Text is cleared before cleared is set, and this first pass does not call
            // setCursorVisible.
            input.setText("");
            tournamentTradingOpenDealPanelView.cleared = true;
        }
    }
}
