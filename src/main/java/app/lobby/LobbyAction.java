package app.lobby;

/**
 * One-off action the lobby message dialog model sends to its dialog (EmptyLobbyState dismisses it).
 */
public abstract class LobbyAction {
}
