package app.messaging;

/**
 * FCMService's injector: the service component (app.di.RepositoryComponent) implements it.
 */
public interface FcmComponent {
}
