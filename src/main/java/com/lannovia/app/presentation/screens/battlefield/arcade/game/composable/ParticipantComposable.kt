/*
 * Renders one participant as a single vertically centered row of 10-ssp text. An optional prefix
 * comes first and is passed through formatPrefix only when isPrefixFormatted is set. The name or a
 * localized guest label follows in the theme's secondary text color.
 */
package com.lannovia.app.presentation.screens.battlefield.arcade.game.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.screens.battlefield.models.Participant
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.utils.formatPrefix
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun ParticipantComposable(item: Participant) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null, empty or whitespace-only prefix skips both the prefix text and its spacer, so
        // the name then starts flush at the row's start.
        item.prefix.takeIf { !it.isNullOrBlank() }?.let { prefix ->
            Text(
                text = if (item.isPrefixFormatted) formatPrefix(prefix) else prefix,
                modifier = Modifier,
                fontSize = 10.ssp
            )

            Spacer(modifier = Modifier.size(4.sdp))
        }

        // Falls back to the localized "guest" label when no name is set
        val server= (item.name.takeIf { !it.isBlank() } ?: localizedString(AppString.guest))

        // Unlike the prefix, the name gets the secondary text color.
        Text(
            text = server,
            style = TextStyle(color = AppTheme.colors.secondaryText, fontSize = 10.ssp)
        )
    }
}
