package app.tournament;

/**
 * One-off action the tournaments model sends to its fragment (ShowTournament, SelectTournament, NoOp).
 */
public abstract class TournamentAction {
}
