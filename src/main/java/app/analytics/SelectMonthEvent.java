/*
 * Click event for selecting a month, exposed as the selectMonth constant with that name.
 */
package app.analytics;

public final class SelectMonthEvent extends UiClickEvent2 {
    public static final SelectMonthEvent selectMonth = new SelectMonthEvent("select month");

    public SelectMonthEvent(String eventName) {
        super(eventName);
    }
}
