/*
 * Makes an animated view visible once its animation has actually started playing, then clears the
 * stored animator's update listeners so the reveal does not repeat on later frames.
 */
package animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public final class ShowOnAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final Object animator;

    public ShowOnAnimationListener(Object data, Object animator) {
        this.owner = data;
        this.animator = animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // A play time of zero, as during a start delay, leaves the view hidden.
        if (animation.getCurrentPlayTime() > 0) {
            AnimationBase base = (AnimationBase) this.owner;
            // Zero is View.VISIBLE.
            base.view.setVisibility(0);
            ObjectAnimator showOnAnimator = (ObjectAnimator) this.animator;
            // This removes every update listener on that animator, not only this one.
            showOnAnimator.removeAllUpdateListeners();
        }
    }
}
