/*
 * Lays out a bar of item views addressed by their child index. setListener gives each child a
 * click listener that carries that child's index. setSelectedItemPosition activates only the child
 * at a given position, and getSelectedItemPosition returns the first activated child. Selection
 * lives only in the children's activated flags, so children added after setListener have no click
 * listener until it is called again.
 */
package com.trading.battle.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import app.chart2.BottomBarCallback;
import app.chart2.BottomBarClickListener;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;

import androidx.core.view.ViewGroupKt;

public final class BottomBarView extends LinearLayout {
    public static final int DEFAULT_POSITION = 0;
    public BottomBarCallback listener;

    public BottomBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public final BottomBarCallback getListener() {
        return listener;
    }

    // Index of the first activated child, or -1 when none is activated.
    public final int getSelectedItemPosition() {
        int index = 0;
        Iterator iterator = ViewGroupKt.getChildren(this).iterator();
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            // Trips only if the counter overflows int, which a real child count does not reach;
            // the same check repeats in the other two loops.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (child.isActivated()) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        // Bottom padding equals the bottom system window inset, which keeps the items above the
        // system bar. The insets are returned unchanged rather than consumed.
        setPadding(0, 0, 0, windowInsets.getSystemWindowInsetBottom());
        return windowInsets;
    }

    public final void setListener(BottomBarCallback listener) {
        this.listener = listener;
        int index = 0;
        Iterator iterator = ViewGroupKt.getChildren(this).iterator();
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each child gets its own listener holding the callback and that child's position, so
            // a tap reports the index in layout order.
            child.setOnClickListener(new BottomBarClickListener(listener, index));
            index++;
        }
    }

    public final void setSelectedItemPosition(int position) {
        int index = 0;
        Iterator iterator = ViewGroupKt.getChildren(this).iterator();
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Every child is written, so all others are deactivated. A position outside the child
            // range, such as -1, leaves no child activated, and getSelectedItemPosition then
            // returns -1.
            child.setActivated(position == index);
            index++;
        }
    }
}
