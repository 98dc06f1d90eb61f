/*
 * Shared singleton click event for the enter link.
 */
package app.analytics;

public final class EnterLink extends UiClickEvent2 {
    public static final EnterLink INSTANCE = new EnterLink(4, "enter link");

    public EnterLink(int i, String str) {
        super(i, str);
    }
}
