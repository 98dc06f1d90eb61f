/*
 * Shows the winnings result in a full-screen dialog that back presses and outside taps cannot
 * close. The dialog holds a gradient panel placed over the slots machine's on-screen bounds.
 * Inside the panel, a Lottie animation loaded from bundled resources fills the area, and a centred
 * badge shows the won amount counting up from zero. The count-up keeps an integer target in
 * remembered state and sets it in an effect keyed on the whole-number amount, and an animated
 * state tweens the displayed value toward that target.
 */
package com.lannovia.app.presentation.screens.slots_machine.dialogs

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.lannovia.app.presentation.theme.FontFamilies

import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.animateLottieCompositionAsState
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter

import battle.shared.generated.resources.Res

import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

@Composable
internal fun SlotsMachineWonResultDialog(
    amount: Double,
    slotsMachineBox: Rect?,
) {
    val density = LocalDensity.current
    // The status bar height is in pixels, read through the current density, so it can be
    // subtracted directly from the pixel-based box coordinates below.
    val statusBarHeight = WindowInsets.statusBars.getTop(density)

    // The target starts at zero so the first frame shows a zero amount and the tween has a range
    // to cover once the effect sets the real target.
    var counter by remember { mutableIntStateOf(0) }
    val animatedCounter by animateIntAsState(
        targetValue = counter,
        animationSpec = tween(durationMillis = 1500, easing = LinearEasing)
    )

    // The effect is keyed on the truncated amount, so only a change in the whole-number part
    // relaunches it. For example, 250.75 sets the target to 250, and the badge counts linearly
    // from 0 to 250 over 1.5 seconds. A later amount of 400 would animate on from whatever value
    // is showing.
    LaunchedEffect(amount.toInt()) {
        counter = amount.toInt()
    }

    // The dismiss callback does nothing and both dismiss paths are turned off, so the dialog stays
    // until the caller stops composing it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The border and background are drawn before the clip, and the clip keeps the Lottie
            // frames and badge inside the rounded corners. The final padding insets that content
            // within the clipped area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    // Aligns the panel with the slots machine box, compensating for the status bar inset.
                    .offset {
                        // The float pixel coordinates are truncated. For example, a top of 600.7
                        // with a 72 px status bar places the panel at y 528. The offset comes
                        // before the padding, so the 8.sdp horizontal inset applies inside the
                        // moved area.
                        IntOffset(
                            slotsMachineBox!!.left.toInt(),
                            slotsMachineBox.top.toInt() - statusBarHeight
                        )
                    }
                    .padding(horizontal = 8.sdp)
                    .height(178.sdp)
                    .border(
                        width = 1.sdp,
                        brush = Brush.verticalGradient(
                            listOf(
                                Color(0xFFFFFFBD),
                                Color(0xFFFFA244)
                            )
                        ),
                        shape = RoundedCornerShape(8.sdp)
                    )
                    .background(
                        Brush.verticalGradient(listOf(Color(0xFF000000), Color(0xFF2E3B68), Color(0xFF000000))),
                        RoundedCornerShape(8.sdp)
                    )
                    .clip(RoundedCornerShape(8.sdp))
                    .padding(horizontal = 5.sdp)
            ) {
                // The JSON is read from bundled resources inside the loader lambda, and the
                // composition has no value until that loading completes.
                val composition by rememberLottieComposition {
                    LottieCompositionSpec.JsonString(
                        Res.readBytes(
                            "files/lottie/money-flying.json"
                        ).decodeToString()
                    )
                }

                // Playback progress follows the loaded composition, and the painter receives it
                // through a lambda so it pulls the latest value itself.
                val progress by animateLottieCompositionAsState(
                    composition
                )

                Image(
                    painter = rememberLottiePainter(
                        composition = composition,
                        progress = { progress },
                    ),
                    contentDescription = "Lottie animation",
                    modifier = Modifier.fillMaxSize()
                )

                // This badge is declared after the animation in the same box, so it is drawn on
                // top of it, centred.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .border(
                            width = 2.sdp,
                            color = Color(0xFFFFD74E),
                            shape = RoundedCornerShape(20.sdp)
                        )
                        .background(
                            Brush.verticalGradient(listOf(Color(0xFF0075F2), Color(0xFF004A98))),
                            RoundedCornerShape(20.sdp)
                        )
                        .padding(horizontal = 35.sdp, vertical = 6.sdp)
                ) {
                    // The first dollar sign is literal because no identifier follows it, so the
                    // text reads "+ $" followed by the formatted animated count.
                    Text(
                        text = "+ $${NumberFormatter.format(animatedCounter)}",
                        modifier = Modifier,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 16.ssp,
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Normal,
                            fontFamily = FontFamilies.asiaNow()
                        )
                    )
                }
            }
        }
    }

}
