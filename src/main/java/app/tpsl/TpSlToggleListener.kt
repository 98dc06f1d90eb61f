/*
 * Turns the take-profit or stop-loss level on or off in the dialog when its switch flips, with
 * mode choosing which views and which fragment field it works on. Switching on shows the stored
 * level, or an empty box when it is 0, makes the box editable, enables the steppers in white and
 * raises the keyboard. Switching off sets the field to 0, empties the box, disables and greys the
 * steppers and hides the keyboard. The fragment's field holds the state, and the edit text only
 * reflects it.
 */
package app.tpsl

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import com.lannovia.app.databinding.DialogTakeProfitAndStopLossBinding as ClosedDealBinding

/**
 * Holds the binding passed in when it was built, so it acts on the views of that view instance
 * only.
 */
internal class TpSlToggleListener(
    private val owner: TakeProfitStopLossDialogFragment,
    private val binding: ClosedDealBinding,
    private val defaultTint: Int,
    private val mode: Int    // 0 = TP, 1 = SL
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Also fires when code changes isChecked, which is why onViewCreated sets the initial states
     * before attaching this listener.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val old_value: Int = TakeProfitStopLossDialogFragment.INITIAL_VALUE

        if (mode == 0) {
            val tpEdit = binding.takeProfitEdit as EditText
            val btnPlusTp = binding.plusTakeProfitButton as Button
            val btnMinusTp = binding.minusTakeProfitButton as Button
            if (isChecked) {
                // A stored level of 0 shows as an empty box rather than "0".
                if (owner.takeProfit != 0) tpEdit.setText(owner.takeProfit.toString())
                else {
                    owner.takeProfit = 0
                    tpEdit.setText("")
                }
                // setFocusable(false) on the off path also clears focusable-in-touch-mode, so both
                // must be restored here before the box can take focus again.
                tpEdit.setFocusable(true)
                tpEdit.setFocusableInTouchMode(true)
                btnMinusTp.setEnabled(true)
                btnPlusTp.setEnabled(true)
                // Focus must move to the box before showSoftInput, because the keyboard attaches
                // to the focused view; SHOW_IMPLICIT is only a request the system may ignore.
                tpEdit.requestFocus()
                (owner.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    tpEdit as View,
                    InputMethodManager.SHOW_IMPLICIT
                )
                // White is the same enabled colour onViewCreated uses.
                btnPlusTp.setTextColor(Color.WHITE)
                btnMinusTp.setTextColor(Color.WHITE)
            } else {
                // Zero is the "not set" value, so the level now reads as off wherever the fragment
                // checks it.
                owner.takeProfit = 0
                tpEdit.setText("")
                btnMinusTp.setEnabled(false)
                btnPlusTp.setEnabled(false)
                // Making the box unfocusable keeps it from taking typing while its level is off.
                tpEdit.setFocusable(false)
                btnPlusTp.setTextColor(defaultTint)
                btnMinusTp.setTextColor(defaultTint)
                (owner.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    tpEdit.windowToken, 0
                )
            }

        } else {
            // The stop-loss branch does the same steps in the same order, with only the zero test
            // written the other way round.
            val slEdit = binding.stopLossEdit as EditText
            val btnPlusSl = binding.plusStopLossButton as Button
            val btnMinusSl = binding.minusStopLossButton as Button
            if (isChecked) {
                // An unset stop loss shows an empty box rather than "0".
                if (owner.stopLoss == 0) {
                    owner.stopLoss = 0
                    slEdit.setText("")
                } else {
                    slEdit.setText(owner.stopLoss.toString())
                }
                // Both calls are needed again, because the off path cleared
                // focusable-in-touch-mode as well.
                slEdit.setFocusable(true)
                slEdit.setFocusableInTouchMode(true)
                btnMinusSl.setEnabled(true)
                btnPlusSl.setEnabled(true)
                // As in the take-profit branch, focus comes before showing the keyboard.
                slEdit.requestFocus()
                (owner.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    slEdit as View,
                    InputMethodManager.SHOW_IMPLICIT
                )
                btnPlusSl.setTextColor(Color.WHITE)
                btnMinusSl.setTextColor(Color.WHITE)
            } else {
                // Turning stop loss off resets it to 0 at once, so any previously typed value is
                // dropped rather than kept hidden.
                owner.stopLoss = 0
                slEdit.setText("")
                btnMinusSl.setEnabled(false)
                btnPlusSl.setEnabled(false)
                // The box can no longer take focus while stop loss is off.
                slEdit.setFocusable(false)
                btnPlusSl.setTextColor(defaultTint)
                btnMinusSl.setTextColor(defaultTint)
                (owner.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    slEdit.windowToken, 0
                )
            }
        }
    }
}
