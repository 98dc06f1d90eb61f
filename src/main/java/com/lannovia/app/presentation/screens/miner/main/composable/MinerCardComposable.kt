/*
 * Draws one miner card, picking the layout from the miner's status. An active miner shows its
 * level image, a progress ring with a pulsing currency icon, and a rate line. Available and locked
 * miners share an unlock layout; a locked one is dimmed and its buy callback is a no-op.
 * MinerCardComposable is the only public entry point that does the dispatch, and
 * ActiveMinerComposable hands its animated progress to ComposableWithPulse. ComposableWithPulse
 * keeps a remembered scale animation and the last progress value it saw, and returns a
 * graphicsLayer modifier for its content to apply.
 */
package com.lannovia.app.presentation.screens.miner.main.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_add
import battle.shared.generated.resources.ic_currency_btc
import battle.shared.generated.resources.ic_currency_eth
import battle.shared.generated.resources.ic_currency_usd
import battle.shared.generated.resources.miner_lvl1
import battle.shared.generated.resources.miner_lvl2
import battle.shared.generated.resources.miner_lvl3
import battle.shared.generated.resources.miner_lvl4
import battle.shared.generated.resources.miner_lvl5
import battle.shared.generated.resources.miner_lvl6

import com.lannovia.app.core.modifier.bounceClick
import com.lannovia.app.core.modifier.shimmer
import com.lannovia.app.domain.model.miner.Miner
import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

/**
 * Lays out the active state: an optional level image, then a row with the progress ring on the
 * left and the rate label and value on the right.
 */
