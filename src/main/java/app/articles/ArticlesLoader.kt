/*
 * Loads the articles of the view model's current section. It marks the UI state as loading,
 * fetches through the help-center repository and maps each item to an ArticleUI whose last flag is
 * false. On success the list is pushed through StateUpdater(3, list); on failure the error is
 * logged and loading is hidden.
 */
package app.articles

import achievements.StateUpdater
import app.model2.ArticleUI
import com.trading.battle.presentation.common.articles.ArticlesViewModel
import timber.log.Timber
import app.battle.update
import retry2.HelpCenterRepository

suspend fun loadArticles(viewModel: ArticlesViewModel) {
    viewModel.uiState.update(LoadingStateUpdater.SHOW_LOADING)
    // runCatching turns both a failed fetch and a failed cast into a failure result instead of
    // throwing.
    val articles = runCatching {
        (viewModel.repository.target as HelpCenterRepository).fetchArticles(viewModel.section.id)
            .map { item -> ArticleUI(item.title, item.body, item.id, false) }
    }
    articles.onSuccess { list ->
        viewModel.uiState.update(StateUpdater(3, list))
    }
    val exception = articles.exceptionOrNull()
    if (exception != null) {
        Timber.e(exception)
        viewModel.uiState.update(LoadingStateUpdater.HIDE_LOADING)
    }
}
