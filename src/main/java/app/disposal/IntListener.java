/*
 * Int holder whose onChanged branches on kind: kind 0 runs the target as an Action. Any other kind
 * reads the target's annotation, stores the new value in its config and then requests a layout.
 */
package app.disposal;

import annotation.AnchoredAnnotation;
import annotation.AnnotationRedrawListener;

public final class IntListener extends IntValue {

    public final int kind;
    public final Object target;

    /**
     * The target must match kind, because onChanged casts it without a check.
     */
    public IntListener(final Object reference, final int initialValue, final int type) {

        super(initialValue);
        kind = type;
        target = reference;
    }

    public final void onChanged(final int newValue) {

        switch (kind) {

            case 0: final Action listener = (Action) target;
                    listener.run();
                    break;

            default:
                    final AnnotationRedrawListener drawListener = (AnnotationRedrawListener) target;
                    final AnchoredAnnotation container = drawListener.annotation;

                    container.config.value = newValue;
                    container.requestLayout();
                    break;
        }
    }
}
