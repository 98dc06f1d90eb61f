package app.settings;

/**
 * A module of the application component that holds no state: AppComponent keeps the instance it
 * is built with.
 */
public final class SettingsModule {
}
