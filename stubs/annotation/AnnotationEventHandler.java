// Stand-in for the charting library's handler of a pointer's drag on an annotation (the library is on no registry
// here): the chart surface stand-in takes no touches on its annotations, so no drag reaches it and it moves nothing.
package annotation;

public final class AnnotationEventHandler implements DragListener {
    public final AnnotationContainer annotation;

    public AnnotationEventHandler(AnnotationContainer annotation) {
        this.annotation = annotation;
    }

    @Override
    public void onDragStart() {
    }

    @Override
    public void onDragMove(float x, float y) {
    }

    @Override
    public void onDragEnd() {
    }
}
