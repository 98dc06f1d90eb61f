/*
 * Default provider, with no members beyond the interface's own.
 */
package annotation;

public final class DefaultFormattedValueProvider implements FormattedValueProvider {
}
