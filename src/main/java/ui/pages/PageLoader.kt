/*
 * A suspend function object that, when invoked, loads dataSource through loadSuccess.animation.
 */
package ui.pages

import data.DataSource
import jn.d0_2

class PageLoader(private val loadSuccess: LoadSuccess, private val dataSource: DataSource) : suspend (d0_2) -> Any? {
    override suspend fun invoke(scope: d0_2): Any? = loadSuccess.animation.load(dataSource)
}
