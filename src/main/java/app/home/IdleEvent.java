/*
 * Stateless HomeEvent exposed through the shared INSTANCE object.
 */
package app.home;

public final class IdleEvent extends HomeEvent {
    public static final IdleEvent INSTANCE = new IdleEvent();

    public IdleEvent() {
        super();
    }
}
