package app.battle;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.currency.pairs.ChooseCurrencyPairDialog;
import app.model3.ActivityType;
import app.model3.CurrencyPair;
import app.model3.NextWeekend;

/**
 * Builds the currency-pair chooser with the arguments it reads: the place (ActivityType's ordinal),
 * the next weekend (may be null), the selected pair and the pairs to offer.
 */
public final class BattleDialogFactory {
    public static ChooseCurrencyPairDialog newInstance(NextWeekend nextWeekend, List<CurrencyPair> currencyPairs, CurrencyPair currency, ActivityType place) {
        Bundle bundle = new Bundle();
        bundle.putInt("arg_place", place.ordinal());
        bundle.putSerializable("arg_weekend", nextWeekend);
        bundle.putSerializable("arg_currency", currency);
        bundle.putSerializable("arg_currencies", (Serializable) new ArrayList<>(currencyPairs));
        ChooseCurrencyPairDialog dialog = new ChooseCurrencyPairDialog();
        dialog.setArguments(bundle);
        return dialog;
    }
}
