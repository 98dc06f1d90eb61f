/*
 * Animator listener whose behaviour depends on mode. Mode 0 hides its target View when the
 * animation ends, and mode 1 shows it when the animation starts. Any other mode pauses the target
 * ObjectAnimator on each repeat and schedules a DelayedAction to run later. The target's type
 * therefore depends on the mode, and in the last case owner must be an AnimationBase, or the casts
 * throw ClassCastException.
 */
package app.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import animation.AnimationBase;
import delay.DelayedAction;
import scheduler.TaskScheduler;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final Playable owner;
    public final Object target;

    public VisibilityAnimatorListener(Playable playable, Object target, int mode) {
        this.mode = mode;
        this.owner = playable;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                ((View) this.target).setVisibility(8);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default:
                ObjectAnimator objectAnimator = (ObjectAnimator) this.target;
                objectAnimator.pause();
                AnimationBase animationBase = (AnimationBase) this.owner;
                DelayedAction delayedAction = new DelayedAction(animationBase, objectAnimator);
                // The delay is durationSeconds times 1000, truncated to whole milliseconds: 1.5
                // gives 1500 ms, while 0.0004 gives 0 ms. The returned future is kept both on the
                // action and in animationBase.futures.
                ScheduledFuture<?> schedule = TaskScheduler.getScheduler().schedule(delayedAction, (long) (animationBase.timing.durationSeconds * 1000.0d), TimeUnit.MILLISECONDS);
                delayedAction.future = schedule;
                animationBase.futures.add(schedule);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1:
                ((View) this.target).setVisibility(0);
                return;
            default:
                return;
        }
    }
}
