// A branch of app/main/MainEventCollector.kt (mode 2, the first inside `when (collector)`), held here:
// ContestEvent, the language choice (ItemsEvent, which nothing sends), names adsDialogCoroutine, a step
// of the ads view model that nothing in the tree holds; ActivityCallback (mode 1 saves the language
// chosen) stays out with it.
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
