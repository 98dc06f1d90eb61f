/*
 * Feeds every UI state emission to the handler's mode 0, which redraws the header.
 */
package app.home

class HomeStateCollector(private val owner: HomeFragment) {
    suspend fun collect() {
        owner.vm.uiState.collect(HomeEventHandler(owner, 0))
    }
}
