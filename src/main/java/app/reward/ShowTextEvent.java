package app.reward;

/**
 * The text may be null, in which case the renderer shows no message.
 */
public final class ShowTextEvent extends RewardEvent {
    public final String text;

    public ShowTextEvent(String str) {
        this.text = str;
    }
}
