package com.lannovia.app.presentation.ads

import androidx.compose.runtime.staticCompositionLocalOf
import ua.wc.ads_controller.native_.HotNativeAdsController

/** The native-ads controller of the screens below; without one provided, a controller of its own. */
val LocalHotNativeAdsController = staticCompositionLocalOf { HotNativeAdsController() }
