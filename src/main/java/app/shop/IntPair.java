/*
 * Holds two immutable int values, first and second.
 */
package app.shop;

public final class IntPair implements r2.l_2 {
  public final int first;
  public final int second;

  public IntPair(int first, int second) {
    this.first = first;
    this.second = second;
  }
}
