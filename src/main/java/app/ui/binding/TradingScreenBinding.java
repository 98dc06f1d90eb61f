/*
 * Holds the views of a trading screen, filled by one of two constructors that take different
 * widget sets for the same names: one with image buttons, a Group and two ProgressBars, the other
 * with a ViewPager2, nested ConstraintLayouts and TextViews in place of buttons. Several fields
 * are declared as plain View so each constructor's argument fits. Each constructor stores its
 * arguments as given, without checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

public final class TradingScreenBinding {
public final FrameLayout rootView;

/**
 * ImageButton in the first constructor, TextView in the second, hence View; cast according to
 * which constructor built the instance.
 */
public final View nextButton;
public final View prevButton;

public final ConstraintLayout contentLayout;

public final View sideView;

/**
 * Button-based variant: pager receives a second ProgressBar and infoView a Button, which fits its
 * TextView declaration because Button extends TextView.
 */
public TradingScreenBinding(FrameLayout rootView, ImageView logoImage, Button actionButton, ImageButton prevButton, Button infoView, ImageButton nextButton, ImageButton closeButton, ConstraintLayout contentLayout, Group groupView, ImageView arrowImage, ImageView sideView, ProgressBar progressBar, ProgressBar pager, TextView titleText, TextView subtitleText, TextView valueText, TextView hintText, TextView footerText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.actionButton = actionButton;
    this.prevButton = prevButton;
    this.infoView = infoView;
    this.nextButton = nextButton;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.groupView = groupView;
    this.arrowImage = arrowImage;
    this.sideView = sideView;
    this.progressBar = progressBar;
    this.pager = pager;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.footerText = footerText;
}

/**
 * Pager-based variant: nearly every control is a TextView, actionButton is a ConstraintLayout and
 * pager a ViewPager2, so code expecting buttons must not assume a particular widget class.
 */
public TradingScreenBinding(ScrollView rootView, LinearLayout sideView, ConstraintLayout contentLayout, ConstraintLayout actionButton, ImageView logoImage, ImageView arrowImage, ProgressBar progressBar, TextView titleText, TextView subtitleText, TextView valueText, TextView hintText, TextView footerText, TextView infoView, TextView prevButton, TextView nextButton, TextView closeButton, TextView groupView, ViewPager2 pager) {
    this.rootView = rootView;
    this.sideView = sideView;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.arrowImage = arrowImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.infoView = infoView;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.closeButton = closeButton;
    this.groupView = groupView;
    this.pager = pager;
}

/**
 * Either a ProgressBar or a ViewPager2, depending on the constructor; check the type before
 * casting.
 */
public final View pager;

/**
 * A ConstraintLayout Group in one constructor, a TextView in the other.
 */
public final View groupView;

/**
 * A Button in the first constructor, a ConstraintLayout in the second.
 */
public final View actionButton;

public final View closeButton;

public final TextView infoView;

public final ProgressBar progressBar;

public final TextView titleText;

public final TextView subtitleText;

public final TextView valueText;

public final TextView hintText;

public final TextView footerText;

public final ImageView logoImage;

public final ImageView arrowImage;
}
