/*
 * Pairs a fragment with an integer id as an immutable value that can be passed as a FragmentScope
 * or WeekendListener.
 */
package app.base;

import androidx.fragment.app.Fragment;

import app.chart2.WeekendListener;

import scope.FragmentScope;

public final class ScopedFragment implements FragmentScope, WeekendListener {
    public final int id;
    public final Fragment fragment;

    public ScopedFragment(Fragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }
}
