/*
 * An empty abstract class between RegexBase and RegexUtils that adds no members.
 */
package text.regex;

public abstract class RegexIntermediate extends RegexBase {
}
