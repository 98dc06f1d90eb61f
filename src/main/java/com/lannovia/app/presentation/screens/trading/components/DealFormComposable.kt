/*
 * Renders the trading deal form with three parts: a header row for take-profit/stop-loss plus a
 * close button, an input row for direction, amount and multiplier, and a full-width open-deal
 * button. DealFormComposable keeps no state of its own. It reads every value from
 * TradingMVI.State, and each edit, selection or button press goes out as a TradingMVI.Action
 * through onAction, so nothing changes on screen until the state holder produces a new state.
 * MultiplierComposable adds one piece of local state, a remembered flag that opens and closes its
 * dropdown, and it still reports the chosen value through onSelect. While state.showTpSlDialog is
 * true, a TP/SL dialog is drawn over the form, and each time it opens it logs one analytics
 * screen-change event.
 */
package com.lannovia.app.presentation.screens.trading.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_arrow_downward
import battle.shared.generated.resources.ic_arrow_upward
import battle.shared.generated.resources.ic_close
import battle.shared.generated.resources.ic_edit
import battle.shared.generated.resources.ic_mark
import battle.shared.generated.resources.ic_menu_settings
import battle.shared.generated.resources.ic_player_blue
import battle.shared.generated.resources.ic_premium_small
import com.lannovia.app.domain.model.deal.DealType
import com.lannovia.app.domain.model.trade.Multiplier
import com.lannovia.app.presentation.components.AppOutlinedTextField
import com.lannovia.app.presentation.localization.localizedString
import com.lannovia.app.presentation.screens.trading.TradingMVI
import com.lannovia.app.presentation.theme.AppTheme
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject
import ua.wc.analytics.Analytics
import ua.wc.analytics.handlers.ScreenChangeEvent
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.ssp
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.utils.NumberFormatter

/**
 * Draws the form inside a Column that receives the caller's modifier. The TP/SL dialog is composed
 * after that Column, so it does not take part in the form's layout.
 */
