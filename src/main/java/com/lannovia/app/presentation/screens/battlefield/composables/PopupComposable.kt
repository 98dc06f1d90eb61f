/*
 * Three composables build the defend, attack and explore cards for a battlefield node. Each
 * decides from its content model whether to show an action button, an earn-tokens prompt, or
 * neither. Each card keeps its own remembered Int copy of a coin or token count, keyed on the
 * content value, and passes that count as a Long to its action callback on click. All three pass
 * their anchor and dismiss callback to PopupWrapper, which places a fixed-width Surface with a
 * custom PopupPositionProvider.
 */
package com.lannovia.app.presentation.screens.battlefield.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_bf_points
import battle.shared.generated.resources.ic_node_chain
import battle.shared.generated.resources.ic_node_hack
import battle.shared.generated.resources.ic_shield

import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.screens.battlefield.models.AttackPopupContent
import com.lannovia.app.presentation.screens.battlefield.models.DefendPopupContent
import com.lannovia.app.presentation.screens.battlefield.models.ExplorePopupContent
import com.lannovia.app.presentation.theme.AppTheme

import kotlin.math.roundToInt

import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.sdp_ssp_compose.toPx

/**
 * PopupComposable.kt — Battlefield action popups (defend, attack, explore).
 *
 * Each popup is a small floating card placed above the tapped hex. When the
 * player lacks the tokens for the action, the card offers a way to earn more.
 */
@Composable
fun HexDefendPopupComposable(
    content: DefendPopupContent,
    onDismissRequest: () -> Unit,
    onDefend: (Long) -> Unit = {},
    onGoToTasks: () -> Unit = {}
) {
    // PopupWrapper handles placement, border and background, so the lambda only lays out the card
    // body.
    PopupWrapper(anchor = content.anchor, onDismissRequest = onDismissRequest) {
        // Seeded from content.coinBalance and re-seeded whenever it changes, so onDefend gets the
        // current balance. toInt keeps only the low 32 bits, so a balance
        // above Int.MAX_VALUE wraps.
        var coins by remember(content.coinBalance) { mutableIntStateOf(content.coinBalance.toInt()) }

        // The 12.sdp padding sits inside the 120.sdp Surface width set by PopupWrapper, so every
        // row and button here shares the remaining width.
        Column(
            modifier             = Modifier.fillMaxWidth().padding(12.sdp),
            horizontalAlignment  = Alignment.CenterHorizontally
        ) {
            // ── Balance row ─────────────────────────────────────────────────
            Row(
                modifier              = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment     = Alignment.CenterVertically
            ) {
                // Only the defend card tints its icon to the text colour. The attack and explore
                // icons draw with their own colours.
                Image(
                    painter = painterResource(Res.drawable.ic_shield),
                    contentDescription = null,
                    modifier = Modifier.size(18.sdp),
                    colorFilter = ColorFilter.tint(AppTheme.activeColors.textPrimary)
                )
                // The number appears only for a positive balance. At zero or below, the row holds
                // just the shield, and the branch below switches to the earn prompt.
                if (content.coinBalance > 0L) {
                    Spacer(Modifier.width(2.sdp))
                    Text(
                        "${content.coinBalance}",
                        color    = AppTheme.activeColors.textPrimary,
                        fontSize = 16.ssp,
                        softWrap = false,
                        maxLines = 1
                    )
                    // The weighted spacer takes all width left after the icon and number. This
                    // leaves the pair at the start edge instead of centred by the Row arrangement.
                    Spacer(Modifier.padding(horizontal = 4.sdp).weight(1f))
                }
            }

            // This gap separates the info row from the message or button, whichever branch
            // renders.
            Spacer(Modifier.height(6.sdp))

            // Uses the same test as the row above, so a hidden balance always comes with the
            // tokens-over message and earn button, never the defend button.
            if (content.coinBalance <= 0L) {
                Text(
                    localizedString(AppString.bf_node_tokens_over),
                    modifier   = Modifier,
                    color      = AppTheme.activeColors.textPrimary,
                    textAlign  = TextAlign.Center
                )
                // clickable is applied after padding, so taps register inside the 2.sdp inset
                // while the background covers the full shape. The tap calls onGoToTasks instead of
                // an action.
                Text(
                    localizedString(AppString.bf_earn_tokens),
                    modifier   = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF3FA698), RoundedCornerShape(5.sdp))
                        .padding(2.sdp)
                        .clickable(onClick = onGoToTasks),
                    color      = AppTheme.activeColors.textPrimary,
                    textAlign  = TextAlign.Center
                )
            } else {
                // coins is never reassigned, so onDefend receives the balance narrowed to Int and
                // widened back. For example, a balance of 5 gives onDefend(5).
                Text(
                    localizedString(AppString.bf_defend_action),
                    modifier   = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF3FA698), RoundedCornerShape(5.sdp))
                        .padding(2.sdp)
                        .clickable { onDefend(coins.toLong()) },
                    color      = AppTheme.activeColors.textPrimary,
                    textAlign  = TextAlign.Center
                )
            }
        }
    }
}

