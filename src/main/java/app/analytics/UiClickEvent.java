package app.analytics;

import app.core.EventLabel;

public final class UiClickEvent extends AnalyticsEvent {
    /**
     * Both constants use an EventLabel of two empty strings, so only the event name tells them
     * apart.
     */
    public static final UiClickEvent uiClicksNotification = new UiClickEvent("UI clicks notification", new EventLabel("", ""));
    public static final UiClickEvent uiClicksDemoPartnerOpen = new UiClickEvent("UI clicks demo partner open", new EventLabel("", ""));

    public UiClickEvent(String eventName, EventLabel eventLabel) {
        super(eventName, eventLabel);
    }
}
