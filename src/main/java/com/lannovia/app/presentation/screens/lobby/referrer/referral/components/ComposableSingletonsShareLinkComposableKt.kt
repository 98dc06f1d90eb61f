/*
 * Holds one reusable composable lambda that lays out the inside of a row-shaped share button. It
 * draws a Google Play icon on a small white rounded tile, then a centered localized share label,
 * then a trailing spacer. The spacer is 22 units, the same as the icon, so the weighted label
 * stays centered across the whole row instead of being pushed right by the icon. The icon's 3-unit
 * padding leaves 22 − 2×3 = 16 units for the drawn image.
 */
package com.lannovia.app.presentation.screens.lobby.referrer.referral.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_google_play

import com.lannovia.app.presentation.localization.localized
import com.lannovia.app.presentation.theme.AppTheme

import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

/**
 * The lambda is held as a val on an object, so every caller shares the same instance. It must run
 * inside a RowScope, because the label uses weight to fill the space between the icon and the
 * spacer.
 */
object `ComposableSingletons$ShareLinkComposableKt` {

    // Content of the share button: icon, label filling the row, and a spacer the size of the icon.
    val shareButtonContent: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(Res.drawable.ic_google_play),
            contentDescription = null,
            modifier = Modifier
                .size(sdp(22))
                .background(Color.White, RoundedCornerShape(sdp(3)))
                .padding(sdp(3))
        )
        Text(
            text = localized(AppString.referrer_share),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.buttonText,
            fontSize = ssp(14),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.size(sdp(22)))
    }
}
