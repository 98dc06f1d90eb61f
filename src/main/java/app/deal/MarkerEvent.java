/*
 * Defines three fixed TradingPanel marker instances, created once when the class initializes, so
 * each name always refers to the same object.
 */
package app.deal;

import panel.TradingPanel;

public final class MarkerEvent extends TradingPanel {

    public static final MarkerEvent FIRST;
    public static final MarkerEvent SECOND;
    public static final MarkerEvent THIRD;

    static {
        MarkerEvent markerEvent = new MarkerEvent();
        FIRST = markerEvent;
        MarkerEvent markerEvent2 = new MarkerEvent();
        SECOND = markerEvent2;
        MarkerEvent markerEvent3 = new MarkerEvent();
        THIRD = markerEvent3;
    }
}
