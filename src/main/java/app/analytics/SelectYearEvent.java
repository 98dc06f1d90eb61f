/*
 * Click event for selecting a year, exposed as the selectYear constant.
 */
package app.analytics;

public final class SelectYearEvent extends UiClickEvent2 {
    public static final SelectYearEvent selectYear = new SelectYearEvent("select year");

    public SelectYearEvent(String eventName) {
        super(eventName);
    }
}
