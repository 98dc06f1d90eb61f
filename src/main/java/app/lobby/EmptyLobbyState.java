/*
 * Single shared LobbyAction value; MessageRenderer dismisses the dialog when it receives it.
 */
package app.lobby;

public final class EmptyLobbyState extends LobbyAction {
   public static final EmptyLobbyState INSTANCE = new EmptyLobbyState();
}
