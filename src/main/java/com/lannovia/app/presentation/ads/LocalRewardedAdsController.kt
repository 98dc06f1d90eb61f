package com.lannovia.app.presentation.ads

import androidx.compose.runtime.staticCompositionLocalOf
import ua.wc.ads_controller.rewarded.RewardedAdsController
import ua.wc.ads_controller.rewarded.RewardedAdsControllerImpl

/** The rewarded-ads controller of the screens below; without one provided, one that shows no ads. */
val LocalRewardedAdsController = staticCompositionLocalOf<RewardedAdsController> { RewardedAdsControllerImpl() }
