package app.articles

import android.view.View

/** The articles screen's close button (kind 9): back to the sections. */
class ArticlesCloseListener(
    private val fragment: ArticlesFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
