/*
 * Shared enter-button event, which kind 1 logs as "UI clicks initial screen".
 */
package app.analytics;

public final class EnterButtonEvent extends UiClickEvent2 {
    public static final EnterButtonEvent enterButton = new EnterButtonEvent(1, "enter button");

    public EnterButtonEvent(int kind, String id) {
        super(kind, id);
    }
}
