package app.request;

/**
 * A request or result of the app's calls: NamedValue, NamedDomain, TournamentParams, EmptyResult.
 */
public abstract class RequestBase {
}
