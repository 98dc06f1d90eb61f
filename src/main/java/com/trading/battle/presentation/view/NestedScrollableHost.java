/*
 * Wraps one scrollable child placed inside a ViewPager2 and decides during touch interception
 * whether the child or its ancestors handle a drag. On ACTION_DOWN it records the touch point and
 * stops all ancestors from intercepting. On ACTION_MOVE, once the movement passes the touch slop,
 * it releases the gesture when the drag runs across the pager's axis. For a drag along the axis,
 * it keeps the gesture only while the child can still scroll that way. If the child cannot scroll
 * along the pager's axis at all, the pager is left in full control.
 */
package com.trading.battle.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {
    /**
     * Distance in pixels a touch must move before it counts as a drag, scaled for the display.
     */
    public final int touchSlop;
    /**
     * Touch-down position, set on ACTION_DOWN and used as the origin of every later ACTION_MOVE
     * delta.
     */
    public float downX;
    public float downY;

    public NestedScrollableHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Only the first child is checked for scrolling; with no children every scroll check reports
     * false.
     */
    private final View getChild() {
        if (getChildCount() > 0) {
            return getChildAt(0);
        }
        return null;
    }

    /**
     * Walks up the view parents and returns the nearest ViewPager2 ancestor, or null when the
     * chain ends first.
     */
    private final ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View view = null;
        if (parent instanceof View) {
            view = (View) parent;
        }
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent parent2 = view.getParent();
            if (parent2 instanceof View) {
                view = (View) parent2;
            } else {
                view = null;
            }
        }
        if (view instanceof ViewPager2) {
            return (ViewPager2) view;
        }
        return null;
    }

    public final boolean canScrollInDirection(float f, int orientation) {
        // The sign is flipped because a drag in the positive direction reveals earlier content.
        // For example, f = 30 gives delta -1 and asks whether the child can scroll back toward its
        // start, while f = -1 gives delta 1, toward its end.
        int delta = -((int) Math.signum(f));
        // Any orientation other than ViewPager2's two throws.
        if (orientation != ViewPager2.ORIENTATION_HORIZONTAL && orientation != ViewPager2.ORIENTATION_VERTICAL) {
            throw new IllegalArgumentException();
        }
        boolean canScroll = false;
        if (orientation != ViewPager2.ORIENTATION_HORIZONTAL) {
            View child = getChild();
            if (child != null) {
                canScroll = child.canScrollVertically(delta);
            }
        } else {
            View child = getChild();
            if (child != null) {
                canScroll = child.canScrollHorizontally(delta);
            }
        }
        return canScroll;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean isHorizontal;
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // With no pager, or a child that cannot scroll either way along the pager's axis, the
            // event goes straight to default handling.
            if (canScrollInDirection(-1.0f, orientation) || canScrollInDirection(1.0f, orientation)) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.downX = motionEvent.getX();
                    this.downY = motionEvent.getY();
                    // Blocks every ancestor, the pager included, from taking the gesture until a
                    // later move decides otherwise.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    float x = motionEvent.getX() - this.downX;
                    float y = motionEvent.getY() - this.downY;
                    if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        isHorizontal = true;
                    } else {
                        isHorizontal = false;
                    }
                    int i = this.touchSlop;
                    // Nothing changes until the finger moves more than touchSlop on some axis, so
                    // the block set on ACTION_DOWN survives small jitters.
                    if (Math.abs(x) > i || Math.abs(y) > i) {
                        // True when the drag runs mostly across the pager's axis. For example, a
                        // horizontal pager with dx 5 and dy 40 releases the block, so an ancestor
                        // may take the gesture.
                        if (isHorizontal == (Math.abs(y) > Math.abs(x))) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                            return false;
                        } else {
                            // A drag along the pager's axis is tested using that axis's delta, dx
                            // for horizontal and dy for vertical. The child keeps the gesture
                            // while it can still scroll that way; at its edge the ancestors are
                            // allowed to intercept, so the pager can change pages.
                            if (!canScrollInDirection(isHorizontal ? x : y, orientation)) {
                                getParent().requestDisallowInterceptTouchEvent(false);
                                return false;
                            } else {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                }
            }
        }
        // Apart from the two release paths above, the result is the default FrameLayout
        // interception.
        if (super.onInterceptTouchEvent(motionEvent)) {
            return true;
        }
        return false;
    }
}
