/*
 * Renders a row of single-digit input boxes for a numeric code (six by default) and reports the
 * joined code once every box holds a digit. The composable keeps the digits in one remembered
 * snapshot list. It hands each box's edits to onDigitChanged, which writes that list, moves focus
 * forward, and fires onCodeEntered while hiding the keyboard. setFocusOrder links each box to its
 * neighbours for focus traversal, and the keyboard's Next and Done actions go through
 * moveFocusNext and onCodeDone. A box grows slightly while it holds text.
 */
package com.lannovia.app.presentation.screens.auth.recover.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.lannovia.app.presentation.components.AppTextField
import com.lannovia.app.presentation.theme.AppTheme

import ua.wc.sdp_ssp_compose.a

@Composable
fun CodeComponent(
    codeLength: Int = 6,
    onCodeEntered: (String) -> Unit
) {
    // Focus requesters are rebuilt on every composition
    val focusRequesters = List(codeLength) { FocusRequester() }
    // Remembered so typed digits survive recomposition. It starts with one empty string per box,
    // so the completeness check codes.all { it.length == 1 } stays false until every box is
    // filled.
    val codes = remember { mutableStateListOf(*Array(codeLength) { "" }) }
    val keyboardController = LocalSoftwareKeyboardController.current

    Row (
        modifier = Modifier
            .padding(vertical = 4.a),
        horizontalArrangement = Arrangement.spacedBy(6.a),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (i in 0 until codeLength) {
            // The target is 1.1 while the box holds text and 1 when it is empty, so filling or
            // clearing a box animates its scale rather than snapping.
            val scale by animateFloatAsState(
                targetValue = if (codes[i].isNotEmpty()) 1.1f else 1f,
                label = "ScaleAnimation"
            )

            // The scale is applied in the graphics layer, so it enlarges the drawn box without
            // changing its measured size or pushing the neighbouring boxes in the Row.
            Box(
                modifier = Modifier.graphicsLayer(
                    scaleX = scale,
                    scaleY = scale
                ),
                contentAlignment = Alignment.Center,
            ) {
                // The field shows codes[i] but never writes it directly. Every edit, including
                // deletions and pastes, goes through onDigitChanged, which decides what this box
                // and the others receive.
                AppTextField(
                    value = codes[i],
                    onValueChange = { newValue ->
                        onDigitChanged(
                            codes,
                            i,
                            codeLength,
                            focusRequesters,
                            onCodeEntered,
                            keyboardController,
                            newValue
                        )
                    },
                    modifier = Modifier
                        .height(26.a)
                        .focusRequester(focusRequesters[i])
                        .focusProperties {
                            // Runs with the FocusProperties of box i as the receiver, which
                            // setFocusOrder fills with the requesters of the neighbouring boxes.
                            setFocusOrder(i, codeLength, focusRequesters, this)
                        },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = if (i == codeLength - 1) ImeAction.Done else ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            onCodeDone(codes, onCodeEntered, keyboardController, this)
                        },
                        onNext = {
                            moveFocusNext(i, codeLength, focusRequesters, this)
                        }
                    ),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = AppTheme.colors.inputBackground(),
                        unfocusedContainerColor = AppTheme.colors.inputBackground(),
                        disabledContainerColor = AppTheme.colors.inputBackground(),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    ),
                    contentPadding = PaddingValues(
                        horizontal = 6.a,
                        vertical = 7.a,
                    )
                )
            }
        }
    }
}

// Функция для перемещения фокуса к следующему полю
private fun moveFocusNext(
    index: Int,
    codeLength: Int,
    focusRequesters: List<FocusRequester>,
    scope: KeyboardActionScope
) {
    // The last box has no following requester, so Next on it does nothing instead of indexing past
    // the list.
    if (index < codeLength - 1) {
        focusRequesters[index + 1].requestFocus()
    }
}

// Функция для обработки нажатия "Done"
private fun onCodeDone(
    codes: SnapshotStateList<String>,
    onCodeEntered: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    scope: KeyboardActionScope
) {
    // Emits only when every box has exactly one character; with any box empty, Done just hides the
    // keyboard.
    if (codes.all { it.length == 1 }) {
        onCodeEntered(codes.joinToString(""))
    }
    keyboardController?.hide()
}

// Функция для установки порядка фокуса
private fun setFocusOrder(
    index: Int,
    codeLength: Int,
    focusRequesters: List<FocusRequester>,
    focusProperties: FocusProperties
) {
    // Box 0 has no previous box and the last box has no next one; FocusRequester.Default leaves
    // those moves to Compose's default focus search. With codeLength 6, box 2 points next to box 3
    // and previous to box 1.
    focusProperties.next = if (index < codeLength - 1) focusRequesters[index + 1] else FocusRequester.Default
    focusProperties.previous = if (index > 0) focusRequesters[index - 1] else FocusRequester.Default
}

// Функция для обработки изменений в поле кода
private fun onDigitChanged(
    codes: SnapshotStateList<String>,
    index: Int,
    codeLength: Int,
    focusRequesters: List<FocusRequester>,
    onCodeEntered: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    newValue: String
) {
    // The branches are tried in order. The two-character case strips the box's old digit and
    // re-enters this function with one character, which always lands in the first branch.
    when {
        // Covers a single typed character or a deletion. The empty string passes the digit check,
        // so clearing a box stores ""; a non-digit character is dropped and the box keeps its old
        // value.
        newValue.length <= 1 -> {
            if (newValue.all { it.isDigit() }) {
                codes[index] = newValue
                // Focus advances only when a digit was entered and a later box exists; deleting
                // leaves focus in the current box.
                if (newValue.isNotEmpty() && index < codeLength - 1) {
                    focusRequesters[index + 1].requestFocus()
                }

                // Checked after every accepted edit, so filling the last empty box, in any
                // position, emits the joined code; boxes holding 1, 2, 3, 4, 5, 6 give "123456".
                if (codes.all { it.length == 1 }) {
                    onCodeEntered(codes.joinToString(""))
                    keyboardController?.hide()
                }
            }
        }
        // A digit typed into a filled box arrives beside the digit it held: the box takes the new one.
        newValue.length == 2 && codes[index].length == 1 && newValue.contains(codes[index]) ->
            onDigitChanged(codes, index, codeLength, focusRequesters, onCodeEntered, keyboardController, newValue.replaceFirst(codes[index], ""))
        else -> {
            // Any other input, such as a paste or two characters in an empty box, is treated as a
            // whole code: non-digits are removed and digits past codeLength are cut off. For
            // codeLength 6, "12-34-5678" becomes "123456".
            val digitsOnly = newValue.filter { it.isDigit() }.take(codeLength)

            // Writes start at box 0 whichever box received the input, and focus is not moved in
            // this branch.
            for (j in digitsOnly.indices) {
                codes[j] = digitsOnly[j].toString()
            }

            // This checks the digit count, not the raw pasted length. A short paste such as "123"
            // fills boxes 0–2, keeps the rest unchanged and emits nothing.
            if (digitsOnly.length >= codeLength) {
                onCodeEntered(codes.joinToString(""))
                keyboardController?.hide()
            }
        }
    }
}
