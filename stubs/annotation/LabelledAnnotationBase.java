// Stand-in for the charting library's labelled line annotation base (the library is on no registry here): a line
// annotation that may carry labels; the chart holds it as an annotation.
package annotation;

import android.content.Context;

public abstract class LabelledAnnotationBase extends LineAnnotationBase implements AnnotationContainer {
    protected LabelledAnnotationBase(Context context) {
        super(context);
    }
}
