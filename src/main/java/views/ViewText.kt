package views

import android.widget.TextView

/**
 * Sets the text only when it differs from the shown one, so a once-a-second update of an unchanged
 * value does not lay the view out again.
 */
fun TextView.updateText(value: CharSequence?) {
    if (text?.toString() != value?.toString()) {
        text = value
    }
}
