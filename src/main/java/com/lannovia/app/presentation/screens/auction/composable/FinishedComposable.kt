/*
 * Shows the full-screen message for a finished auction, with a cropped picture, a bold title, a
 * centred explanatory text and a full-width close button near the bottom that calls onClose. The
 * column keeps the default start alignment, so the picture and both texts centre themselves, while
 * the button is centred by filling the width.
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.auction_completed

import com.lannovia.app.presentation.components.AppButton
import com.lannovia.app.presentation.localization.localized
import com.lannovia.app.presentation.theme.AppTheme

import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun FinishedComposable(
	onClose: () -> Unit,
) {
	Column(
		modifier = Modifier.fillMaxSize(),
	) {
		// Equal-weight spacers above the picture and below the text share the spare height, which
		// centres that block in the area above the button.
		Spacer(modifier = Modifier.weight(1f))
		// The 24.sdp top padding sits outside the 140.sdp size, so the picture takes 164.sdp of
		// height. ContentScale.Crop fills the square and trims whatever part of a non-square
		// drawable overflows it.
		Image(
			painter = painterResource(Res.drawable.auction_completed),
			contentDescription = null,
			contentScale = ContentScale.Crop,
			modifier = Modifier
				.padding(top = 24.sdp)
				.align(Alignment.CenterHorizontally)
				.size(140.sdp)
		)

		Spacer(modifier = Modifier.height(24.sdp))

		// Only the text's box is centred. With no textAlign, a title that wraps keeps its lines at
		// the default alignment inside that box.
		Text(
			text = AppString.auction_finished_title.localized(),
			modifier = Modifier
				.align(Alignment.CenterHorizontally),
			color = AppTheme.colors.milk,
			fontSize = 22.ssp,
			fontWeight = FontWeight.Bold
		)

		Text(
			text = AppString.auction_finished_text.localized(),
			modifier = Modifier
				.align(Alignment.CenterHorizontally)
				.padding(top = 8.sdp),
			color = AppTheme.colors.joy,
			fontSize = 12.ssp,
			fontWeight = FontWeight.Medium,
			textAlign = TextAlign.Center
		)

		Spacer(modifier = Modifier.weight(1f))

		// Between its 24.sdp side insets the button fills the full width, unlike the 80% button on
		// the all-miners screen, and it also calls onClose.
		AppButton(
			modifier = Modifier
				.padding(start = 24.sdp, top = 12.sdp, end = 24.sdp)
				.height(36.sdp)
				.fillMaxWidth(),
			shape = RoundedCornerShape(50),
			text = AppString.auction_finished_close.localized(),
			backgroundColor = Color(0xFF3FA698),
			onClick = onClose
		)
		Spacer(modifier = Modifier.height(28.sdp))
	}
}
