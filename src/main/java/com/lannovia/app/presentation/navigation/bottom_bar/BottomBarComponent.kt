/*
 * Draws the app's bottom tab bar and decides when it is on screen. BottomBar reads the current
 * back-stack entry and shows the bar only when the top non-dialog destination matches a tab route
 * or an extra route. It then hands BottomBarComponent a selection test and a tap handler. A tap
 * logs analytics first, then, unless a tutorial is running, shows an interstitial chosen by the
 * tab being left. The ad controller's callback is what navigates and records the new tab.
 */
package com.lannovia.app.presentation.navigation.bottom_bar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.currentBackStackEntryAsState
import com.lannovia.app.presentation.ads.LocalHotInterstitialAdsController
import com.lannovia.app.presentation.analytics.AppMetricaEvent
import com.lannovia.app.presentation.analytics.FirebaseEvent
import com.lannovia.app.presentation.navigation.Routes
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.tutorial.compose.LocalTutorialController
import org.jetbrains.compose.resources.painterResource
import ua.wc.ads_controller.AdsKey
import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.logEvent
import ua.wc.sdp_ssp_compose.sdp

/**
 * Full tab set, in display order; the caller picks this list or the compact one.
 */
val bottomBarItems = listOf(
    NavigationItem.FastTrading,
    NavigationItem.Battle,
    NavigationItem.Lobby,
    NavigationItem.Wallet,
    NavigationItem.Miner
)

/**
 * Reduced tab set, with Lobby first instead of third.
 */
val compactBottomBarItems = listOf(
    NavigationItem.Lobby,
    NavigationItem.FastTrading,
    NavigationItem.Miner
)

/**
 * Routes that keep the bar visible without having a tab of their own.
 */
private val extraRoutes = listOf(
    NavigationItem.Rating.routes,
    NavigationItem.Premium.routes
)
/**
 * The bar's Box takes its height from this local, so it is zero height unless a provider sets a
 * value.
 */
val LocalBottomBarHeight = staticCompositionLocalOf { 0.dp }


@Composable
fun BottomBar(
    navController: NavController,
    navigationItems: List<NavigationItem>,
) {
    val tabItems = navigationItems.map { it.routes }

    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = currentBackStackEntry?.destination
    // Holds its last value across recompositions, so a dialog on top keeps whatever visibility the
    // screen beneath it had.
    val isExtraRoute = remember { mutableStateOf(false) }
    // Starts false and is never changed in this function, so visibility depends on the route test
    // alone.
    val isDialogOpen = remember { mutableStateOf(false) }

    currentDestination?.let { level0 ->
        level0.hierarchy.firstOrNull()?.let {
            // Dialog destinations are skipped, so the bar neither hides nor appears when a dialog
            // opens.
            if (it !is DialogNavigator.Destination) {
                val allRoutes = tabItems + extraRoutes
                // True when the first path segment matches any tab or extra route, for example
                // "wallet/details" against a "wallet" tab.
                isExtraRoute.value = allRoutes.any { item ->
                    routeMatches(it.route, item.route)
                }
            }
        }
    }

    // The tab being left when the next tap happens; it starts as Lobby and changes only inside the
    // ad callback.
    val lastTab = remember { mutableStateOf<NavigationItem>(NavigationItem.Lobby) }

    // Both slides use the full width, so the bar enters from the right edge and leaves toward it.
    val enterTransition = slideInHorizontally(
        initialOffsetX = { it },
    )
    val exitTransition = slideOutHorizontally(
        targetOffsetX = { it },
    )

    val visible = isExtraRoute.value || isDialogOpen.value

    AnimatedVisibility(
        visible = visible,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        val adsController = LocalHotInterstitialAdsController.current
        Box(
            modifier = Modifier.background(AppTheme.colors.bottomBarBackground).height(LocalBottomBarHeight.current),
        ) {
            val tutorialController = LocalTutorialController.current
            // A tab is selected when any destination in the current hierarchy matches it, so a
            // screen nested under a tab's graph still highlights that tab.
            BottomBarComponent(
                items = navigationItems,
                isSelected = { item ->
                    currentDestination?.hierarchy?.any { destinationItem ->
                        routeMatches(
                            destinationItem.route,
                            item.route,
                        )
                    } ?: false
                },
                onNavigate = { item ->
                    if (!tutorialController.isActive()) {
                        // The ad key comes from the previous tab, not the one tapped; Rating and
                        // Premium give a null key.
                        val adsKey = when (lastTab.value) {
                            NavigationItem.Battle -> AdsKey.Interstitial.BattleList.keys
                            NavigationItem.FastTrading -> AdsKey.Interstitial.FastTrade.keys
                            NavigationItem.Lobby -> AdsKey.Interstitial.Lobby.keys
                            NavigationItem.Miner -> AdsKey.Interstitial.MinerMain.keys
                            NavigationItem.Wallet -> AdsKey.Interstitial.Wallet.keys
                            NavigationItem.Rating, NavigationItem.Premium -> null
                        }
                        // Navigation and the lastTab update happen only when the controller runs
                        // this block, so the new tab is never recorded before that.
                        adsController.show(key = adsKey) {
                            navigateTo(navController, item.routes)
                            lastTab.value = item
                        }
                    }
                },
            )
        }
    }
}

