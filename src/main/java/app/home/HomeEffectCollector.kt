/*
 * Feeds nested navigation states to the handler's navigation mode 1, suspending while collecting.
 */
package app.home

class HomeEffectCollector(private val owner: HomeFragment) {
    suspend fun collect() {
        owner.vm.nestedNavigationState.collect(HomeEventHandler(owner, 1))
    }
}
