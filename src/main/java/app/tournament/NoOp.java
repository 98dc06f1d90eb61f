/*
 * Tournament action with no data, used through its INSTANCE constant.
 */
package app.tournament;

public final class NoOp extends TournamentAction {
    public static final NoOp INSTANCE = new NoOp();
}
