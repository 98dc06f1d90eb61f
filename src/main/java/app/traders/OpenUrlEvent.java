/*
 * Action whose url TradersEventCollector hands to the fragment's UrlOpener.
 */
package app.traders;

public final class OpenUrlEvent extends TradersAction {
    public final String url;

    public OpenUrlEvent(String str) {
        this.url = str;
    }
}
