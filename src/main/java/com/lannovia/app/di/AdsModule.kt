/*
 * Registers the ad stack as Koin singletons, so every consumer shares one instance per type and
 * qualifier. Group data starts in AdsGroupStorageImpl, which reads the ads data store using the
 * shared Json instance. The ads_group provider wraps that storage, and AdsGroupAdapter exposes the
 * provider to the native, rewarded, interstitial and app-open controllers. Primary and secondary
 * qualifiers separate two rewarded and two cold interstitial controllers, each bound to its own
 * unit id from Ads. Declaration order does not matter, because Koin resolves each get() when a
 * singleton is first requested.
 */
package com.lannovia.app.di

import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.di.impl.AdsGroupAdapter
import com.lannovia.app.di.impl.AdsGroupStorageImpl
import com.lannovia.app.di.qualifier.InterstitialAdQualifier
import com.lannovia.app.di.qualifier.RewardedAdQualifier
import com.lannovia.app.presentation.ads.AdsLifecycleObserver
import logging.log
import org.koin.dsl.module
import ua.wc.ads_controller.Ads
import ua.wc.ads_controller.appopen.AppOpenAdsController
import ua.wc.ads_controller.groups.AdsGroupProvider
import ua.wc.ads_controller.interstitial.ColdInterstitialAdsController
import ua.wc.ads_controller.interstitial.HotInterstitialAdsController
import ua.wc.ads_controller.native_.ColdNativeAdsController
import ua.wc.ads_controller.native_.HotNativeAdsController
import ua.wc.ads_controller.rewarded.RewardedAdsControllerImpl

val adsModule = module {
    // The type argument is fully qualified because the imported AdsGroupProvider is a different
    // type in the controllers' package, and the two are separate bindings.
    single<ua.wc.ads_group.AdsGroupProvider> {
        val impl = AdsGroupStorageImpl(
            adsDataStore = get(),
            json = get()
        )
        // The log lambda uses a fixed tag and looks the logger up again on every message.
        ua.wc.ads_group.AdsGroupProvider(
            adsGroupStorage = impl,
            scope = get(),
            log = {
                AppLogger.getLog("AdsGroupProvider").log(it)
            }
        )
    }

    // Controller log lambdas take the tag from the controller itself, so each controller picks its
    // own logger name.
    single<HotNativeAdsController> {
        HotNativeAdsController(
            adsGroupProvider = get(),
            log = { tag, text ->
                AppLogger.getLog(tag).log(text)
            },
            scope = get(),
        )
    }

    single<ColdNativeAdsController>() {
        ColdNativeAdsController(
            adsGroupProvider = get(),
            primaryUnitId = Ads.nativePrimary,
            log = { tag, text ->
                AppLogger.getLog(tag).log(text)
            },
            scope = get(),
        )
    }

    // Both rewarded controllers have the same type, so only the qualifier tells them apart, and a
    // get without it finds neither.
    single<RewardedAdsControllerImpl>(
        qualifier = RewardedAdQualifier.primary
    ) {
        RewardedAdsControllerImpl(
            primaryAddUnitId = Ads.rewardPrimary,
            adsGroupProvider = get(),
            log = { tag, text ->
                AppLogger.getLog(tag).log(text)
            }
        )
    }

    single<RewardedAdsControllerImpl>(
        qualifier = RewardedAdQualifier.secondary
    ) {
        RewardedAdsControllerImpl(
            primaryAddUnitId = Ads.rewardSecondary,
            adsGroupProvider = get(),
            log = { tag, text ->
                AppLogger.getLog(tag).log(text)
            }
        )
    }

    single<HotInterstitialAdsController> {
        HotInterstitialAdsController(
            adsGroupProvider = get(),
            log = { tag, text ->
                AppLogger.getLog(tag).log(text)
            },
        )
    }

    single<ColdInterstitialAdsController>(
        qualifier = InterstitialAdQualifier.primary
    ) {
        ColdInterstitialAdsController(
            primaryAddUnitId = Ads.interstitialPrimary,
            scope = get(),
            adsGroupProvider = get(),
            log = { tag, text ->
                AppLogger.getLog(tag).log(text)
            },
        )
    }

    single<ColdInterstitialAdsController>(
        qualifier = InterstitialAdQualifier.secondary
    ) {
        ColdInterstitialAdsController(
            primaryAddUnitId = Ads.interstitialSecondary,
            scope = get(),
            adsGroupProvider = get(),
            log = { tag, text ->
                AppLogger.getLog(tag).log(text)
            },
        )
    }

    single<AppOpenAdsController> {
        AppOpenAdsController(
            adsGroupProvider = get(),
            log = { tag, text ->
                AppLogger.getLog(tag).log(text)
            },
        )
    }

    // Adapts the ads_group provider to the controllers' AdsGroupProvider interface
    single<AdsGroupProvider> {
        // This get() resolves the ads_group provider singleton registered at the top of the
        // module.
        AdsGroupAdapter(get())
    }

    single<AdsLifecycleObserver>() {
        // Each qualified get must name the qualifier used at registration. Swapping primary and
        // secondary would give the observer controllers bound to the other unit ids.
        AdsLifecycleObserver(
            hotNativeAdsController = get(),
            coldNativeAdsController = get(),
            rewardedPrimaryAdsController = get(RewardedAdQualifier.primary),
            rewardedSecondaryAdsController = get(RewardedAdQualifier.secondary),
            hotInterstitialAdsController = get(),
            coldInterstitialPrimaryAdsController = get(InterstitialAdQualifier.primary),
            coldInterstitialSecondaryAdsController = get(InterstitialAdQualifier.secondary),
            appOpenAdsController = get(),
            dealsService = get()
        )
    }

}
