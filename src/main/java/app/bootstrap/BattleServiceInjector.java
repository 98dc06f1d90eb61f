package app.bootstrap;

/**
 * Marks the service component that injects BattleService; InjectingService casts its generated
 * component to it before it builds the service's fields by hand.
 */
public interface BattleServiceInjector {
}
