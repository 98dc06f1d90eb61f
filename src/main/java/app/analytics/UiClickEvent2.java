/*
 * Builds click analytics events in which the int code picks the event name and the strings form
 * the Pair payload, and the one-string form logs premium clicks.
 */
package app.analytics;

import kotlin.Pair;

public abstract class UiClickEvent2 extends AnalyticsEvent {
    public UiClickEvent2(int kind, String id) {
        // Codes other than 3 and 4 become 1, so kind 7 logs as initial screen.
        this(id, kind == 3 ? 3 : (kind == 4 ? 4 : 1));
    }

    public UiClickEvent2(String id, String value, int kind, int unused) {
        // Codes other than 2 and 5 become 0, which selects the article event.
        this(id, value, kind == 2 ? 2 : (kind == 5 ? 5 : 0));
    }

    public UiClickEvent2(String value) {
        super("UI clicks premium", new Pair(value, ""));
    }

    public UiClickEvent2(String id, int kind) {
        super(kind == 3 ? "UI clicks login screen" : (kind == 4 ? "UI clicks registration screen" : "UI clicks initial screen"), new Pair(id, id));
    }

    public UiClickEvent2(String id, String value, int kind) {
        super(kind == 2 ? "UI clicks Lobby" : (kind == 5 ? "UI clicks Main trade" : "UI clicks article"), new Pair(id, value));
    }
}
