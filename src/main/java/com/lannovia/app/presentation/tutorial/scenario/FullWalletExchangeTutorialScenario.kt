/*
 * Declares, as plain data with no logic, the longest of three wallet-to-exchanger tutorial
 * scenarios. It is a single top-level TutorialScenario whose ordered step list moves across the
 * wallet, roulette, auction list, auction lot, auction result and exchanger screens. Each step
 * sets a screen name and, where needed, a target key, text, style, placement, touch policy, hints
 * and an expected user action id. The miner and roulette scenarios in this package repeat many of
 * these steps with the same ids and values. They are separate literals, so a change to a shared
 * step here must be copied into them by hand.
 */
package com.lannovia.app.presentation.tutorial.scenario

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lannovia.app.presentation.tutorial.core.TutorialHint
import com.lannovia.app.presentation.tutorial.core.TutorialInlineToken
import com.lannovia.app.presentation.tutorial.core.TutorialInteractionMode
import com.lannovia.app.presentation.tutorial.core.TutorialPlacement
import com.lannovia.app.presentation.tutorial.core.TutorialScenario
import com.lannovia.app.presentation.tutorial.core.TutorialStep
import com.lannovia.app.presentation.tutorial.core.TutorialStepStyle
import com.lannovia.app.presentation.tutorial.core.TutorialText
import com.lannovia.app.presentation.tutorial.core.TutorialTouchPolicy
import ua.wc.l10n.AppString
import ua.wc.utils.NumberFormatter

/**
 * Holds seventeen steps under version 1. It opens with wallet_intro, a GuidedAction step with text
 * and 16.dp highlight padding on the exchanger button. Next comes wallet_no_btc_eth, then the
 * spotlight unlock-card step, then wallet_no_eth and wallet_no_btc. The roulette and auction
 * sequences come one after the other in the same list, while the other two scenarios each keep
 * only one of them. Ids, screens, target keys and action ids are plain strings, so the compiler
 * checks none of them. The "\$" escape yields a literal dollar sign before the formatted 5000.0,
 * and that text is built once when this value is initialized.
 */
