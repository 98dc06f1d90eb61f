package ui.article

import android.view.View
import app.articles.ArticlesFragment
import app.articles.ListState
import kotlinx.coroutines.flow.FlowCollector

/** The articles screen's state (kind 1): the list's items, title and loading bar. */
class StateObserver(
    private val fragment: ArticlesFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        fragment.showState(value as ListState)
    }
}
