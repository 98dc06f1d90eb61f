/*
 * Holds the views of a tournament trading panel. The constructor takes specific widget types, but
 * most fields are declared as View or Object, so callers lose those types when reading the fields
 * back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class TournamentTradingPanelBinding {
    public final View fourthView;

    public final View secondLabel;

    public final View iconImage;

    public final TextView titleText;

    public final ProgressBar progressOne;

    public final ProgressBar progressTwo;

    /**
     * Declared as Object though an ImageView is stored; a caller must cast before using any view
     * method.
     */
    public final Object badgeView;

    /**
     * MaterialButton is a Button subclass, so the constructor's argument fits this narrower
     * declared type.
     */
    public final Button primaryButton;

    public final View secondaryButton;

    public final View tertiaryButton;

    /**
     * Holds a TextView typed as View; cast it back to set text, as with secondLabel, thirdLabel
     * and fourthView.
     */
    public final View firstLabel;

    public final View thirdLabel;

    public final LinearLayout root;

    public TournamentTradingPanelBinding(LinearLayout root, ImageView iconImage, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, ImageView badgeView, ProgressBar progressOne, ProgressBar progressTwo, TextView titleText, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthView) {
        this.root = root;
        this.iconImage = iconImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.badgeView = badgeView;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.titleText = titleText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthView = fourthView;
    }
}
