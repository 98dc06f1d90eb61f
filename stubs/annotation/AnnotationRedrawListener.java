// Stand-in for the charting library's relayout listener (the library is on no registry here): the annotation whose
// int setting it keeps; IntListener writes the new value into that setting, then asks for a new layout.
package annotation;

public final class AnnotationRedrawListener {
    public final AnchoredAnnotation annotation;

    public AnnotationRedrawListener(AnchoredAnnotation annotation) {
        this.annotation = annotation;
    }
}
