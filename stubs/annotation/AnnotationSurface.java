// Stand-in for the charting library's annotation surface (the library is on no registry here): the size of the
// area annotations are laid out on.
package annotation;

public interface AnnotationSurface {
    int getLayoutWidth();

    int getLayoutHeight();
}
