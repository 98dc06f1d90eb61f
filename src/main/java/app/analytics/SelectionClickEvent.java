/*
 * Logs "UI clicks article" with "selected article detail" (kind 1) or "selected category" paired
 * with the id.
 */
package app.analytics;

public final class SelectionClickEvent extends UiClickEvent2 {
    public SelectionClickEvent(String id, int kind) {
        super(kind != 1 ? "selected category" : "selected article detail", id, 0, 0);
    }
}
