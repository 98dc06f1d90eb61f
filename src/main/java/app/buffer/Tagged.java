package app.buffer;

/**
 * Marks the entries of the type code maps; IntWrapper is the only kind.
 */
public interface Tagged {
}
