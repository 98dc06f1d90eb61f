package app.config;

/**
 * The partner backend's Retrofit API (ServiceModule.startBackendSync builds it over the
 * AuthInterceptor client); nothing calls a method of it.
 */
public interface PartnerApi {
}
