package app.home;

/**
 * One-off event the home screen model sends to its fragment (ShowMessageEvent, ProcessEvent, IdleEvent).
 */
public abstract class HomeEvent {
}
