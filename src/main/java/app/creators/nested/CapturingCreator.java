package app.creators.nested;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.homenav.HomeFragments;
import app.navigation.NavigationDestination;

/**
 * Fragment creator that holds a nested destination: index 26 (the only one used) gives the home
 * screen opened on it.
 */
public final class CapturingCreator implements Creator<FragmentFactory, Fragment> {
    public final NavigationDestination nestedNavigation;
    public final int index;

    public CapturingCreator(NavigationDestination nestedNavigation, int index) {
        this.nestedNavigation = nestedNavigation;
        this.index = index;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        return HomeFragments.newInstance(this.nestedNavigation);
    }
}
