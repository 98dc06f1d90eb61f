/*
 * Shows a full-screen auction completion message, with a decorative picture, a bold title and a
 * smaller explanatory text stacked in the middle and a pill-shaped button near the bottom. That
 * button is the only interaction and hands control back through onClose; the screen keeps no state
 * of its own.
 */
package com.lannovia.app.presentation.screens.auction.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.all_miners

import com.lannovia.app.presentation.components.AppButton
import com.lannovia.app.presentation.localization.localized
import com.lannovia.app.presentation.theme.AppTheme

import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun AllMinersGainComposable(
	onClose: () -> Unit
) {
	Column(
		modifier = Modifier.fillMaxSize(),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// This spacer and the one after the texts both have weight 1f, so they split the leftover
		// height equally and keep the picture-and-text block vertically centred in the space above
		// the button.
		Spacer(modifier = Modifier.weight(1f))

		// A null contentDescription marks the picture as decorative, so accessibility services
		// skip it.
		Image(
			painter = painterResource(Res.drawable.all_miners),
			contentDescription = null,
			modifier = Modifier.size(160.sdp)
		)

		Spacer(modifier = Modifier.height(24.sdp))

		Text(
			text = AppString.auction_complete_title.localized(),
			color = AppTheme.colors.milk,
			textAlign = TextAlign.Center,
			fontSize = 20.ssp,
			fontWeight = FontWeight.Bold
		)

		Spacer(modifier = Modifier.height(12.sdp))

		Text(
			text = AppString.auction_complete_text.localized(),
			modifier = Modifier.align(Alignment.CenterHorizontally),
			fontSize = 11.ssp,
			color = AppTheme.colors.joy,
			textAlign = TextAlign.Center
		)

		Spacer(modifier = Modifier.weight(1f))

		// Padding comes before fillMaxWidth(0.8f), so the button takes 80% of the width left after
		// the 24.sdp side insets. RoundedCornerShape(50) is a percentage, which gives the button
		// fully rounded ends.
		AppButton(
			modifier = Modifier
				.padding(start = 24.sdp, top = 12.sdp, end = 24.sdp)
				.height(36.sdp)
				.fillMaxWidth(0.8f),
			shape = RoundedCornerShape(50),
			text = AppString.auction_finished_close.localized(),
			backgroundColor = Color(0xFF3FA698),
			onClick = onClose
		)

		Spacer(modifier = Modifier.height(28.sdp))
	}
}
