package app.ui.views

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBindings

/**
 * Looks up a view of a freshly inflated layout for the hand-made bindings; null when the layout
 * has no view with that id.
 */
object ViewLookup {
    @JvmStatic
    fun findChildView(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}

/**
 * Shows a localized text that may carry HTML markup (bold, colour, line breaks) as styled text.
 */
fun TextView.setStyledText(text: String) {
    this.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
