package app.tournament5;

/**
 * One-shot effect of the tournament trading screen.
 */
public abstract class TournamentEffect {
}
