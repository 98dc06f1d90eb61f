package app.reward;

/**
 * The text is the partner's url, which the renderer opens; it may be null, in which case nothing
 * opens.
 */
public final class ShowTextEvent extends RewardEvent {
    public final String text;

    public ShowTextEvent(String str) {
        this.text = str;
    }
}
