/*
 * Holds the views of the app-rating dialog layout: the close icon, the star prompt, the rating
 * bar, the description and the estimate button. inflate() makes the layout unattached, adds it to
 * the parent only when asked, then binds it. bind() looks up each view by id and throws a
 * NullPointerException naming the first missing id. A layout change that drops or renames one of
 * these ids therefore fails at bind time rather than later.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import com.lannovia.app.R;

/**
 * View binding of layout/app_rating_dialog_fragment.
 */
public final class AppRatingDialogFragmentBinding {
    private final LinearLayout rootView;
    public final ImageView btnClose;
    public final TextView tvSetupStar;
    public final RatingBar rating;
    public final TextView tvDescription;
    public final MaterialButton btnEstimate;

    private AppRatingDialogFragmentBinding(LinearLayout rootView, ImageView btnClose, TextView tvSetupStar, RatingBar rating, TextView tvDescription, MaterialButton btnEstimate) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvSetupStar = tvSetupStar;
        this.rating = rating;
        this.tvDescription = tvDescription;
        this.btnEstimate = btnEstimate;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppRatingDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppRatingDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and calling addView afterwards lets bind() receive
        // the layout's own root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.app_rating_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppRatingDialogFragmentBinding bind(View rootView) {
        // id holds the current lookup, so the error names its resource.
        int id;
        id = R.id.btnClose;
        ImageView btnClose = rootView.findViewById(id);
        if (btnClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvSetupStar;
        TextView tvSetupStar = rootView.findViewById(id);
        if (tvSetupStar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rating;
        RatingBar rating = rootView.findViewById(id);
        if (rating == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvDescription;
        TextView tvDescription = rootView.findViewById(id);
        if (tvDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btnEstimate;
        MaterialButton btnEstimate = rootView.findViewById(id);
        if (btnEstimate == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // A root that is not a LinearLayout fails this cast.
        return new AppRatingDialogFragmentBinding((LinearLayout) rootView, btnClose, tvSetupStar, rating, tvDescription, btnEstimate);
    }
}
