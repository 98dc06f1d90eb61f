package app.lobby.info;

/**
 * One-shot event the lobby info model sends to its fragment (ResetBalanceEvent, DailyRewardEvent).
 */
public abstract class RequestSessionContinuation {
}
