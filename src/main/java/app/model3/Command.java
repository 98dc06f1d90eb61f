package app.model3;

/**
 * A command sent to a screen's state holder: Start, Stop, Reset, SelectById ….
 */
public abstract class Command {
}