@Composable
fun DealFormComposable(
    state: TradingMVI.State,
    onAction: (TradingMVI.Action) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .background(Color(0xFF242526))
            .padding(10.sdp)
    ) {
        // A value of zero or below counts as unset, and this decides which header items are shown.
        val hasTakeProfit = state.takeProfit > 0L
        val hasStopLoss = state.stopLoss > 0L

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Button(
                onClick = { onAction(TradingMVI.Action.ChangeTpSl) },
                modifier = Modifier.width(34.sdp).height(22.sdp),
                shape = RoundedCornerShape(3.sdp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF3A3B3D)),
                border = BorderStroke(1.dp, Color(0xFF868789)),
                contentPadding = PaddingValues(2.sdp)
            ) {
                Image(
                    painter = painterResource(Res.drawable.ic_edit),
                    contentDescription = null,
                    modifier = Modifier.size(16.sdp),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }

            Spacer(Modifier.width(10.sdp))

            // The plain title appears only when neither value is set. For example, takeProfit =
            // 500 and stopLoss = 0 shows just the TP chip followed by "$" and the formatted 500.
            if (!hasStopLoss && !hasTakeProfit) {
                Text(
                    text = localizedString(AppString.take_profit_stop_loss_title),
                    style = TextStyle(
                        color = AppTheme.colors.textSecondary,
                        fontSize = 12.ssp
                    )
                )
            }

            if (hasTakeProfit) {
                Text(
                    text = "TP",
                    modifier = Modifier
                        .background(Color(0xFF8E8F91), RoundedCornerShape(3.sdp))
                        .padding(horizontal = 5.sdp, vertical = 2.sdp),
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 12.ssp
                    )
                )
                Spacer(Modifier.width(5.sdp))
                // Forcing left-to-right direction keeps the "$" in front of the digits when the
                // app runs in a right-to-left locale.
                Text(
                    text = "$" + NumberFormatter.format(state.takeProfit),
                    style = TextStyle(
                        color = AppTheme.colors.textSecondary,
                        fontSize = 12.ssp,
                        textDirection = TextDirection.Ltr
                    )
                )
                // Only the TP group ends with a spacer, which separates it from a following SL
                // chip. The SL group is followed directly by the weighted spacer.
                Spacer(Modifier.width(10.sdp))
            }

            if (hasStopLoss) {
                Text(
                    text = "SL",
                    modifier = Modifier
                        .background(Color(0xFF8E8F91), RoundedCornerShape(3.sdp))
                        .padding(horizontal = 5.sdp, vertical = 2.sdp),
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 12.ssp
                    )
                )
                Spacer(Modifier.width(5.sdp))
                Text(
                    text = "$" + NumberFormatter.format(state.stopLoss),
                    style = TextStyle(
                        color = AppTheme.colors.textSecondary,
                        fontSize = 12.ssp,
                        textDirection = TextDirection.Ltr
                    )
                )
            }

            // Takes all leftover width in the row, so the close button sits at the right edge
            // however many chips appear.
            Spacer(Modifier.weight(1f))

            Button(
                onClick = { onAction(TradingMVI.Action.CloseDealForm) },
                modifier = Modifier.widthIn(min = 34.sdp).height(24.sdp),
                shape = RoundedCornerShape(3.sdp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF3A3B3D)),
                border = BorderStroke(1.dp, Color(0xFF868789)),
                contentPadding = PaddingValues(horizontal = 6.sdp, vertical = 2.sdp)
            ) {
                Image(
                    painter = painterResource(Res.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.size(16.sdp),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }

        // Takes the leftover vertical space in the Column. When the caller gives the form a
        // bounded height, this pushes the input row and the open button to the bottom.
        Spacer(Modifier.weight(1f))

        Row {
            Column {
                Text(
                    text = localizedString(AppString.simulator_open_deal_direction),
                    style = TextStyle(
                        color = AppTheme.colors.textSecondary,
                        fontSize = 10.ssp
                    )
                )

                Spacer(Modifier.height(2.sdp))

                Row {
                    // For the selected side, fill and border use the same accent colour, so no
                    // separate outline shows. The unselected side gets a grey fill with a lighter
                    // grey border.
                    val (sellBackground, sellBorder) = if (state.dealType == DealType.SELL) {
                        AppTheme.colors.accentSell to AppTheme.colors.accentSell
                    } else {
                        Color(0xFF3A3B3D) to Color(0xFF868789)
                    }
                    // The modifier order builds the border. The first background paints the border
                    // colour, the 1dp padding on start, top and bottom insets it, and the second
                    // background paints the fill. The click handler comes after that inset, so its
                    // hit area excludes the border strip, and the last padding shrinks the icon.
                    Image(
                        painter = painterResource(Res.drawable.ic_arrow_downward),
                        contentDescription = null,
                        modifier = Modifier
                            .size(27.sdp, 27.sdp)
                            .background(sellBorder, RoundedCornerShape(topStart = 3.sdp, bottomStart = 3.sdp))
                            .padding(start = 1.dp, top = 1.dp, bottom = 1.dp)
                            .background(sellBackground, RoundedCornerShape(topStart = 3.sdp, bottomStart = 3.sdp))
                            .clickable { onAction(TradingMVI.Action.SelectDealType(DealType.SELL)) }
                            .padding(3.sdp)
                    )

                    // Mirrors the sell button. Sell has no end padding and buy has no start
                    // padding, so at the shared seam the two fills meet with no border between
                    // them.
                    val (buyBackground, buyBorder) = if (state.dealType == DealType.BUY) {
                        AppTheme.colors.accentBuy to AppTheme.colors.accentBuy
                    } else {
                        Color(0xFF3A3B3D) to Color(0xFF868789)
                    }
                    Image(
                        painter = painterResource(Res.drawable.ic_arrow_upward),
                        contentDescription = null,
                        modifier = Modifier
                            .size(27.sdp, 27.sdp)
                            .background(buyBorder, RoundedCornerShape(topEnd = 3.sdp, bottomEnd = 3.sdp))
                            .padding(top = 1.dp, end = 1.dp, bottom = 1.dp)
                            .background(buyBackground, RoundedCornerShape(topEnd = 3.sdp, bottomEnd = 3.sdp))
                            .clickable { onAction(TradingMVI.Action.SelectDealType(DealType.BUY)) }
                            .padding(3.sdp)
                    )
                }
            }

            Spacer(Modifier.width(10.sdp))

            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = localizedString(AppString.simulator_open_deal_summa),
                    style = TextStyle(
                        color = AppTheme.colors.textSecondary,
                        fontSize = 10.ssp
                    )
                )

                Spacer(Modifier.height(2.sdp))

                // An amount of zero or below is shown as empty text, which lets the placeholder
                // show state.defaultAmount instead.
                val amountText = state.amount.takeIf { it > 0L }?.toString() ?: ""
                AppOutlinedTextField(
                    value = amountText,
                    onValueChange = { value ->
                        if (value.length <= 6) {
                            onAction(TradingMVI.Action.ChangeAmount(value.toLongOrNull() ?: 0L))
                        }
                    },
                    modifier = Modifier.fillMaxWidth().height(27.sdp),
                    textStyle = TextStyle(
                        color = AppTheme.colors.textInput,
                        fontSize = 12.ssp,
                        textAlign = TextAlign.End
                    ),
                    placeholder = {
                        Text(
                            text = state.defaultAmount.toString(),
                            modifier = Modifier.fillMaxWidth(),
                            style = TextStyle(
                                color = AppTheme.colors.textHint,
                                fontSize = 12.ssp,
                                textAlign = TextAlign.End
                            )
                        )
                    },
                    leadingIcon = {
                        Text(
                            text = "$",
                            color = AppTheme.colors.textSecondary,
                            fontSize = 12.ssp
                        )
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    singleLine = true,
                    shape = RoundedCornerShape(4.sdp),
                    colors = OutlinedTextFieldDefaults.colors(
                        unfocusedContainerColor = AppTheme.colors.bgInput,
                        focusedContainerColor = AppTheme.colors.bgInput,
                        focusedBorderColor = Color(0xFF868789),
                        unfocusedBorderColor = Color(0xFF868789)
                    ),
                    contentPadding = PaddingValues(end = 10.sdp)
                )
            }

            Spacer(Modifier.width(10.sdp))

            // Sizes this column to its content's minimum intrinsic height, so the label and the
            // fixed 27.sdp dropdown stack without stretching.
            Column(modifier = Modifier.height(IntrinsicSize.Min)) {
                Text(
                    text = localizedString(AppString.simulator_open_deal_multiplier),
                    style = TextStyle(
                        color = AppTheme.colors.textSecondary,
                        fontSize = 10.ssp
                    )
                )

                Spacer(Modifier.height(2.sdp))

                MultiplierComposable(
                    multipliers = state.multipliers,
                    multiplier = state.multiplier,
                    onSelect = { onAction(TradingMVI.Action.SelectMultiplier(it)) },
                    modifier = Modifier.height(27.sdp).width(90.sdp)
                )
            }
        }

        Spacer(Modifier.height(12.sdp))

        // Only BUY gets the buy colour, the up arrow and the "open up" text. Any other dealType
        // falls into the sell styling.
        val (color: Color, icon: DrawableResource, actionText: String) = if (state.dealType == DealType.BUY) {
            Triple(AppTheme.colors.accentBuy, Res.drawable.ic_arrow_upward, localizedString(AppString.trading_open_up))
        } else {
            Triple(AppTheme.colors.accentSell, Res.drawable.ic_arrow_downward, localizedString(AppString.trading_open_down))
        }

        Button(
            onClick = { onAction(TradingMVI.Action.OpenDeal) },
            modifier = Modifier.fillMaxWidth().height(32.sdp),
            shape = RoundedCornerShape(4.sdp),
            colors = ButtonDefaults.buttonColors(
                containerColor = color,
                disabledContainerColor = Color(0xAAAAAAAA)
            ),
            contentPadding = PaddingValues(horizontal = 4.sdp, vertical = 3.sdp)
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(22.sdp)
            )
            Text(
                text = actionText,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.textPrimary,
                fontSize = 16.ssp,
                textAlign = TextAlign.Center
            )
            // Same width as the icon so the text stays centred
            Spacer(Modifier.size(22.sdp))
        }

        Spacer(Modifier.height(4.sdp))
    }

    // The Dialog opens in its own window. A back press or a tap outside sends CancelTpSl, the same
    // action the dialog's onPass sends.
    if (state.showTpSlDialog) {
        Dialog(onDismissRequest = { onAction(TradingMVI.Action.CancelTpSl) }) {
            // LaunchedEffect keyed on Unit runs once each time the dialog enters composition. The
            // event is therefore logged once per opening, not on every recomposition.
            val analytics = koinInject<Analytics>()
            LaunchedEffect(Unit) {
                analytics.logEvent(ScreenChangeEvent("TpSlDialog"))
            }
            // Passes in the current TP/SL, price and direction. Confirming sends both new values
            // together in a single SetTpSl action, and symbol is null when state.pair is null.
            TpSlDialog(
                currentTakeProfit = state.takeProfit,
                currentStopLoss = state.stopLoss,
                onPass = { onAction(TradingMVI.Action.CancelTpSl) },
                onClick = { takeProfit, stopLoss ->
                    onAction(TradingMVI.Action.SetTpSl(takeProfit, stopLoss))
                },
                currentPrice = state.currentPrice,
                symbol = state.pair?.symbol,
                dealType = state.dealType
            )
        }
    }
}

