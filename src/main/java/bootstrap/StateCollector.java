package bootstrap;

/**
 * TaskService's injector: the service component (app.di.RepositoryComponent) TaskService casts its
 * generated component to.
 */
public interface StateCollector {
}
