package changelog

import app.state3.State
import com.trading.battle.presentation.changelog.ChangelogViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import retry2.ChangelogLoader
import retry2.NoticeVersionFilter

/**
 * The changelog screen's load (launched by ChangelogViewModel): the entries of the installed version
 * and below, at most [limit] of them (0: all), put into the view model's state.
 */
class ChangelogCollector(
    private val viewModel: ChangelogViewModel,
    private val limit: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state.value
        val results = mutableListOf<String>()
        NoticeVersionFilter(viewModel.resultWrapper.holder as ChangelogLoader, state.versionName, results, limit).filter()
        viewModel.state.value = State(results, state.versionName)
    }
}
