/*
 * Supplies a shared composable lambda that renders a centered, localized "yes" label, colored from
 * the app theme's outlined-button text color at 14 scaled sp. Because it extends RowScope, it can
 * only be invoked inside a Row, such as a button's content slot.
 */
package com.lannovia.app.presentation.screens.dialogs.logout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.theme.AppTheme

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.ssp

/**
 * The class holds no state itself and only serves as a namespace.
 */
class ComposableSingletons {
    /**
     * A companion val is created once, so every caller reuses the same lambda instance.
     */
    companion object {
        // Content of the logout dialog's outlined "yes" button
        val yesButtonContent: @Composable RowScope.() -> Unit = {
            Text(
                text = localizedString(AppString.yes),
                modifier = Modifier,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = AppTheme.colors.outlinedButtonText,
                    fontSize = 14.ssp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
