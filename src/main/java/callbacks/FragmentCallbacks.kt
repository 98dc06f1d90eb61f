/*
 * Runs when an article in the articles list is picked. It casts the item to an ArticleUI and asks
 * the fragment's ArticlesViewModel to navigate to an article screen whose fragment carries the
 * article in its arguments.
 */
package callbacks

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.articles.ArticlesFragment
import app.model2.ArticleUI
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.trading.battle.presentation.common.articles.ArticlesViewModel
import ui.article.ArticleFragment

/** The articles list's selection (kind 5): the article opens on its own screen. */
class FragmentCallbacks(
    private val fragment: ArticlesFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        // A null item, or one that is not an ArticleUI, throws here.
        val article = item as ArticleUI
        val viewModel = ViewModelProvider(fragment)[ArticlesViewModel::class.java]
        viewModel.settings.navigateTo(
            FragmentScreen("Article") { ArticleFragment().apply { arguments = bundleOf("article" to article) } }
        )
    }
}
