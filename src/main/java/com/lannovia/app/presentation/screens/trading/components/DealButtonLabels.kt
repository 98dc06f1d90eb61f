package com.lannovia.app.presentation.screens.trading.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.lannovia.app.presentation.localization.l10n
import com.lannovia.app.presentation.theme.AppTheme
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.ssp

/** The label of the sell button. */
@Composable
internal fun RowScope.sellLabel() = Text(
    text = AppString.trading_sell.l10n(),
    color = AppTheme.colors.text,
    fontSize = 12.ssp,
    fontWeight = FontWeight.Bold,
)

/** The label of the buy button. */
@Composable
internal fun RowScope.buyLabel() = Text(
    text = AppString.trading_buy.l10n(),
    color = AppTheme.colors.text,
    fontSize = 12.ssp,
    fontWeight = FontWeight.Bold,
)
