/*
 * A command with no fields, shared through the static instance.
 */
package app.model3;

public final class Stop extends Command {
    public static final Stop instance = new Stop();
}
