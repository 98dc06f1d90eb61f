/*
 * Enum functions that copy a SelectState, keeping items and setting the constant's isLoading.
 */
package app.sections

enum class SectionsListUpdater(val isLoading: Boolean) :
    (SelectState) -> SelectState {
    EXPAND(true),
    COLLAPSE(false);

    override fun invoke(state: SelectState): SelectState {
        return SelectState(state.items, isLoading)
    }

}
