/*
 * A command with no fields, shared through the static instance.
 */
package app.model3;

public final class Cancel extends Command {
    public static final Cancel instance = new Cancel();
}