@Composable
private fun ActiveMinerComposable(miner: Miner, hideLevelIcon: Boolean, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
    ) {
        if (!hideLevelIcon) {
            // Levels 1 to 6 each have their own image. Any other level, such as 0, a negative
            // number or 7, falls back to the level 1 image.
            val minerIcon = when (miner.level) {
                1 -> Res.drawable.miner_lvl1
                2 -> Res.drawable.miner_lvl2
                3 -> Res.drawable.miner_lvl3
                4 -> Res.drawable.miner_lvl4
                5 -> Res.drawable.miner_lvl5
                6 -> Res.drawable.miner_lvl6
                else -> Res.drawable.miner_lvl1
            }

            // aspectRatio(1.0f) makes the image a square whose side comes from the width left
            // after the outer 8 sdp padding. The inner 10 sdp padding insets the picture inside
            // its rounded card-coloured background.
            Image(
                painter = painterResource(minerIcon),
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = 8.sdp)
                    .aspectRatio(1.0f)
                    .background(
                        AppTheme.colors.cardBackground,
                        RoundedCornerShape(5.sdp),
                    )
                    .padding(10.sdp),
            )
            Spacer(modifier = Modifier.height(10.sdp))
        }

        Row(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.width(6.sdp))
            Box(
                modifier = Modifier.size(22.sdp),
            ) {
                // The ring and the pulse both read this animated value, not the raw progress. Each
                // new miner.progress therefore glides there over 90 ms, and the pulse compares
                // consecutive animated values.
                val animatedProgress by animateFloatAsState(
                    targetValue = miner.progress,
                    animationSpec = tween(durationMillis = 90, easing = LinearEasing),
                    label = "MinerProgress",
                )

                CircularProgressIndicator(
                    progress = { animatedProgress },
                    modifier = Modifier.fillMaxSize(),
                    color = Color(0xFFF7B01A),
                    strokeWidth = 2.sdp,
                    trackColor = Color(0xFF242C3F),
                    strokeCap = StrokeCap.Round,
                )

                // The pulse fires when the animated progress goes down, for example when a cycle
                // wraps from 0.95 back toward 0, or when it first reaches 1.
                ComposableWithPulse(targetScale = animatedProgress) { pulseModifier ->
                    val iconRes = when (miner.stats.currency) {
                        Miner.Currency.USD -> Res.drawable.ic_currency_usd
                        Miner.Currency.BTC -> Res.drawable.ic_currency_btc
                        Miner.Currency.ETH -> Res.drawable.ic_currency_eth
                    }

                    // pulseModifier comes last, so the scale acts on the already sized and centred
                    // 13 sdp icon. A graphicsLayer scale does not change layout, so at 1.3x the
                    // icon grows over the ring without moving anything.
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .size(13.sdp)
                            .align(Alignment.Center)
                            .then(pulseModifier),
                        contentScale = ContentScale.Fit,
                    )
                }
            }
            Spacer(modifier = Modifier.width(3.sdp))
            Column {
                Text(
                    text = localizedString(AppString.miner_hash_rate),
                    style = TextStyle(
                        color = Color(0xB3FFFFFF),
                        fontSize = 6.ssp,
                        fontWeight = FontWeight.Light,
                        fontFamily = FontFamilies.comicFont,
                    ),
                )
                Spacer(modifier = Modifier.height(1.sdp))
                // Uses the largest whole unit that fits. For example, 7200 seconds gives "2 h",
                // 120 gives "2 min", and 45 gives "45 sec". Zero or a negative count falls through
                // to seconds.
                val timeUnit = when {
                    miner.stats.seconds >= SECONDS_PER_HOUR -> "${miner.stats.seconds / SECONDS_PER_HOUR} h"
                    miner.stats.seconds >= 60L -> "${miner.stats.seconds / 60} min"
                    else -> "${miner.stats.seconds} sec"
                }
                // For USD, hashRate is converted with toLong(), which drops any fraction, then
                // gets a "$" prefix and passes threshold 0L. Other currencies pass the unconverted
                // hashRate to formatDecimal with 5.
                val price = when (miner.stats.currency) {
                    Miner.Currency.USD -> {
                        val usdPrice = NumberFormatter.formatAmount(
                            miner.stats.hashRate.toLong(),
                            threshold = 0L,
                        )
                        "$$usdPrice"
                    }

                    else -> NumberFormatter.formatDecimal(miner.stats.hashRate, 5)
                }
                // The value and the unit are joined with a slash, for example price "$" + amount
                // followed by "/2 min".
                val text = "$price/$timeUnit"

                // Auto-size tries sizes from 9 ssp down to 6 ssp in 1 ssp steps to fit one line,
                // and ellipsizes only if 6 ssp still overflows. Forcing Ltr keeps the price, slash
                // and unit in order under right-to-left locales.
                BasicText(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    style = TextStyle(
                        color = AppTheme.colors.primaryText,
                        fontSize = 9.ssp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamilies.comicFont,
                        textDirection = TextDirection.Ltr,
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    autoSize = TextAutoSize.StepBased(6.ssp, 9.ssp, 1.ssp),
                )
            }
        }
    }
}

/**
 * Pulses its content up to pulseScale and back to 1 whenever targetScale falls or first reaches 1.
 * The content must apply the modifier it receives for the pulse to show.
 */
@Composable
fun ComposableWithPulse(
    targetScale: Float,
    pulseScale: Float = 1.3f,
    content: @Composable (Modifier) -> Unit,
) {
    // Starts at 1, meaning no scaling. Because it is remembered, recomposition does not reset a
    // pulse that is still running.
    val animatable = remember { Animatable(1f) }
    val scope = rememberCoroutineScope()
    // Holds the previous targetScale for the comparison in the effect. It starts at the first
    // targetScale, so the first composition never counts as a drop. If that first value is already
    // 1 or more, it also never counts as a crossing.
    var currentScale by remember { mutableStateOf(targetScale) }

    // Runs again on each targetScale change. For example, 0.8 to 0.2 pulses, 0.97 to 1.0 pulses,
    // 0.2 to 0.5 does not, and an unchanged value does not rerun at all.
    LaunchedEffect(key1 = targetScale) {
        // Pulse when the value drops or first reaches 1.
        if (currentScale > targetScale || (currentScale < 1f && targetScale >= 1f)) {
            // The pulse is launched in the composition's scope, not in the effect's own coroutine.
            // The next targetScale change cancels the effect, and that would otherwise cut off the
            // pulse, which lasts at least 750 ms.
            scope.launch {
                animatable.animateTo(
                    targetValue = pulseScale,
                    animationSpec = tween(durationMillis = 250, easing = EaseOut),
                )
                // Holds at the peak for 500 ms, then a low-stiffness bouncy spring returns the
                // scale to 1, overshooting slightly before it settles.
                delay(500)
                animatable.animateTo(
                    targetValue = 1f,
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = Spring.StiffnessLow,
                    ),
                )
            }
        }
        // Updated after the check whether or not a pulse fired, so the next run compares against
        // this value.
        currentScale = targetScale
    }

    // animatable.value is read inside the graphicsLayer block, so scale changes update the layer
    // without recomposing the content.
    content(
        Modifier.graphicsLayer {
            scaleX = animatable.value
            scaleY = animatable.value
        },
    )
}

