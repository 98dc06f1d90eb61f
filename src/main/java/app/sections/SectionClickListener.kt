package app.sections

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.analytics.SelectionClickEvent
import app.articles.ArticlesFragment
import app.helpcenter.Section
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.trading.battle.presentation.common.sections.SectionsViewModel

/**
 * The sections list's selection (kind 7): the tap is reported and the section's articles open on
 * their own screen (ArticlesViewModel reads the section from "section").
 */
class SectionClickListener(
    private val fragment: SectionsFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        val section = item as Section
        val viewModel = ViewModelProvider(fragment)[SectionsViewModel::class.java]
        viewModel.appAnalytics.report(SelectionClickEvent(section.id.toString(), 0))
        viewModel.settings.navigateTo(
            FragmentScreen("Articles") { ArticlesFragment().apply { arguments = bundleOf("section" to section) } }
        )
    }
}
