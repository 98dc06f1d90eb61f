/*
 * Draws a tutorial hint as a full-width, nearly opaque black rounded bar with a pulsing indicator
 * and text, placed vertically against the target rect in TutorialHintState. The composable
 * remembers the bar's last reported size for each hint id. calculateHintY turns the reported
 * height, the hint's placement and its vertical offset into the y offset given to Modifier.offset.
 * When the bar is laid out, onSizeChanged stores its size, which recomposes the view and
 * recalculates the position. readSize and writeSize carry that size as IntSize's packed Long.
 */
package com.lannovia.app.presentation.tutorial.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.lannovia.app.presentation.screens.fast.components.PulsingCircleWaves
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.tutorial.core.TutorialHintState
import com.lannovia.app.presentation.tutorial.core.TutorialPlacement

import kotlin.math.roundToInt

import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
internal fun TutorialHintView(
	state: TutorialHintState,
	screenWidth: Float,
	screenHeight: Float,
	iconPainterProvider: (String?, String?, Color?) -> Painter,
	modifier: Modifier = Modifier
) {
	val density = LocalDensity.current
	val viewData = state.hint
	val rect = state.targetRect
	// Keyed on the hint id, so each new hint starts from IntSize.Zero and is placed with the 56dp
	// fallback height until its own size is reported.
	val hintSize = remember(viewData.id) { mutableStateOf(IntSize.Zero) }
	val paddingHorizontal = with(density) { viewData.horizontalPadding.toPx() }
	val paddingTop = with(density) { viewData.verticalOffset.toPx() }
	val fallbackHeight = with(density) { 56.dp.toPx() }
	// Measured height until the first layout pass, then the fallback height.
	val hintHeight = hintSize.readSize().toInt().takeIf { it > 0 }?.toFloat() ?: fallbackHeight
	val safePadding = with(density) { (0.dp).toPx() }
	val hintY =
		calculateHintY(
			rect = rect,
			placement = viewData.placement,
			screenHeight = screenHeight,
			hintHeight = hintHeight,
			safePadding = safePadding,
			paddingTop = paddingTop
		)
	val hintModifier =
		modifier
			.fillMaxWidth()
			.offset { IntOffset(0, hintY.roundToInt()) }
			.padding(horizontal = viewData.horizontalPadding)
			.onSizeChanged { newSize ->
				if (hintSize.readSize() != newSize.packedValue) {
					hintSize.writeSize(newSize.packedValue)
				}
			}

	Box(modifier = hintModifier, contentAlignment = Alignment.TopStart) {
		Row(
			modifier =
				Modifier
					.fillMaxWidth()
					.background(
						color = Color.Black.copy(alpha = 0.9f),
						shape = RoundedCornerShape(6.sdp)
					)
					.padding(horizontal = 16.sdp, vertical = 12.sdp),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			PulsingCircleWaves(modifier = Modifier.size(18.sdp))
			TutorialTextView(
				text = viewData.text,
				modifier = Modifier
					.padding(start = 12.sdp)
					.weight(1f),
				style =
					TextStyle(
						color = AppTheme.colors.text,
						fontSize = 12.ssp,
						textAlign = TextAlign.Center
					),
				iconPainterProvider = iconPainterProvider
			)
		}
	}
}

// Vertical position of the hint relative to the target rect, kept inside the screen bounds.
private fun calculateHintY(
	rect: Rect?,
	placement: TutorialPlacement,
	screenHeight: Float,
	hintHeight: Float,
	safePadding: Float,
	paddingTop: Float
): Float {
	// Centred on the screen, then shifted down by the hint's vertical offset; e.g. screenHeight
	// 2000, hintHeight 150, paddingTop 20 gives (2000 - 150) / 2 + 20 = 945.
	val defaultHintY = (screenHeight - hintHeight) / 2f + paddingTop
	// A missing rect falls back to the centred position whatever the placement, so the when below
	// is reached only with a non-null rect.
	if (rect == null || placement == TutorialPlacement.Center) {
		return defaultHintY.clampOffset(safePadding, screenHeight - hintHeight - safePadding)
	}
	return when (placement) {
		TutorialPlacement.Top ->
			(rect.top - hintHeight + paddingTop).clampOffset(
				safePadding,
				screenHeight - hintHeight - safePadding
			)
		TutorialPlacement.Bottom ->
			(rect.bottom + paddingTop).clampOffset(safePadding, screenHeight - hintHeight - safePadding)
		TutorialPlacement.Auto -> {
			// Auto prefers below the target and flips above only when the hint would pass the
			// bottom edge; e.g. screenHeight 2000, hintHeight 150, paddingTop 20, rect.bottom 1900
			// gives 2070 > 2000, so with rect.top 1800 it uses 1800 - 150 + 20 = 1670.
			val bottomFits = rect.bottom + hintHeight + paddingTop <= screenHeight - safePadding
			if (bottomFits) {
				(rect.bottom + paddingTop).clampOffset(
					safePadding,
					screenHeight - hintHeight - safePadding
				)
			} else {
				(rect.top - hintHeight + paddingTop).clampOffset(
					safePadding,
					screenHeight - hintHeight - safePadding
				)
			}
		}
		TutorialPlacement.Center ->
			defaultHintY.clampOffset(safePadding, screenHeight - hintHeight - safePadding)
	}
}

/**
 * IntSize packs width into the high 32 bits and height into the low 32, so toInt() on this value
 * yields the height.
 */
private fun MutableState<IntSize>.readSize(): Long = value.packedValue

private fun MutableState<IntSize>.writeSize(packedValue: Long) {
	// Rebuilds the IntSize by taking the width from the high 32 bits and the height from the low
	// 32 bits of the packed Long.
	value = IntSize((packedValue shr 32).toInt(), packedValue.toInt())
}
