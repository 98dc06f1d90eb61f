/*
 * Calls onNearEnd on each scroll callback while the last visible row is within threshold rows of
 * the list's end, which lets callers load the next page.
 */
package app.analytics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as ScrollListener

class EndlessScrollListener(
    private val threshold: Int,
    private val onNearEnd: () -> Unit
) : ScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The cast throws ClassCastException if the RecyclerView uses a different layout manager.
        with((recyclerView.layoutManager as LinearLayoutManager)) {
            when {
                // With itemCount 50 and threshold 5, this fires once the last visible position is
                // 46 or higher, and fires again on every further scroll until itemCount grows.
                findLastVisibleItemPosition() > itemCount - threshold -> {
                    onNearEnd.invoke()
                }
            }
        }
    }

}
