package app.bootstrap;

/**
 * BattleService's injector: the service component (app.di.RepositoryComponent) implements it.
 */
public interface BattleServiceInjector {
}
