/*
 * Reports whether the view model's home data considers user memory valid.
 */
package app.home

import com.trading.battle.presentation.home.HomeViewModel

class HomeDataLoader(private val viewModel: HomeViewModel) {
    suspend fun load(): Boolean = viewModel.homeData.isUserMemoryValid()
}
