/*
 * Three alignment values, such as an annotation's horizontal anchor.
 */
package annotation;

public enum Alignment {
  Left, Center, Right;
}