/**
 * The attack card shows the bounty when positive and always shows the points. Its hack button
 * appears only when the bounty is positive and content.hackTokens reaches it.
 */
@Composable
fun HexAttackPopupComposable(
    content: AttackPopupContent,
    onDismissRequest: () -> Unit,
    onAttack: (Long) -> Unit = {},
    onGoToTasks: () -> Unit = {}
) {
    // As in the other cards, PopupWrapper owns positioning, and this lambda only builds the card
    // body.
    PopupWrapper(anchor = content.anchor, onDismissRequest = onDismissRequest) {
        // Re-seeded whenever content.hackTokens changes. onAttack receives this whole token count, not the bounty.
        var hackTokens by remember(content.hackTokens) { mutableIntStateOf(content.hackTokens.toInt()) }
        // A negative bounty is clamped to zero. For example, -3 becomes 0, which hides both the
        // bounty number and every button below.
        val bounty     = content.bounty.coerceAtLeast(0L)
        Column(
            modifier             = Modifier.fillMaxWidth().padding(12.sdp),
            horizontalAlignment  = Alignment.CenterHorizontally
        ) {
            // Bounty (only when positive) followed by the points row
            Row(
                modifier              = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment     = Alignment.CenterVertically
            ) {
                // With no bounty, the row contains only the points icon and value, which
                // Arrangement.Center then centres.
                if (bounty > 0L) {
                    Image(
                        painter = painterResource(Res.drawable.ic_node_hack),
                        contentDescription = null,
                        modifier = Modifier.size(18.sdp)
                    )
                    Spacer(Modifier.width(2.sdp))
                    Text(
                        "$bounty",
                        color    = AppTheme.activeColors.textPrimary,
                        fontSize = 16.ssp,
                        softWrap = false,
                        maxLines = 1
                    )
                    // When the bounty shows, this weighted spacer pushes the points icon and value
                    // to the end edge, leaving the bounty at the start.
                    Spacer(Modifier.padding(horizontal = 4.sdp).weight(1f))
                }
                Image(
                    painter = painterResource(Res.drawable.ic_bf_points),
                    contentDescription = null,
                    modifier = Modifier.size(18.sdp)
                )
                Spacer(Modifier.width(2.sdp))
                // content.points is printed as given, with no clamping or formatting.
                Text(
                    "${content.points}",
                    color    = AppTheme.activeColors.textPrimary,
                    fontSize = 16.ssp,
                    softWrap = false,
                    maxLines = 1
                )
            }

            Spacer(Modifier.height(6.sdp))

            // With a bounty of zero, the card has no button at all, so the player can only dismiss
            // it through onDismissRequest.
            if (bounty > 0L) {
                // For example, 3 tokens against a bounty of 5 shows the earn prompt. With 5 or
                // more tokens, the hack button shows.
                if (content.hackTokens < bounty) {
                    Text(
                        localizedString(AppString.bf_node_tokens_over),
                        modifier   = Modifier,
                        color      = AppTheme.activeColors.textPrimary,
                        textAlign  = TextAlign.Center
                    )
                    Text(
                        localizedString(AppString.bf_earn_tokens),
                        modifier   = Modifier
                            .fillMaxWidth()
                            .background(Color(0xFF3FA698), RoundedCornerShape(5.sdp))
                            .padding(2.sdp)
                            .clickable(onClick = onGoToTasks),
                        color      = AppTheme.activeColors.textPrimary,
                        textAlign  = TextAlign.Center
                    )
                } else {
                    // No padding precedes clickable here, so the whole background area is
                    // tappable. The callback gets the full remembered token count, not the bounty.
                    Text(
                        localizedString(AppString.bf_hack_action),
                        modifier   = Modifier
                            .fillMaxWidth()
                            .background(Color(0xFF3FA698), RoundedCornerShape(5.sdp))
                            .clickable { onAttack(hackTokens.toLong()) },
                        color      = AppTheme.activeColors.textPrimary,
                        textAlign  = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * The explore card works like the attack card, but the amount it shows is the part of the cost
 * still unpaid.
 */
@Composable
fun HexExplorePopupComposable(
    content: ExplorePopupContent,
    onDismissRequest: () -> Unit,
    onExplore: (Long) -> Unit = {},
    onGoToTasks: () -> Unit = {}
) {
    // Tokens still needed to explore this node
    val cost = content.cost - content.paid
    // cost is computed before PopupWrapper from the same content, so it updates on every
    // recomposition with a new ExplorePopupContent.
    PopupWrapper(anchor = content.anchor, onDismissRequest = onDismissRequest) {
        // Keyed on content.tokens, a new token count resets this value. Nothing assigns it
        // afterwards, so it always mirrors content.tokens narrowed to Int.
        var tokens by remember(content.tokens) { mutableIntStateOf(content.tokens.toInt()) }
        Column(
            modifier             = Modifier.fillMaxWidth().padding(12.sdp),
            horizontalAlignment  = Alignment.CenterHorizontally
        ) {
            // ── Cost + points row ────────────────────────────────────────
            Row(
                modifier              = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment     = Alignment.CenterVertically
            ) {
                // cost is zero or negative once paid reaches content.cost. In that case, only the
                // points show, centred.
                if (cost > 0L) {
                    Image(
                        painter = painterResource(Res.drawable.ic_node_chain),
                        contentDescription = null,
                        modifier = Modifier.size(18.sdp)
                    )
                    Spacer(Modifier.width(2.sdp))
                    Text(
                        "$cost",
                        color    = AppTheme.activeColors.textPrimary,
                        fontSize = 16.ssp,
                        softWrap = false,
                        maxLines = 1
                    )
                    // The weighted spacer separates cost at the start from points at the end,
                    // mirroring the attack card's bounty row.
                    Spacer(Modifier.padding(horizontal = 4.sdp).weight(1f))
                }
                Image(
                    painter = painterResource(Res.drawable.ic_bf_points),
                    contentDescription = null,
                    modifier = Modifier.size(18.sdp)
                )
                Spacer(Modifier.width(2.sdp))
                Text(
                    "${content.points}",
                    color    = AppTheme.activeColors.textPrimary,
                    fontSize = 16.ssp,
                    softWrap = false,
                    maxLines = 1
                )
            }

            Spacer(Modifier.height(6.sdp))

            // When nothing remains to pay, no button renders, matching the zero-bounty case of the
            // attack card.
            if (cost > 0L) {
                // For example, cost 10 and paid 4 leave 6 to pay. With 5 tokens, the earn prompt
                // shows; with 6 or more, the explore button shows.
                if (content.tokens < cost) {
                    Text(
                        localizedString(AppString.bf_node_tokens_over),
                        modifier   = Modifier,
                        color      = AppTheme.activeColors.textPrimary,
                        textAlign  = TextAlign.Center
                    )
                    Text(
                        localizedString(AppString.bf_earn_tokens),
                        modifier   = Modifier
                            .fillMaxWidth()
                            .background(Color(0xFF3FA698), RoundedCornerShape(5.sdp))
                            .padding(2.sdp)
                            .clickable(onClick = onGoToTasks),
                        color      = AppTheme.activeColors.textPrimary,
                        textAlign  = TextAlign.Center
                    )
                } else {
                    // onExplore receives the whole token count, not the 6 still owed in the
                    // example above.
                    Text(
                        localizedString(AppString.bf_node_action),
                        modifier   = Modifier
                            .fillMaxWidth()
                            .background(Color(0xFF3FA698), RoundedCornerShape(5.sdp))
                            .padding(2.sdp)
                            .clickable { onExplore(tokens.toLong()) },
                        color      = AppTheme.activeColors.textPrimary,
                        textAlign  = TextAlign.Center
                    )
                }
            }
        }
    }
}

// ═════════════════════════════════════════════════════════════════════════
// POPUP INFRASTRUCTURE — anchored, floating card
// ═════════════════════════════════════════════════════════════════════════

/**
 * Shared popup scaffold used by every popup.
 *
 * The card is centred horizontally on [anchor] and placed so that its bottom
 * edge sits at the anchor, lifted by the navigation bar inset.
 */
@Composable
fun PopupWrapper(
    anchor: Offset,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    // Bottom navigation bar inset in px
    val navBottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().toPx()

    // focusable = false keeps input focus with the screen beneath, so the card only overlays it.
    Popup(
        popupPositionProvider = object : PopupPositionProvider {
            // Only anchorBounds and popupContentSize are used. windowSize and layoutDirection are
            // ignored, and the result is not clamped, so an anchor near an edge can place part of
            // the card outside the window.
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // anchor.x is truncated, not rounded. For example, 300.7 becomes 300, and with a
                // card 240 px wide, x = 300 - 120 = 180.
                val x = anchor.x.toInt() - popupContentSize.width / 2
                // Popup sits above the anchor point
                val y = anchor.y.toInt() + anchorBounds.top - popupContentSize.height - navBottom.roundToInt()

                // y converts anchor.y from the anchor layout's space by adding anchorBounds.top,
                // then subtracts the card height and the rounded nav-bar inset. For example, with
                // anchor.y 500, top 100, height 150 and inset 48, y = 500 + 100 - 150 - 48 = 402.
                return IntOffset(x, y)
            }
        },
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(focusable = false)
    ) {
        // The fixed 120.sdp width means popupContentSize.width above is always that width in px,
        // so horizontal centring does not depend on text length. The border uses the same 8.dp
        // corner shape as the Surface, so the outline follows the rounded edge.
        Surface(
            modifier        = Modifier
                .width(120.sdp)
                .border(1.dp, Color(0x088FFFFF), RoundedCornerShape(8.dp)),
            shape           = RoundedCornerShape(8.dp),
            color           = AppTheme.activeColors.bgCard,
            shadowElevation = 3.dp,
            content         = content
        )
    }
}
