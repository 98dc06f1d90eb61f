package app.home

import achievements.BaseFragment
import app.achievements2.TraderInfoFragment
import app.ads4.NativeAdsController
import app.analytics.EventReporter
import app.analytics.Localization
import app.analytics.UrlOpener
import app.country.TraderFragment
import app.di.UseCaseComponent
import app.tournament.FragmentSupplier
import app.traders.TopTradersFragment
import tournament.TournamentInfoFragment

/**
 * The member injection of the lobby part's screens on the merged Hilt base achievements.BaseFragment
 * (what each screen's generated Hilt base did), told apart by the base's classId: 5 top traders,
 * 10 tournament info, 12 trader, and the trader's info tab (0). The base calls it once it is attached,
 * with its fragment component. Other class ids are other parts' screens and are left to them.
 */
object LobbyScreensInjector {
    fun inject(fragment: BaseFragment, component: UseCaseComponent): Boolean {
        val app = component.appComponent
        val activity = component.activityComponent
        when (fragment) {
            is TopTradersFragment -> {
                fragment.localization = app.localizationProvider.get() as Localization
                fragment.nativeAdsController = activity.nativeAdsControllerProvider.get() as NativeAdsController
                fragment.eventsProvider = app.analyticsRepositoryProvider.get() as EventReporter
                // The activity binding 5 of SwitchingProvider is the url opener.
                fragment.actionResolver = activity.viewModelProvider5.get() as UrlOpener
            }
            is TournamentInfoFragment -> fragment.localization = app.localizationProvider.get() as Localization
            is TraderFragment -> {
                fragment.navigator = FragmentSupplier(fragment)
                fragment.eventsProvider = app.analyticsRepositoryProvider.get() as EventReporter
            }
            is TraderInfoFragment -> fragment.localization = app.localizationProvider.get() as Localization
            else -> return false
        }
        return true
    }
}
