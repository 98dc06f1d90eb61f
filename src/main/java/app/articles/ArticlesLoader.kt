package app.articles

import achievements.StateUpdater
import app.model2.ArticleUI
import com.trading.battle.presentation.common.articles.ArticlesViewModel
import logging.Logger
import utils.update

suspend fun loadArticles(viewModel: ArticlesViewModel) {
    viewModel.uiState.update(LoadingStateUpdater.SHOW_LOADING)
    val articles = runCatching {
        viewModel.articlesUseCase.repository.fetchArticles(sectionId = viewModel.section.id)
            .map { item -> ArticleUI(title = item.title, preview = item.preview, id = item.id, false) }
    }
    articles.onSuccess { list ->
        viewModel.uiState.update(StateUpdater(3, list))
    }
    // Failures from fetching or mapping are logged, and only then is loading hidden.
    val exception = articles.exceptionOrNull()
    if (exception != null) {
        Logger.error(exception)
        viewModel.uiState.update(LoadingStateUpdater.HIDE_LOADING)
    }
}
