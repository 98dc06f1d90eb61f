/*
 * Reacts to a check box turning one of the dialog's two price inputs on or off: index 0 drives the
 * takeProfit input and its plus and minus buttons, and any other index drives the stopLoss input.
 * Turning on puts the fragment's stored value back in the field, makes the field editable, focuses
 * it and asks for the soft keyboard. Turning off stores zero, clears and locks the field, and
 * hides the keyboard. The fragment's takeProfit and stopLoss fields are the shared state, and zero
 * stands for no level set.
 */
package app.tpsl

import android.content.Context
import android.graphics.Color
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import app.ui.binding.TpSlBinding

/**
 * textColor is the plus and minus text color while they are disabled; enabled buttons are always
 * white.
 */
class EditToggleListener(
    val fragment: TpSlDialogFragment,
    val binding: TpSlBinding,
    val textColor: Int,
    val index: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        with(binding) {
            when (index) {
                0 -> {
                    if (isChecked) {
                        // A stored zero is shown as an empty field rather than "0"; a nonzero
                        // value such as 150 is written back as "150".
                        if (fragment.takeProfit != 0L) {
                            tpInput.setText(fragment.takeProfit.toString())
                        } else {
                            fragment.takeProfit = 0L
                            tpInput.setText("")
                        }
                        tpInput.setFocusable(true)
                        // Both flags are set because setFocusable(false) in the off branch also
                        // clears focusable-in-touch-mode, so restoring only one would leave the
                        // field unreachable by touch.
                        tpInput.isFocusableInTouchMode = true
                        tpPlus.isEnabled = true
                        tpMinus.isEnabled = true
                        // Focus comes first because showSoftInput acts on the focused view, and
                        // SHOW_IMPLICIT is only a request that the system may decline.
                        tpInput.requestFocus()
                        val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(tpInput, InputMethodManager.SHOW_IMPLICIT)
                        tpPlus.setTextColor(Color.WHITE)
                        tpMinus.setTextColor(Color.WHITE)
                    } else {
                        fragment.takeProfit = 0L
                        tpInput.setText("")
                        tpPlus.isEnabled = false
                        tpMinus.isEnabled = false
                        tpInput.setFocusable(false)
                        tpPlus.setTextColor(textColor)
                        tpMinus.setTextColor(textColor)
                        // The token is null while the view is detached from a window, and the hide
                        // call is skipped then.
                        val windowToken: IBinder? = inputView.windowToken
                        if (windowToken != null) {
                            val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(windowToken, 0)
                        }

                    }
                }
                else -> {
                    if (isChecked) {
                        // Mirrors the index 0 branch for the stopLoss field and its slPlus and
                        // slMinus buttons, with zero again shown as an empty field.
                        if (fragment.stopLoss != 0L) {
                            inputView.setText(fragment.stopLoss.toString())
                        } else {
                            fragment.stopLoss = 0L
                            inputView.setText("")
                        }
                        inputView.setFocusable(true)
                        inputView.isFocusableInTouchMode = true
                        slPlus.isEnabled = true
                        slMinus.isEnabled = true
                        inputView.requestFocus()
                        val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT)
                        slPlus.setTextColor(Color.WHITE)
                        slMinus.setTextColor(Color.WHITE)
                    } else {
                        fragment.stopLoss = 0L
                        inputView.setText("")
                        slPlus.isEnabled = false
                        slMinus.isEnabled = false
                        inputView.setFocusable(false)
                        slPlus.setTextColor(textColor)
                        slMinus.setTextColor(textColor)
                        val windowToken: IBinder? = inputView.windowToken
                        if (windowToken != null) {
                            val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(windowToken, 0)
                        }
                    }

                }
            }
        }
    }

}
