/*
 * A command with no fields, shared through the static instance.
 */
package app.model3;

public final class Start extends Command {
    public static final Start instance = new Start();
}
