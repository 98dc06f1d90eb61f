/*
 * Holds one immutable int value as a Tagged object.
 */
package app.buffer;

public final class IntWrapper implements Tagged {
	public final int value;

	public IntWrapper(int value) {
		this.value = value;
	}
}