/**
 * Draws the unlock state. isAnimated and isOwned pick the indicator and text, and isEnabled
 * controls opacity and whether a price is shown.
 */
@Composable
private fun AvailableMinerComposable(
    miner: Miner,
    isEnabled: Boolean,
    isAnimated: Boolean,
    isOwned: Boolean,
    onBuy: () -> Unit,
    modifier: Modifier,
) {
    // Disabled cards, which is every locked miner, are drawn at 30% opacity. Alpha is last in the
    // chain, so it fades everything inside.
    val alpha = if (isEnabled) 1f else 0.3f

    // Only non-USD miners get the shimmer. USD miners get the empty Modifier, which leaves the
    // chain unchanged.
    val shimmerModifier = if (miner.stats.currency == Miner.Currency.USD) {
        Modifier
    } else {
        Modifier.shimmer(7.sdp)
    }

    // bounceClick comes first, so it wraps the caller's modifier, the shimmer and the padding. The
    // padding sits inside the shimmer, so the shimmer covers the full card area.
    Column(
        modifier = Modifier
            .bounceClick(onBuy, isEnabled)
            .then(modifier)
            .then(shimmerModifier)
            .padding(horizontal = 7.sdp)
            .alpha(alpha),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // While animating, an owned card shows a spinner. An unowned USD card shows the unlock
        // text, plus its price if enabled. An unowned non-USD card shows a faded icon-and-text row
        // only when enabled.
        if (isAnimated) {
            if (isOwned) {
                CircularProgressIndicator(
                    modifier = Modifier.size(11.sdp),
                    color = Color.White,
                    strokeWidth = 2.sdp,
                )
            } else if (miner.stats.currency == Miner.Currency.USD) {
                // Adds a leading "+" to the localized unlock text.
                Text(
                    text = "+" + localizedString(AppString.miner_unlock),
                    modifier = Modifier,
                    style = TextStyle(
                        color = AppTheme.colors.primaryText,
                        fontSize = 8.ssp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamilies.comicFont,
                        textAlign = TextAlign.Center,
                    ),
                )
                if (isEnabled) {
                    Spacer(modifier = Modifier.height(3.sdp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(Res.drawable.ic_currency_usd),
                            contentDescription = null,
                            modifier = Modifier.size(
                                width = 9.sdp,
                                height = 11.sdp,
                            ),
                        )
                        // The price is truncated with toLong() and formatted with formatAmount's
                        // default arguments. Unlike the rate line, no threshold is passed.
                        val priceText = NumberFormatter.formatAmount(
                            miner.stats.price.toLong(),
                        )
                        Text(
                            text = priceText,
                            modifier = Modifier,
                            style = TextStyle(
                                color = AppTheme.colors.primaryText,
                                fontSize = 11.ssp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamilies.comicFont,
                                textAlign = TextAlign.Center,
                                textDirection = TextDirection.Ltr,
                            ),
                        )
                    }
                }
            } else {
                // A disabled non-USD card in this state renders an empty column.
                if (isEnabled) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val currencyRes = when (miner.stats.currency) {
                            Miner.Currency.USD -> Res.drawable.ic_currency_usd
                            Miner.Currency.BTC -> Res.drawable.ic_currency_btc
                            Miner.Currency.ETH -> Res.drawable.ic_currency_eth
                        }

                        Image(
                            painter = painterResource(currencyRes),
                            contentDescription = null,
                            modifier = Modifier.size(13.sdp),
                            contentScale = ContentScale.Fit,
                        )
                        // weight(1f) gives the text the row width left after the 13 sdp icon and
                        // centres it there. The text colour is the primary colour at 30% alpha.
                        Text(
                            text = "+" + localizedString(AppString.miner_unlock),
                            modifier = Modifier.weight(1f),
                            style = TextStyle(
                                color = AppTheme.colors.primaryText.copy(alpha = 0.3f),
                                fontSize = 8.ssp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamilies.comicFont,
                                textAlign = TextAlign.Center,
                            ),
                        )
                    }
                }
            }
        } else {
            // When not animating, the top icon is a spinner for owned cards and an add icon
            // otherwise. The plain unlock label follows.
            if (isOwned) {
                CircularProgressIndicator(
                    modifier = Modifier.size(11.sdp),
                    color = Color.White,
                    strokeWidth = 2.sdp,
                )
            } else {
                Image(
                    painter = painterResource(Res.drawable.ic_add),
                    contentDescription = null,
                    modifier = Modifier.size(11.sdp),
                )
            }
            Spacer(modifier = Modifier.height(10.sdp))
            Text(
                text = localizedString(AppString.miner_unlock),
                modifier = Modifier,
                style = TextStyle(
                    color = AppTheme.colors.primaryText,
                    fontSize = 8.ssp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamilies.comicFont,
                    textAlign = TextAlign.Center,
                ),
            )
            // Locked cards are never enabled, so they omit the price pill.
            if (isEnabled) {
                Spacer(modifier = Modifier.height(8.sdp))
                // RoundedCornerShape(50) rounds the corners by 50 percent, which gives a pill
                // shape around the padded icon and price.
                Row(
                    modifier = Modifier
                        .background(
                            color = Color(0xFF2D3449),
                            shape = RoundedCornerShape(50),
                        )
                        .padding(horizontal = 7.sdp, vertical = 5.sdp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(Res.drawable.ic_currency_usd),
                        contentDescription = null,
                        modifier = Modifier.size(
                            width = 9.sdp,
                            height = 11.sdp,
                        ),
                    )
                    val priceText = NumberFormatter.formatAmount(
                        miner.stats.price.toLong(),
                    )
                    Text(
                        text = priceText,
                        modifier = Modifier,
                        style = TextStyle(
                            color = AppTheme.colors.primaryText,
                            fontSize = 11.ssp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamilies.comicFont,
                            textAlign = TextAlign.Center,
                            textDirection = TextDirection.Ltr,
                        ),
                    )
                }
            }
        }
    }
}

@Composable
fun MinerCardComposable(
    miner: Miner,
    isOwned: Boolean,
    isAnimating: Boolean,
    onBuy: () -> Unit,
    modifier: Modifier,
) {
    when (miner.status) {
        // isAnimating is passed as hideLevelIcon, so an active miner drops its level image while
        // animating.
        Miner.Status.Active -> ActiveMinerComposable(miner, isAnimating, modifier)
        // Available miners are enabled and use the caller's onBuy.
        Miner.Status.Available -> AvailableMinerComposable(miner, true, isAnimating, isOwned, onBuy, modifier)
        // Locked miners are disabled and get an empty lambda in place of onBuy, so a tap never
        // reaches the caller's purchase action.
        Miner.Status.Locked -> AvailableMinerComposable(miner, false, isAnimating, isOwned, onBuy = {}, modifier = modifier)
    }
}

/**
 * 3600 seconds, the threshold for showing the rate per hour.
 */
private const val SECONDS_PER_HOUR = 60L * 60L
