/*
 * Shows a rewarded-video button whose look follows two streams from the rewarded-ads controller
 * supplied through composition: its load state and its cooldown in seconds. While the state is
 * Loading, a spinner takes the button's place. Otherwise the button shows either an mm:ss
 * countdown or the localized reward label. It can be clicked only once the cooldown reaches zero,
 * and the click is passed straight to the caller's onClick.
 */
package com.lannovia.app.presentation.screens.trading.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_ads_button
import com.lannovia.app.presentation.ads.LocalRewardedAdsController
import com.lannovia.app.presentation.localization.localize
import com.lannovia.app.presentation.theme.AppTheme
import org.jetbrains.compose.resources.painterResource
import ua.wc.ads_controller.rewarded.RewardedAdsControllerImpl
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun VideoRewardButton(onClick: () -> Unit) {
    val controller = LocalRewardedAdsController.current
    // Collecting the state means this composable recomposes whenever the controller's state
    // changes, which swaps the spinner and the button.
    val state = controller.state.collectAsState()
    fun readAdsState() = state.value

    Box(
        modifier = Modifier
            .height(sdp(25)),
        contentAlignment = Alignment.Center
    ) {
        // Only the Loading state shows the spinner, and every other state shows the button.
        if (readAdsState() != RewardedAdsControllerImpl.State.Loading) {
            // The cooldown stream is collected only inside this branch, so it is subscribed only
            // while the button is on screen.
            val secondsLeftState = controller.cooldownSeconds().collectAsState()
            fun readSecondsLeft() = secondsLeftState.value
            val buttonText = if (readSecondsLeft() > 0) {
                // Minutes and seconds are each zero-padded to two digits, so 125 seconds gives
                // m=2, s=5 and reads "02:05".
                readSecondsLeft().run {
                    val m = div(60)
                    val s = rem(60)
                    "${m.toString().padStart(2, '0')}:${s.toString().padStart(2, '0')}"
                }
            } else {
                localize(AppString.reward_video)
            }
            // The button is enabled only when exactly zero seconds are left, so the countdown text
            // shows on the grey disabled container.
            Button(
                onClick = onClick,
                modifier = Modifier.height(sdp(24)),
                enabled = readSecondsLeft() == 0,
                shape = RoundedCornerShape(sdp(4)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF3EA796),
                    disabledContainerColor = Color(0xAAAAAAAA)
                ),
                contentPadding = PaddingValues(horizontal = sdp(8))
            ) {
                RewardButtonContent(buttonText)
            }
        } else {
            CircularProgressIndicator(color = AppTheme.colors.primary)
        }
    }
}

/**
 * The RowScope receiver lets this be called from Button's content lambda, which lays out the icon,
 * gap and label in a row.
 */
@Composable
private fun RowScope.RewardButtonContent(buttonText: String) {
    Image(
        painter = painterResource(Res.drawable.ic_ads_button),
        contentDescription = null,
        modifier = Modifier.size(sdp(12))
    )
    Spacer(modifier = Modifier.width(sdp(3)))
    Text(
        modifier = Modifier,
        text = buttonText,
        style = TextStyle(
            color = AppTheme.colors.textPrimary,
            fontSize = ssp(9),
            textAlign = TextAlign.Center,
        ),
    )
}
