/*
 * Stateless AdState with no members, offered as two distinct shared instances.
 */
package app.rewardads;

public final class IdleAdState implements AdState {

    public static final IdleAdState INSTANCE = new IdleAdState();

    public static final IdleAdState DEFAULT = new IdleAdState();
}
