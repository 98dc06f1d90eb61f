package app.events;

/**
 * An event of the app's analytics, handed to EventReporter.report: screen, click, ad and user
 * profile events.
 */
public abstract class AppEventBase {
}