val fullWalletExchangeScenario = TutorialScenario(
    id = "full_wallet_exchange_tutorial_scenario",
    version = 1,
    steps = listOf(
        TutorialStep(
            id = "wallet_intro",
            screen = "wallet",
            targetKey = "wallet_exchanger_button",
            text = TutorialText.RichRes(
                res = AppString.tutorial_exchanger_enter,
                tokens = mapOf(
                    "btc" to TutorialInlineToken.Icon("btc", 24),
                    "eth" to TutorialInlineToken.Icon("eth", 24)
                )
            ),
            placement = TutorialPlacement.Top,
            interactionMode = TutorialInteractionMode.GuidedAction,
            touchPolicy = TutorialTouchPolicy.AllowTarget,
            highlightPadding = 16.dp
        ),
        TutorialStep(
            id = "wallet_no_btc_eth",
            screen = "wallet",
            targetKey = "wallet_exchanger_button",
            style = TutorialStepStyle.None,
            touchPolicy = TutorialTouchPolicy.AllowTarget
        ),
        TutorialStep(
            id = "wallet_select_unlock_action",
            screen = "wallet",
            targetKey = "wallet_unlock_exchanger_card",
            style = TutorialStepStyle.Spotlight,
            spotlightPadding = 0.dp,
            spotlightRadiusExtra = 10.dp,
            touchPolicy = TutorialTouchPolicy.AllowTarget,
            expectedUserActionId = "wallet_unlock_action_button"
        ),
        TutorialStep(
            id = "wallet_no_eth",
            screen = "wallet",
            targetKey = "wallet_exchanger_button",
            style = TutorialStepStyle.None,
            touchPolicy = TutorialTouchPolicy.AllowTarget
        ),
        TutorialStep(
            id = "wallet_no_btc",
            screen = "wallet",
            targetKey = "wallet_exchanger_button",
            style = TutorialStepStyle.None,
            touchPolicy = TutorialTouchPolicy.AllowTarget
        ),
        TutorialStep(
            id = "roulette_reward_eth",
            screen = "roulette",
            style = TutorialStepStyle.None
        ),
        TutorialStep(
            id = "roulette_reward_btc",
            screen = "roulette",
            style = TutorialStepStyle.None
        ),
        TutorialStep(
            id = "wallet_check_currencies",
            screen = "wallet",
            style = TutorialStepStyle.None
        ),
        TutorialStep(
            id = "auction_intro_btc",
            screen = "auction_list",
            targetKey = "auction_item_btc",
            text = TutorialText.RichRes(
                res = AppString.tutorial_auction_intro_btc,
                tokens = mapOf("btc" to TutorialInlineToken.Icon("btc", 24))
            ),
            style = TutorialStepStyle.Spotlight,
            spotlightRadiusExtra = 0.dp,
            touchPolicy = TutorialTouchPolicy.AllowTarget,
            expectedUserActionId = "auction_button_btc",
            highlightPadding = (-5).dp
        ),
        TutorialStep(
            id = "auction_intro_eth",
            screen = "auction_list",
            targetKey = "auction_item_eth",
            text = TutorialText.RichRes(
                res = AppString.tutorial_auction_intro_eth,
                tokens = mapOf("eth" to TutorialInlineToken.Icon("eth", 24))
            ),
            style = TutorialStepStyle.Spotlight,
            spotlightRadiusExtra = 0.dp,
            touchPolicy = TutorialTouchPolicy.AllowTarget,
            expectedUserActionId = "auction_button_eth",
            highlightPadding = (-5).dp
        ),
        TutorialStep(
            id = "auction_first_bid",
            screen = "auction_lot",
            style = TutorialStepStyle.None,
            spotlightRadiusExtra = 0.dp,
            touchPolicy = TutorialTouchPolicy.PassThrough,
            hints = listOf(
                TutorialHint(
                    "tutorial_auction_first_bet",
                    TutorialText.Res(AppString.tutorial_auction_first_bet),
                    "auction_bet_button",
                    TutorialPlacement.Top,
                    (-10).dp
                )
            ),
            expectedUserActionId = "auction_bet_button",
            highlightPadding = (-5).dp
        ),
        TutorialStep(
            id = "auction_await",
            screen = "auction_lot",
            style = TutorialStepStyle.None
        ),
        TutorialStep(
            id = "auction_final_bid",
            screen = "auction_lot",
            targetKey = "auction_item_eth",
            style = TutorialStepStyle.None,
            spotlightRadiusExtra = 0.dp,
            touchPolicy = TutorialTouchPolicy.PassThrough,
            hints = listOf(
                TutorialHint(
                    "tutorial_auction_final_bet",
                    TutorialText.Res(AppString.tutorial_auction_final_bet),
                    "auction_bet_button",
                    TutorialPlacement.Top,
                    (-10).dp
                )
            ),
            expectedUserActionId = "auction_bet_button",
            highlightPadding = (-5).dp
        ),
        TutorialStep(
            id = "auction_result_exchanger",
            screen = "auction_result",
            style = TutorialStepStyle.None
        ),
        TutorialStep(
            id = "wallet_btc_eth_ready",
            screen = "wallet",
            targetKey = "wallet_exchanger_button",
            text = TutorialText.RichRes(
                res = AppString.tutorial_exchanger_unlocked,
                tokens = mapOf(
                    "btc" to TutorialInlineToken.Icon("btc", 24),
                    "eth" to TutorialInlineToken.Icon("eth", 24),
                    "bonus" to TutorialInlineToken.Highlight(
                        text = "\$" + NumberFormatter.format(5000.0),
                        color = Color(0xFF55A542),
                        bold = true
                    )
                )
            ),
            placement = TutorialPlacement.Top,
            interactionMode = TutorialInteractionMode.GuidedAction,
            touchPolicy = TutorialTouchPolicy.AllowTarget,
            highlightPadding = 16.dp
        ),
        TutorialStep(
            id = "exchanger_exchange",
            screen = "exchanger",
            style = TutorialStepStyle.None,
            spotlightRadiusExtra = 0.dp,
            touchPolicy = TutorialTouchPolicy.PassThrough,
            expectedUserActionId = "exchanger_exchange_button",
            highlightPadding = (-5).dp
        ),
        TutorialStep(
            id = "exchanger_result",
            screen = "exchanger",
            style = TutorialStepStyle.None
        )
    )
)
