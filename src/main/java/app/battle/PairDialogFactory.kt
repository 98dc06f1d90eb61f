package app.battle

import androidx.core.os.bundleOf
import app.currency.pairs.ChooseCurrencyPairDialog
import app.model3.ActivityType
import app.model3.CurrencyPair
import app.model3.NextWeekend

/** The pair list of a screen (its place), with the weekend, the current pair and the pairs to pick from. */
object PairDialogFactory {
    @JvmStatic
    fun newInstance(pairGroup: NextWeekend?, currencyPairs: List<*>, currencyPair: CurrencyPair?, place: ActivityType) =
        ChooseCurrencyPairDialog().apply {
            arguments = bundleOf(
                "arg_place" to place.ordinal, "arg_weekend" to pairGroup,
                "arg_currency" to currencyPair, "arg_currencies" to ArrayList(currencyPairs)
            )
        }
}