@Composable
fun BottomBarComponent(
    items: List<NavigationItem>,
    isSelected: (Routes) -> Boolean,
    onNavigate: (NavigationItem) -> Unit,
) {
    // Draws one equal-width cell per item, in list order.
    BottomNavigation(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = Color(0xFF17181C),
        elevation = 0.dp,
    ) {
        items.forEach { item ->
            val selected = isSelected(item.routes)
            // Remembered by call position, so each slot in the list keeps its own interaction
            // source across recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(vertical = 5.sdp)
                    .selectable(
                        selected = isSelected(item.routes),
                        interactionSource = interactionSource,
                        indication = null,
                        role = Role.Tab,
                        onClick = {
                            trackBottomNavClick(item)
                            onNavigate(item)
                        },
                    ),
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(top = 3.sdp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(item.icon),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(if (selected) Color(0xFFF7B01A) else Color(0xFF445374)),
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

/**
 * Builds the back stack for a tab switch; it is also called from the ad callback above.
 */
fun navigateTo(navController: NavController, routes: Routes) {
    navController.navigate(routes) {
        if (routes is Routes.LobbyScreen) {
            // Going to Lobby pops everything up to and including the destination with id 0,
            // leaving Lobby alone on the stack.
            popUpTo(0) { inclusive = true }
        } else {
            // Other tabs pop back to Lobby but keep it, so Back from any tab returns to Lobby.
            popUpTo(Routes.LobbyScreen()) {
            }
            // Tapping the current tab again reuses the top entry instead of stacking a copy.
            launchSingleTop = true
        }
    }
}

// Compares the first path segment of two routes, ignoring query arguments.
fun routeMatches(route1: String?, route2: String?, segmentCount: Int = 1): Boolean {
    // Query arguments are cut off first; a null route on either side returns false.
    val base1 = route1?.split("?")?.firstOrNull()
    val base2 = route2?.split("?")?.firstOrNull()
    if (base1 == null || base2 == null) return false
    val segments1 = base1.split("/")
    val segments2 = base2.split("/")
    // Only the first segments are compared, so "battle/7?mode=x" and "battle" match, while
    // "battle" and "wallet" do not.
    return segments1.firstOrNull() == segments2.firstOrNull()
}

/**
 * Sends one event to each of the two analytics services for every tapped tab except Premium.
 */
fun trackBottomNavClick(item: NavigationItem) {
    when (item) {
        NavigationItem.Lobby -> {
            FirebaseAnalytics.logEvent(FirebaseEvent.BottomNavMenu.Lobby)
            AppMetrica.reportEvent(AppMetricaEvent.BottomNavMenu.Lobby)
        }

        NavigationItem.Rating -> {
            // Rating is reported under the Top event name.
            FirebaseAnalytics.logEvent(FirebaseEvent.BottomNavMenu.Top)
            AppMetrica.reportEvent(AppMetricaEvent.BottomNavMenu.Top)
        }

        NavigationItem.FastTrading -> {
            FirebaseAnalytics.logEvent(FirebaseEvent.BottomNavMenu.FastTrading)
            AppMetrica.reportEvent(AppMetricaEvent.BottomNavMenu.FastTrading)
        }

        NavigationItem.Battle -> {
            FirebaseAnalytics.logEvent(FirebaseEvent.BottomNavMenu.MarketFight)
            AppMetrica.reportEvent(AppMetricaEvent.BottomNavMenu.MarketFight)
        }

        NavigationItem.Miner -> {
            FirebaseAnalytics.logEvent(FirebaseEvent.BottomNavMenu.Miner)
            AppMetrica.reportEvent(AppMetricaEvent.BottomNavMenu.Miner)
        }

        NavigationItem.Wallet -> {
            FirebaseAnalytics.logEvent(FirebaseEvent.BottomNavMenu.Wallet)
            AppMetrica.reportEvent(AppMetricaEvent.BottomNavMenu.Wallet)
        }

        // Premium is not reported.
        NavigationItem.Premium -> Unit
    }
}
