package app.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.navigation.NavigationDestination;

/**
 * Reads the arguments the screen factories put on a fragment.
 */
public final class FragmentArgs {
    private FragmentArgs() {
    }

    /**
     * The destination inside the screen that the factories store under "nested_navigation", or null
     * when the fragment has no arguments or no such entry.
     */
    public static NavigationDestination nestedNavigation(Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            return null;
        }
        return (NavigationDestination) arguments.getSerializable("nested_navigation");
    }
}
