// Stand-in for the charting library's annotation contract (the library is on no registry here): an annotation the
// chart surface holds in its annotation list.
package annotation;

public interface AnnotationContainer {
}
