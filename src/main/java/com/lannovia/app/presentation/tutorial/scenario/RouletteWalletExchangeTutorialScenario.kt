/*
 * Declares a nine-step tutorial scenario as a single top-level value. It takes the roulette route
 * from the wallet's unlock card to the exchanger and skips every auction step that the full and
 * miner scenarios contain. Its shared steps keep the same ids and values as those files, so
 * changes to them must be copied by hand.
 */
package com.lannovia.app.presentation.tutorial.scenario

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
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
 * After the unlock-card spotlight and the two no-style wallet steps, the roulette reward steps for
 * eth and then btc come next. The scenario then returns to the wallet for wallet_check_currencies
 * and wallet_btc_eth_ready, whose text includes the "$" plus formatted 5000.0 bonus token. It ends
 * with exchanger_exchange, which passes touches through and expects exchanger_exchange_button, and
 * finally exchanger_result.
 */
val rouletteWalletExchangeScenario = TutorialScenario(
    id = "roulette_wallet_exchange_tutorial_scenario",
    version = 1,
    steps = listOf(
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
