/*
 * Renders the referral invite block: three numbered steps with a vertical marker line drawn behind
 * them, then the user's code with share and copy buttons. It reads only the code and reward amount
 * from the given state. A remembered boolean swaps the buttons for a "copied" label after a copy,
 * and a LaunchedEffect keyed on that flag clears it after 500 ms so the buttons come back. Spacers
 * and the two blocks are emitted straight into the caller's layout, so the caller's container
 * decides how they stack.
 */
package com.lannovia.app.presentation.screens.lobby.referrer.referral.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_copy
import battle.shared.generated.resources.ic_share
import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.screens.lobby.referrer.referral.ReferralMVI
import com.lannovia.app.presentation.theme.AppTheme
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter
import ua.wc.utils.ShareKit

@Composable
fun InviteCodeComposable(
    state: ReferralMVI.State,
    onAction: (ReferralMVI.Action) -> Unit,
) {

    // Copy feedback flag, remembered across recompositions; only a copy with a non-null code sets
    // it, and the effect below clears it.
    val copyValue = remember { mutableStateOf(false) }

    // The draw lambda is not composable, so density-based pixel sizes and theme colors are
    // resolved here and captured by it.
    val strokeWidth = with(LocalDensity.current) { 1.sdp.toPx() }
    // Half of 35.sdp; for example, if 35.sdp is 70 px, the line is drawn at x = 35 px from the
    // start edge.
    val markerX = with(LocalDensity.current) { 35.sdp.toPx() } / 2
    val markerColor = AppTheme.colors.marker

    Spacer(modifier = Modifier.height(14.sdp))
    // Read here for the same reason: composition locals cannot be read inside drawWithContent.
    val direction = LocalLayoutDirection.current
    Column(
        verticalArrangement = Arrangement.spacedBy(16.sdp),
        modifier = Modifier
            .padding(horizontal = 24.sdp)
            .drawWithContent {
                // Vertical marker line along the steps, mirrored for RTL layouts.
                val x = if (direction == LayoutDirection.Rtl) size.width - markerX else markerX
                // The line is inset 10 px from the column's top and bottom edges.
                drawLine(
                    color = markerColor,
                    start = Offset(x, 10f),
                    end = Offset(x, size.height - 10f),
                    strokeWidth = strokeWidth,
                )

                // Content is drawn after the line, so the steps paint over it.
                drawContent()
            }
    ) {
        StepItemComponent(
            aStep = 1,
            aText = localizedString(AppString.referrer_code_step1),
        )
        // The number 3 is passed as a format argument into the localized step text.
        StepItemComponent(
            aStep = 2,
            aText = localizedString(AppString.referrer_code_step2, 3),
        )
        // The amount is wrapped in Unicode left-to-right isolate and pop-directional-isolate
        // marks, so "+amount" keeps its order inside right-to-left text.
        StepItemComponent(
            aStep = 3,
            aText = localizedString(AppString.referrer_code_step3, "\u2066+${NumberFormatter.formatAmount(state.amount)}\u2069"),
        )
    }
    Spacer(modifier = Modifier.height(14.sdp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.sdp),
    ) {
        Column {
            Text(
                text = localizedString(AppString.referrer_your_code),
                style = TextStyle(
                    color = AppTheme.colors.textSecondary,
                    fontSize = 10.ssp,
                ),
            )
            // A null code shows as blank text rather than failing.
            Text(
                text = state.code.orEmpty(),
                style = TextStyle(
                    color = AppTheme.colors.textPrimary,
                    fontSize = 16.ssp,
                ),
            )
        }
        Spacer(modifier = Modifier.width(12.sdp))
        // Keyed on the flag, so each change restarts the effect: on true it waits 500 ms and
        // resets to false, which restarts it once more with nothing to do. Leaving composition
        // during the delay cancels the coroutine.
        LaunchedEffect(copyValue.value) {
            if (copyValue.value) {
                delay(500)
                copyValue.value = false
            }
        }
        // Switches between the label (true) and the buttons (false); weight(1f) takes the
        // remaining row width and the fixed 28.sdp height matches the icons, so the row keeps its
        // height during the swap.
        AnimatedContent(
            targetState = copyValue.value,
            modifier = Modifier
                .weight(1f)
                .height(28.sdp),
            contentAlignment = Alignment.Center,
            content = {
                if (it) {
                    Box(
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            localizedString(AppString.share_ref_copied),
                            style = TextStyle(
                                color = AppTheme.colors.textSecondary,
                                fontSize = 10.ssp,
                                fontWeight = FontWeight.Bold,
                            ),
                        )
                    }
                } else {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        Image(
                            modifier = Modifier
                                .size(28.sdp)
                                .clickable {
                                    // Tapping share does nothing while the code is null.
                                    state.code?.let { ShareKit.share(it) }
                                },
                            painter = painterResource(Res.drawable.ic_share),
                            contentDescription = null,
                        )
                        Spacer(modifier = Modifier.width(16.sdp))
                        // Taken in composable scope because the click lambda below cannot read
                        // composition locals.
                        val clipboardManager = LocalClipboardManager.current
                        // clickable comes before background and padding, so the whole 28.sdp
                        // circle is tappable while the icon is shrunk by 6.sdp inside it.
                        Image(
                            modifier = Modifier
                                .size(28.sdp)
                                .clickable {
                                    // Copied into a local val so the null check smart-casts it for
                                    // the clipboard call.
                                    val code = state.code
                                    if (code != null) {
                                        // The flag is set first; the label appears on the next
                                        // recomposition, after the text is on the clipboard.
                                        copyValue.value = true
                                        clipboardManager.setText(AnnotatedString(code))
                                    }
                                }
                                .background(
                                    color = Color(0xFF36BF4E),
                                    shape = CircleShape,
                                )
                                .padding(6.sdp),
                            painter = painterResource(Res.drawable.ic_copy),
                            contentDescription = null,
                        )
                    }
                }
            },
        )
    }

    // Bottom spacing under the code row, twice the 14.sdp used above.
    Spacer(modifier = Modifier.height(28.sdp))

}
