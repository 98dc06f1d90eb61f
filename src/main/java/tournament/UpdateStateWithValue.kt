package tournament

class UpdateStateWithValue(private val value: Double) : Function1<TournamentState, TournamentState> {
    override fun invoke(currentState: TournamentState): TournamentState {
        // Replaces only availableBalance; copy keeps every other field.
        return currentState.copy(availableBalance = value)
    }
}
