/*
 * An empty abstract root of the regex helper classes, with no state.
 */
package text.regex;

public abstract class RegexBase {
}
