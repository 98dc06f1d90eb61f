package app.callbacks

import app.currency.pairs.ChooseCurrencyPairDialog
import app.analytics.LocalizationKey
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Titles of a pager's tabs, by kind. Kind 23 is the currency-pair dialog's two pages: the fiat
 * pairs (type 1) first, then the crypto pairs (type 2), as CurrencyPagerAdapter orders them.
 */
class TabConfigurator(private val owner: Any, private val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            23 -> {
                val localization = (owner as ChooseCurrencyPairDialog).localization
                tab.text = localization.translate(
                    if (position == 0) LocalizationKey.currency_type_fiat else LocalizationKey.currency_type_crypto
                )
            }
        }
    }
}
