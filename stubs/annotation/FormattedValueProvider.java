// Stand-in for the charting library's formatted value provider contract (the library is on no registry here): what
// an axis marker's text is formatted by; the axis marker only asks whether one is set.
package annotation;

public interface FormattedValueProvider {
}
