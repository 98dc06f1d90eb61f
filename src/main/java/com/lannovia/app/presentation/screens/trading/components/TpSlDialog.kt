/*
 * Renders a panel for editing take-profit and stop-loss amounts as whole numbers. The edits live
 * in local Compose state seeded from the caller's values and go back only through onDone. A header
 * holds the localized title and a close icon. An optional row shows deal direction, profit text
 * and price, but only when all three are supplied. Two matching numeric fields follow, then Cancel
 * and Done buttons. The close icon and Cancel both call onClose without reporting the edited
 * values, so the caller decides how to dismiss the panel.
 */
package com.lannovia.app.presentation.screens.trading.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_arrow_downward
import battle.shared.generated.resources.ic_arrow_upward
import battle.shared.generated.resources.ic_close_white

import com.lannovia.app.domain.model.deal.DealType
import com.lannovia.app.presentation.components.AppOutlinedTextField
import com.lannovia.app.presentation.localization.L10N
import com.lannovia.app.presentation.theme.AppTheme

import org.jetbrains.compose.resources.painterResource

import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

/**
 * The caller owns visibility: this composable never hides itself and only signals through onClose
 * or onDone. A value of 0 for either amount means no amount is set, and the field shows empty.
 */
@Composable
fun TpSlDialog(
    takeProfit: Long,
    stopLoss: Long,
    onClose: () -> Unit,
    onDone: (takeProfit: Long, stopLoss: Long) -> Unit,
    price: Double? = null,
    profitText: String? = null,
    type: DealType? = null
) {

    // These locals shadow the parameters of the same name. remember has no keys, so it reads the
    // parameter values only on first composition. If the caller later passes different takeProfit
    // or stopLoss values while the panel is shown, the fields keep the user's edits.
    var takeProfit by remember { mutableLongStateOf(takeProfit) }
    // Stop loss follows the same rule as take profit: it is seeded once and changed only by typing
    // in its field.
    var stopLoss by remember { mutableLongStateOf(stopLoss) }

    Column(
        modifier = Modifier
            .background(Color(0xFF313234))
    ) {

        // The title and the close icon sit in one Box, so the title centers across the full width
        // while the icon is pinned to the right edge on top of it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(sdp(38))
                .background(Color(0xFF3A3B3D))
                .padding(horizontal = sdp(10))
        ) {

            Text(
                text = L10N(AppString.take_profit_stop_loss_title),
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = AppTheme.colors.primaryText,
                    fontSize = ssp(14)
                )
            )

            // The order of modifiers matters: clickable comes after size and before padding. The
            // tap target therefore covers the whole 24-unit square, while the 1-unit padding only
            // insets the drawn icon.
            Image(
                painter = painterResource(Res.drawable.ic_close_white),
                contentDescription = null,
                modifier = Modifier
                    .size(sdp(24))
                    .clickable(onClick = onClose)
                    .padding(sdp(1))
                    .align(Alignment.CenterEnd)
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(sdp(10))
        ) {

            // Price Info
            if (price != null && profitText != null && type != null) {

                // This row appears only when price, profitText and type are all non-null. If any
                // one is missing, the whole row and the spacer below it are skipped, not shown in
                // part.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(
                            when (type) {
                                DealType.BUY -> Res.drawable.ic_arrow_upward
                                DealType.SELL -> Res.drawable.ic_arrow_downward
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(sdp(16))
                    )

                    Text(
                        text = profitText,
                        style = TextStyle(
                            color = AppTheme.colors.primaryText,
                            fontSize = ssp(14)
                        )
                    )

                    // The weighted spacer takes all leftover width, pushing the price to the row's
                    // right end while the arrow and profit text stay left.
                    Spacer(modifier = Modifier.weight(1f))

                    // This is plain Double.toString with no rounding or currency format. For
                    // example, 1.5 shows as "1.5" and 100.0 shows as "100.0".
                    Text(
                        text = price.toString(),
                        style = TextStyle(
                            color = AppTheme.colors.primaryText,
                            fontSize = ssp(12)
                        )
                    )
                }

                Spacer(Modifier.height(sdp(10)))
            }

            // Fields
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {

                // Take Profit
                Column(Modifier.weight(1f)) {

                    Text(
                        text = L10N(AppString.take_profit_tp),
                        style = TextStyle(
                            color = AppTheme.colors.primaryText,
                            fontSize = ssp(12)
                        )
                    )

                    Spacer(Modifier.height(sdp(3)))

                    // Zero or any negative value renders as an empty field rather than "0".
                    // Leading zeros do not survive: typing "007" stores 7, and the field then
                    // shows "7".
                    AppOutlinedTextField(
                        value = if (takeProfit > 0) takeProfit.toString() else "",
                        onValueChange = { value ->
                            if (value.length > 6) {
                                return@AppOutlinedTextField
                            }
                            takeProfit = value.toLongOrNull() ?: 0
                        },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        leadingIcon = {
                            Text(
                                text = "$",
                                style = TextStyle(
                                    color = AppTheme.colors.fieldText,
                                    fontSize = ssp(12)
                                )
                            )
                        },
                        textStyle = TextStyle(
                            color = AppTheme.colors.fieldText,
                            fontSize = ssp(12),
                            textAlign = TextAlign.End
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(sdp(27)),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedContainerColor = AppTheme.colors.fieldBackground,
                            unfocusedContainerColor = AppTheme.colors.fieldBackground,
                            focusedBorderColor = Color(0xFF868789),
                            unfocusedBorderColor = Color(0xFF868789)
                        ),
                        contentPadding = PaddingValues(end = sdp(10)),
                        shape = RoundedCornerShape(sdp(4))
                    )
                }

                // The fixed gap sits between two weight-1 columns, so each field gets half of the
                // width that remains.
                Spacer(Modifier.width(sdp(10)))

                // Stop Loss
                Column(Modifier.weight(1f)) {

                    Text(
                        text = L10N(AppString.stop_loss_sl),
                        style = TextStyle(
                            color = AppTheme.colors.primaryText,
                            fontSize = ssp(12)
                        )
                    )

                    Spacer(Modifier.height(sdp(3)))

                    // This field works the same way as the take-profit one. Values of 0 or less
                    // show empty, input over six characters is ignored, and unparseable text
                    // stores 0.
                    AppOutlinedTextField(
                        value = if (stopLoss > 0) stopLoss.toString() else "",
                        onValueChange = { value ->
                            if (value.length > 6) {
                                return@AppOutlinedTextField
                            }
                            stopLoss = value.toLongOrNull() ?: 0
                        },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        leadingIcon = {
                            Text(
                                text = "$",
                                style = TextStyle(
                                    color = AppTheme.colors.fieldText,
                                    fontSize = ssp(12)
                                )
                            )
                        },
                        textStyle = TextStyle(
                            color = AppTheme.colors.fieldText,
                            fontSize = ssp(12),
                            textAlign = TextAlign.End
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(sdp(27)),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedContainerColor = AppTheme.colors.fieldBackground,
                            unfocusedContainerColor = AppTheme.colors.fieldBackground,
                            focusedBorderColor = Color(0xFF868789),
                            unfocusedBorderColor = Color(0xFF868789)
                        ),
                        contentPadding = PaddingValues(end = sdp(10)),
                        shape = RoundedCornerShape(sdp(4))
                    )
                }
            }

            // Without this gap, the buttons would sit directly under the fields.
            Spacer(Modifier.height(sdp(14)))

            // Buttons
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {

                // Cancel does the same as the header's close icon. It reports nothing, so any
                // typed values are lost once the caller removes the panel.
                Button(
                    onClick = onClose,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF3A3B3C)
                    ),
                    border = BorderStroke(0.dp, Color.Magenta),
                    shape = RoundedCornerShape(sdp(3)),
                    modifier = Modifier
                        .weight(1f)
                        .height(sdp(36)),
                    contentPadding = PaddingValues()
                ) {
                    Text(
                        text = "Cancel",
                        style = TextStyle(
                            color = AppTheme.colors.primaryText,
                            fontSize = ssp(14)
                        )
                    )
                }

                Spacer(Modifier.width(sdp(10)))

                // This lambda reads the local state when clicked, so onDone receives the latest
                // typed values. An empty field is passed as 0, and the caller must treat 0 as no
                // limit set.
                Button(
                    onClick = { onDone(takeProfit, stopLoss) },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppTheme.colors.buttonBackground
                    ),
                    shape = RoundedCornerShape(sdp(3)),
                    modifier = Modifier
                        .weight(1f)
                        .height(sdp(36)),
                    contentPadding = PaddingValues()
                ) {
                    Text(
                        text = "Done",
                        style = TextStyle(
                            color = AppTheme.colors.primaryText,
                            fontSize = ssp(14)
                        )
                    )
                }
            }
        }
    }
}