/**
 * Shows the selected multiplier in an anchor row with an arrow icon, and lists state.multipliers
 * in a dropdown when tapped. A null multiplier shows empty text and marks no item as selected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MultiplierComposable(
    multipliers: List<Multiplier>,
    multiplier: Multiplier?,
    onSelect: (Multiplier) -> Unit,
    modifier: Modifier,
) {
    val shape: RoundedCornerShape = RoundedCornerShape(4.sdp)
    // remember keeps the open/closed flag across recompositions. The flag lives only in this
    // composable and never reaches TradingMVI.State.
    val expanded = remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it },
    ) {
        // The row is both the menu anchor, through menuAnchor, and a click target that opens the
        // menu. Because of this, tapping it opens the dropdown even apart from
        // ExposedDropdownMenuBox's own expand handling.
        Row(
            modifier = modifier
                .clickable { expanded.value = true }
                .menuAnchor()
                .background(
                    color = Color(0xFF3A3B3D),
                    shape = shape
                )
                .border(
                    width = 1.dp,
                    color = Color(0xFF868789),
                    shape = shape
                )
                .padding(
                    start = 6.sdp,
                    end = 2.sdp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(Res.drawable.ic_player_blue),
                contentDescription = null,
                modifier = Modifier.size(20.sdp)
            )

            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = multiplier?.value?.toString() ?: "",
                modifier = Modifier,
                color = AppTheme.colors.textPrimary,
                fontSize = 13.ssp,
            )

            // The settings icon is turned 180 degrees while the menu is open and back to upright
            // when it closes.
            Image(
                painter = painterResource(Res.drawable.ic_menu_settings),
                contentDescription = null,
                modifier = Modifier.size(20.sdp)
                    .rotate(
                        if (expanded.value) {
                            180f
                        } else {
                            0f
                        }
                    )
            )
        }
        // The container is transparent and has no shadow, so only the item backgrounds and
        // dividers are visible. Its 90.sdp width matches the anchor width the form passes in, and
        // the 8dp offset drops the menu slightly below the anchor.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.width(90.sdp),
            offset = DpOffset(0.dp, 8.dp),
            shape = RoundedCornerShape(
                topStart = 3.dp,
                topEnd = 3.dp,
                bottomEnd = 0.sdp,
                bottomStart = 0.sdp
            ),
            containerColor = Color.Transparent,
            shadowElevation = 0.dp
        ) {
            // One divider goes above the first item and one goes between each pair of items, with
            // none after the last. For example, three multipliers give three dividers.
            HorizontalDivider(thickness = Dp.Hairline, color = Color.White)
            multipliers.forEachIndexed { index, item ->
                val isSelected = multiplier == item
                DropdownMenuItem(
                    text = {
                        Box(
                            Modifier
                                .fillMaxSize()
                                .padding(vertical = 3.sdp, horizontal = 4.sdp)
                        ) {
                            // Box alignment places three things on one line: the premium badge at
                            // the start, the value in the centre and the check mark at the end.
                            if (item.isPremium) {
                                Image(
                                    painter = painterResource(Res.drawable.ic_premium_small),
                                    contentDescription = null,
                                    modifier = Modifier.size(12.sdp).align(Alignment.CenterStart)
                                )
                            }

                            Text(
                                text = item.value.toString(),
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White,
                                fontSize = 13.ssp
                            )

                            if (isSelected) {
                                Image(
                                    painter = painterResource(Res.drawable.ic_mark),
                                    contentDescription = null,
                                    modifier = Modifier.size(12.sdp).align(Alignment.CenterEnd),
                                    colorFilter = ColorFilter.tint(AppTheme.colors.iconSelected)
                                )
                            }
                        }
                    },
                    onClick = {
                        onSelect(item)
                        expanded.value = false
                    },
                    modifier = Modifier
                        .height(26.sdp)
                        .fillMaxWidth()
                        .background(Color(0xFF3A3B3D)),
                    contentPadding = PaddingValues()
                )
                // lastIndex is -1 for an empty list. In that case the loop never runs and only the
                // top divider is drawn.
                if (index != multipliers.lastIndex) {
                    HorizontalDivider(thickness = Dp.Hairline, color = Color.White)
                }
            }
        }
    }
}
