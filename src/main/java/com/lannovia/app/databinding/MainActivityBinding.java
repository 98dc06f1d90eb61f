/*
 * Binds the activity's root frame, its fragment container and the network-error text. inflate
 * builds the tree unattached, and bind checks both children before calling the private
 * constructor.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lannovia.app.R;

/**
 * View binding of layout/main_activity: the fragment container the main navigator fills and the
 * no-internet banner.
 */
public final class MainActivityBinding {
    private final FrameLayout rootView;
    public final FrameLayout container;
    public final TextView tvNetworkError;

    private MainActivityBinding(FrameLayout rootView, FrameLayout container, TextView tvNetworkError) {
        this.rootView = rootView;
        this.container = container;
        this.tvNetworkError = tvNetworkError;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so attaching the returned root is left to the caller.
     */
    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainActivityBinding bind(View rootView) {
        // Checks run container first, then tvNetworkError. id tracks the current lookup so the
        // exception names whichever view is missing first, and the root must be a FrameLayout for
        // the cast.
        int id = R.id.container;
        FrameLayout container = rootView.findViewById(id);
        if (container != null) {
            id = R.id.tvNetworkError;
            TextView tvNetworkError = rootView.findViewById(id);
            if (tvNetworkError != null) {
                return new MainActivityBinding((FrameLayout) rootView, container, tvNetworkError);
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
