package app.analytics;

import kotlin.Pair;

public final class UiClickEvent extends AnalyticsEvent {
    /**
     * Both constants use an Pair of two empty strings, so only the event name tells them
     * apart.
     */
    public static final UiClickEvent uiClicksNotification = new UiClickEvent("UI clicks notification", new Pair("", ""));
    public static final UiClickEvent uiClicksDemoPartnerOpen = new UiClickEvent("UI clicks demo partner open", new Pair("", ""));

    public UiClickEvent(String eventName, Pair eventLabel) {
        super(eventName, eventLabel);
    }
}
