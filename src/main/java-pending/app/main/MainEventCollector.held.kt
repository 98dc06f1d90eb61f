// Branches of app/main/MainEventCollector.kt (mode 2, inside `when (collector)`), held here until what
// they name is in the build: ContestEvent (ActivityCallback, the ads view model's dialog step),
// GamesEvent (account's app/achievement/AchievementDialog); ShowResultEvent stands in
// MainEventCollector as AmountEvent (the battle's profit, ResultBattleDialogFragment). Move each back into the when, in this order, before ButtonsEvent /
// RetryEvent, once it compiles there.
                        is ContestEvent -> {
                            // ActivityCallback in mode 1 is the handler that saves a language
                            // chosen by index.
                            com.bytedance.sdk.openadsdk.core.t_2.l(
                                activity,
                                activity.localization,
                                collector.languages,
                                false,
                                ActivityCallback(activity, 1),
                            )
                            val adsViewModel = activity.adsViewModel
                            // Launched in the ads view model's scope, so it is not tied to this
                            // collector and is cancelled with that view model.
                            adsViewModel.viewModelScope.launch {
                                adsDialogCoroutine(adsViewModel)
                            }
                        }

                        is GamesEvent -> {
                            val bundle = bundleOf("id" to collector.id, "reward" to collector.index)
                            val dialog = AchievementDialog()
                            dialog.arguments = bundle
                            val fragmentManager = activity.supportFragmentManager
                            // Only the topmost fragment is checked, so a second achievement is
                            // dropped while one is on top.
                            if (fragmentManager.fragments.lastOrNull() !is AchievementDialog) {
                                dialog.show(fragmentManager, "ShowAchievement")
                            }
                        }

