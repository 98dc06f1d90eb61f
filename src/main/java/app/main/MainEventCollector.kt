/*
 * Applies values emitted by the main activity's flows to its UI and ad components. The constructor
 * mode decides how each value is cast, so a collector must only be attached to a flow of the
 * matching type, or emit throws a ClassCastException. Config values set up the interstitial
 * loader, reward cooldown, native ads and app-open flag. Boolean values toggle the network error
 * banner. ViewEvent values open dialogs, start an in-app review, track a session, show the
 * app-open ad or restart the activity. Several dialog branches keep the shown fragment in an
 * activity field and skip a new one while the previous is still added.
 */
package app.main

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.achievement.AchievementDialog
import app.analytics.events.NewSessionEvent
import app.appopen.AdFullScreenCallback
import app.net2.HttpUtils
import app.briraTro.ResultBattleDialogFragment
import timber.log.Timber
import maintenance.MaintenanceDialogFragment
import app.message.ui.MessageDialogFragment
import app.message.ui.ProgressDialogFragment
import app.trading.FallbackAction
import app.update.dialog.UpdateAppDialogFragment
import com.google.android.play.core.review.ReviewManagerFactory
import com.trading.battle.presentation.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import welmerix.WelmeRixDialog

// Mode 0 applies the ads config, mode 1 the connection state, any other mode handles screen events.
internal class MainEventCollector(
    private val activity: MainActivity,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?): Unit {
        when (mode) {
            0 -> {
                val collector = value as ConfigState
                val loader = activity.interstitialAdLoader
                loader.enabled = collector.isEnabled
                loader.showInterval = collector.interstitialFrequency
                val ad = activity.rewardAdController
                ad.cooldownSeconds = collector.rewardCoolDownSeconds
                // unlockRewardAdAt is compared as epoch seconds, e.g. now 1,700,000,000 and an
                // unlock at 1,700,000,600 start the timer at 600.
                val now = System.currentTimeMillis() / 1000
                val remaining = collector.unlockRewardAdAt - now
                if (remaining > 0L) {
                    // Only a positive remainder seeds the cooldown flow; an unlock time already
                    // passed leaves the flow's current value unchanged.
                    ad.cooldownFlow.value = remaining.toInt()
                }
                val nativeAds = activity.nativeAdsController
                val enabled = collector.isEnabled
                nativeAds.enabled = enabled
                // Every pending native request gets the enabled flag through its onFailure
                // callback; the entries stay in the map.
                for ((_, request) in nativeAds.pendingRequests) {
                    request.onFailure.invoke(enabled)
                }
                // The same flag gates the ShowAppOpenAd branch below, which requires initialized,
                // so a disabled config also blocks app-open ads.
                activity.appOpenManager.initialized = enabled
            }

            1 -> {
                val collector = value as Boolean
                Timber.i("Connect $collector")
                // Throws IllegalStateException if the binding is null, for example when a value
                // arrives after the view is gone.
                val binding = checkNotNull(activity.binding)
                // True means connected, which hides the error banner.
                binding.tvNetworkError.visibility = if (collector) View.GONE else View.VISIBLE
            }

            else -> {
                val collector = value as ViewEvent
                // Initial, Idle and DismissEvent events are dropped without any action.
                if (collector != MarkerEvent.Initial && collector != MarkerEvent.Idle && collector !is DismissEvent) {
                    when (collector) {
                        is AmountEvent -> {
                            val bundle = bundleOf("profit" to collector.amount)
                            val dialog = ResultBattleDialogFragment()
                            dialog.arguments = bundle
                            dialog.show(activity.supportFragmentManager, "ResultBattle")
                        }

                        is ButtonsEvent -> {
                            val title = collector.primaryButton
                            val body = collector.secondaryButton
                            val button = collector.button
                            // Nothing is shown while the activity is finishing; a null primary or
                            // secondary button stays null in the bundle instead of being
                            // translated.
                            if (!activity.isFinishing) {
                                val titleText = title?.let { activity.localization.translate(it) }
                                val bodyText = body?.let { activity.localization.translate(it) }
                                val buttonText = activity.localization.translate(button)
                                val dialog = MessageDialogFragment()
                                dialog.arguments = bundleOf(
                                    "title" to titleText,
                                    "body" to bodyText,
                                    "button" to buttonText,
                                )
                                dialog.show(activity.supportFragmentManager, "SimpleMessage")
                            }
                        }

                        is ItemClickedEvent -> {
                            val bundle = bundleOf("id" to collector.id, "reward" to collector.index)
                            val dialog = AchievementDialog()
                            dialog.arguments = bundle
                            val fragmentManager = activity.supportFragmentManager
                            // Only the topmost fragment is checked, so an achievement dialog lower
                            // in the stack does not stop a new one.
                            if (fragmentManager.fragments.lastOrNull() !is AchievementDialog) {
                                dialog.show(fragmentManager, "ShowAchievement")
                            }
                        }

                        is RetryEvent -> {
                            val manager = ReviewManagerFactory.create(activity)
                            // The review flow launches only after a successful request; a failed
                            // request is dropped with no fallback.
                            manager.requestReviewFlow().addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    manager.launchReviewFlow(activity, task.result)
                                }
                            }
                        }

                        is ClosedEvent -> {
                            // Kept in loadingDialog so a later EmptyEvent can dismiss it.
                            activity.loadingDialog = ProgressDialogFragment()
                            activity.loadingDialog?.show(activity.supportFragmentManager, "ProgressDialog")
                        }

                        is EmptyEvent -> {
                            val dialog = activity.loadingDialog
                            // Dismiss only applies to a dialog still attached, but the field is
                            // cleared in every case so the next ClosedEvent starts fresh.
                            if (dialog != null && dialog.isAdded) {
                                activity.loadingDialog?.dismiss()
                            }
                            activity.loadingDialog = null
                        }

                        is UpdatePayloadEvent -> {
                            HttpUtils.newTournamentResultDialog(collector.payload, null)
                                .show(activity.supportFragmentManager, "MergeBalance")
                        }

                        is PriceEvent -> {
                            WelmeRixDialog.create(collector.amount, true)
                                .show(activity.supportFragmentManager, null)
                        }

                        MarkerEvent.TrackSession -> {
                            activity.newAnalytics.enqueue(NewSessionEvent(3))
                            activity.newAnalytics.throttled = true
                        }

                        MarkerEvent.ShowAppOpenAd -> {
                            val manager = activity.appOpenManager
                            // onDone runs on every path where no ad is shown: already showing, no
                            // ad available, not initialized, or host below STARTED. When the ad is
                            // shown, it is handed to the full-screen callback instead.
                            val onDone = FallbackAction(activity, 10)
                            if (!manager.showing && manager.isAdAvailable && manager.initialized) {
                                Timber.i("AppOpenManager: show")
                                val callback = AdFullScreenCallback(manager, onDone)
                                val state = manager.holder
                                state.ad?.fullScreenContentCallback = callback
                                // The cast throws if the manager's context is not a
                                // ComponentActivity.
                                val host = manager.context as ComponentActivity
                                if (host.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                    // Showing needs at least STARTED; otherwise the fallback runs
                                    // right away instead of waiting.
                                    state.ad?.show(host)
                                    Timber.i("AppOpenManager: show confirmed ${state.ad != null}")
                                } else {
                                    onDone.invoke()
                                }
                            } else {
                                onDone.invoke()
                            }
                        }

                        MarkerEvent.ShowMaintenance -> {
                            val current = activity.adConsentHolder
                            // adConsentHolder holds the maintenance dialog, so a second event
                            // while it is attached does nothing.
                            if (current == null || !current.isAdded) {
                                val dialog = MaintenanceDialogFragment()
                                dialog.show(activity.supportFragmentManager, "Maintenance")
                                activity.adConsentHolder = dialog
                            }
                        }

                        MarkerEvent.Restart -> {
                            // Restarts by finishing and relaunching with the same intent; passing
                            // 0 for both animations turns off the transition.
                            activity.finish()
                            activity.startActivity(activity.intent)
                            activity.overridePendingTransition(0, 0)
                        }

                        is FlagEvent -> {
                            val current = activity.updateDialog
                            // Like maintenance, a new update dialog appears only when none is
                            // attached; the event's enabled flag becomes isRequiredUpdate.
                            if (current == null || !current.isAdded) {
                                val bundle = Bundle()
                                bundle.putBoolean("isRequiredUpdate", collector.enabled)
                                val dialog = UpdateAppDialogFragment()
                                dialog.arguments = bundle
                                dialog.show(activity.supportFragmentManager, "NeedAppUpdate")
                                activity.updateDialog = dialog
                            }
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }
}
