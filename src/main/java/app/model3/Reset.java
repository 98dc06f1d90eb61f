/*
 * A command with no fields and, unlike Start or Stop, no shared instance.
 */
package app.model3;

public final class Reset extends Command {
}
