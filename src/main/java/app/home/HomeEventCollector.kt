/*
 * Feeds the view model's one-off events to the handler's event mode 2, suspending while
 * collecting.
 */
package app.home

class HomeEventCollector(private val owner: HomeFragment) {
    suspend fun collect() {
        owner.vm.eventFlow.collect(HomeEventHandler(owner, 2))
    }
}
