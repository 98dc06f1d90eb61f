package app.model3;

/**
 * Holds the selected Tournament under DomainBase, set once in the constructor.
 */
public final class TournamentSelected extends DomainBase {
    public final Tournament tournament;

    public TournamentSelected(Tournament tournament) {
        wo.e_2.k(tournament, "tournament");
        this.tournament = tournament;
    }
}
