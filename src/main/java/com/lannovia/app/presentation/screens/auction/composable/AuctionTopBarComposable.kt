/*
 * Draws the dark header bar of the auction screen, with a title on the left and a rounded pill on
 * the right that shows the balance as a dollar amount. When openRules is true, a leading
 * down-arrow icon appears and is the only element that calls onClose. With openRules false, the
 * bar offers no way to close.
 */
package com.lannovia.app.presentation.screens.auction.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_cash
import battle.shared.generated.resources.ic_down

import com.lannovia.app.presentation.localization.localized
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies
import com.lannovia.app.presentation.utils.appClickable

import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.utils.NumberFormatter

@Composable
fun AuctionTopBatComposable(
	openRules: Boolean,
	onClose: () -> Unit,
	balance: Double,
) {
	// background comes before padding, so the colour also fills the 12.sdp side insets. The fixed
	// 46.sdp height keeps the bar the same whether or not the icon is shown.
	Row(
		modifier = Modifier
			.background(Color(0xFF121A31))
			.padding(horizontal = 12.sdp)
			.height(46.sdp),
		verticalAlignment = Alignment.CenterVertically
	) {
		if (openRules) {
			Image(
				painter = painterResource(Res.drawable.ic_down),
				contentDescription = null,
				modifier = Modifier
					.size(22.sdp)
					.appClickable(onClick = onClose)
			)

			Spacer(modifier = Modifier.width(10.sdp))
		}

		// weight(1f) gives the title all the width not used by the icon and the balance pill,
		// which pushes the pill to the end of the row. A long title is cut to one line with an
		// ellipsis instead of squeezing the pill.
		Text(
			text = AppString.miner_auction_title.localized(),
			modifier = Modifier.weight(1f),
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = TextStyle(color = AppTheme.colors.milk, fontSize = 14.ssp, fontWeight = FontWeight.Bold)
		)

		Row(
			modifier = Modifier
				.background(shape = RoundedCornerShape(50), color = Color(0xFF0A0C10))
				.padding(horizontal = 14.sdp, vertical = 7.sdp),
			verticalAlignment = Alignment.CenterVertically
		) {
			Image(
				painter = painterResource(Res.drawable.ic_cash),
				contentDescription = null,
				modifier = Modifier.size(15.sdp)
			)

			Spacer(modifier = Modifier.width(6.sdp))

			// toLong() drops the fraction toward zero, so 1234.99 is formatted as 1234 and -0.5 as
			// 0. NaN also becomes 0, and values beyond the Long range are clamped to its limits.
			Text(
				text = "$" + NumberFormatter.format(balance.toLong()),
				style = TextStyle(
					color = AppTheme.colors.milk,
					fontSize = 11.ssp,
					fontWeight = FontWeight.Bold,
					fontFamily = FontFamilies.primary
				)
			)
		}
	}
}
