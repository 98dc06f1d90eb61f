/*
 * Binds a deal panel layout: bind walks a fixed list of child IDs under a root view, requires
 * every one of them to resolve, and then hands eighteen of the found views, plus the root itself,
 * to the constructor. The other five lookups, three ImageViews and two LinearLayouts, only have to
 * succeed. A shared local id holds the ID being searched, so the first failed lookup drops
 * straight to a single throw that names that ID. The result is a set of public final view
 * references; it keeps no other state and does not touch the views' contents.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.lannovia.app.R;

public final class DealPanelBinding {
    /**
     * Found under R.id.progressBarBonus; bind renames several IDs, so search the layout by the ID,
     * not by this field name.
     */
    public final ProgressBar progressBonus;

    public final TextView currentPriceText;

    /**
     * Found under R.id.progressBarHigh; progressLow and progressPercentOfDay likewise drop the Bar
     * part of their IDs.
     */
    public final ProgressBar progressHigh;

    /**
     * Found under R.id.textCurrencyBig.
     */
    public final TextView currencyText;

    /**
     * Found under R.id.tvCurrentPriceTitle; the other Title fields also come from tv-prefixed IDs.
     */
    public final TextView currentPriceTitle;

    public final ProgressBar progressLow;

    public final TextView dealDownText;

    public final TextView dealUpText;

    public final ProgressBar progressPercentOfDay;

    /**
     * RelativeLayout found under R.id.relativeDealOnDown; its counterpart dealUpLayout comes from
     * R.id.relativeDealOnUp.
     */
    public final RelativeLayout dealDownLayout;

    public final TextView highPriceTitle;

    public final RelativeLayout dealUpLayout;

    public final TextView percentOfDayText;

    public final TextView lowPriceTitle;

    public final TextView highPriceText;

    public final TextView percentOfDayTitle;

    /**
     * The view passed to bind itself, cast to LinearLayout, not a child looked up by ID.
     */
    public final LinearLayout root;

    public final TextView lowPriceText;

    /**
     * Found under R.id.tvGetExtraBonus; the enclosing R.id.linGetExtraBonus layout is required by
     * bind but not kept here.
     */
    public final TextView extraBonusText;

    /**
     * Stores each argument as given, with no null or type checks; bind calls it only after every
     * lookup has succeeded, but a direct caller gets no such guarantee. Parameters run: the root,
     * the four progress bars, the two deal layouts, seven text views, then the five views bind
     * finds under tv-prefixed IDs.
     */
    public DealPanelBinding(LinearLayout root, ProgressBar progressBonus, ProgressBar progressHigh, ProgressBar progressLow, ProgressBar progressPercentOfDay, RelativeLayout dealDownLayout, RelativeLayout dealUpLayout, TextView currencyText, TextView currentPriceText, TextView dealDownText, TextView dealUpText, TextView highPriceText, TextView lowPriceText, TextView percentOfDayText, TextView currentPriceTitle, TextView extraBonusText, TextView highPriceTitle, TextView lowPriceTitle, TextView percentOfDayTitle) {
        this.root = root;
        this.progressBonus = progressBonus;
        this.progressHigh = progressHigh;
        this.progressLow = progressLow;
        this.progressPercentOfDay = progressPercentOfDay;
        this.dealDownLayout = dealDownLayout;
        this.dealUpLayout = dealUpLayout;
        this.currencyText = currencyText;
        this.currentPriceText = currentPriceText;
        this.dealDownText = dealDownText;
        this.dealUpText = dealUpText;
        this.highPriceText = highPriceText;
        this.lowPriceText = lowPriceText;
        this.percentOfDayText = percentOfDayText;
        this.currentPriceTitle = currentPriceTitle;
        this.extraBonusText = extraBonusText;
        this.highPriceTitle = highPriceTitle;
        this.lowPriceTitle = lowPriceTitle;
        this.percentOfDayTitle = percentOfDayTitle;
    }

    /**
     * Resolves every required child of rootView by ID in a fixed order and returns a binding only
     * if all twenty-three lookups succeed; otherwise it throws NullPointerException naming the
     * first missing ID.
     */
    public static DealPanelBinding bind(View rootView) {
        // id is reassigned just before each lookup, so whenever a lookup returns null the value
        // left here is that view's ID; the error path after the nested ifs reads it.
        int id = R.id.imageDealDown;
        // A view found under this ID but of another class fails the cast with ClassCastException
        // instead of the missing-view error.
        ImageView imageDealDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageDealDown);
        // The first five views, imageDealDown through linGetExtraBonus, are checked only for
        // presence and are not handed to the constructor; removing one from the layout still makes
        // bind throw.
        if (imageDealDown != null) {
            id = R.id.imageDealUp;
            ImageView imageDealUp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageDealUp);
            if (imageDealUp != null) {
                id = R.id.imageViewBonus;
                ImageView imageViewBonus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewBonus);
                if (imageViewBonus != null) {
                    id = R.id.linCurrentInfoAboutPrice;
                    // Required here, yet the binding exposes no field for this LinearLayout.
                    LinearLayout linCurrentInfoAboutPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linCurrentInfoAboutPrice);
                    if (linCurrentInfoAboutPrice != null) {
                        id = R.id.linGetExtraBonus;
                        LinearLayout linGetExtraBonus = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linGetExtraBonus);
                        if (linGetExtraBonus != null) {
                            id = R.id.progressBarBonus;
                            // From here on each found view is passed to the constructor, in
                            // several cases under a new field name.
                            ProgressBar progressBarBonus = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBarBonus);
                            if (progressBarBonus != null) {
                                id = R.id.progressBarHigh;
                                ProgressBar progressBarHigh = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBarHigh);
                                if (progressBarHigh != null) {
                                    id = R.id.progressBarLow;
                                    ProgressBar progressBarLow = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBarLow);
                                    if (progressBarLow != null) {
                                        id = R.id.progressBarPercentOfDay;
                                        ProgressBar progressBarPercentOfDay = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBarPercentOfDay);
                                        if (progressBarPercentOfDay != null) {
                                            id = R.id.relativeDealOnDown;
                                            RelativeLayout relativeDealOnDown = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relativeDealOnDown);
                                            if (relativeDealOnDown != null) {
                                                id = R.id.relativeDealOnUp;
                                                RelativeLayout relativeDealOnUp = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relativeDealOnUp);
                                                if (relativeDealOnUp != null) {
                                                    id = R.id.textCurrencyBig;
                                                    TextView textCurrencyBig = (TextView) ViewBindings.findChildViewById(rootView, R.id.textCurrencyBig);
                                                    if (textCurrencyBig != null) {
                                                        id = R.id.textCurrentPrice;
                                                        TextView textCurrentPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.textCurrentPrice);
                                                        if (textCurrentPrice != null) {
                                                            id = R.id.textDealDown;
                                                            TextView textDealDown = (TextView) ViewBindings.findChildViewById(rootView, R.id.textDealDown);
                                                            if (textDealDown != null) {
                                                                id = R.id.textDealUp;
                                                                TextView textDealUp = (TextView) ViewBindings.findChildViewById(rootView, R.id.textDealUp);
                                                                if (textDealUp != null) {
                                                                    id = R.id.textHighPrice;
                                                                    TextView textHighPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.textHighPrice);
                                                                    if (textHighPrice != null) {
                                                                        id = R.id.textLowPrice;
                                                                        TextView textLowPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.textLowPrice);
                                                                        if (textLowPrice != null) {
                                                                            id = R.id.textPercentOfDay;
                                                                            TextView textPercentOfDay = (TextView) ViewBindings.findChildViewById(rootView, R.id.textPercentOfDay);
                                                                            if (textPercentOfDay != null) {
                                                                                id = R.id.tvCurrentPriceTitle;
                                                                                TextView tvCurrentPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCurrentPriceTitle);
                                                                                if (tvCurrentPriceTitle != null) {
                                                                                    id = R.id.tvGetExtraBonus;
                                                                                    TextView tvGetExtraBonus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGetExtraBonus);
                                                                                    if (tvGetExtraBonus != null) {
                                                                                        id = R.id.tvHighPriceTitle;
                                                                                        TextView tvHighPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHighPriceTitle);
                                                                                        if (tvHighPriceTitle != null) {
                                                                                            id = R.id.tvLowPriceTitle;
                                                                                            TextView tvLowPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLowPriceTitle);
                                                                                            if (tvLowPriceTitle != null) {
                                                                                                id = R.id.tvPercentOfDayTitle;
                                                                                                TextView tvPercentOfDayTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPercentOfDayTitle);
                                                                                                // Last required lookup; only when all twenty-three
                                                                                                // checks have passed does control reach the
                                                                                                // construction below.
                                                                                                if (tvPercentOfDayTitle != null) {
                                                                                                    // The root view must be a LinearLayout.
                                                                                                    LinearLayout rootLayout = (LinearLayout) rootView;
                                                                                                    // Arguments must line up with the constructor's
                                                                                                    // parameter order; most are TextViews, so swapping
                                                                                                    // two would still compile and silently bind the
                                                                                                    // wrong view to a field.
                                                                                                    return new DealPanelBinding(rootLayout, progressBarBonus, progressBarHigh, progressBarLow, progressBarPercentOfDay, relativeDealOnDown, relativeDealOnUp, textCurrencyBig, textCurrentPrice, textDealDown, textDealUp, textHighPrice, textLowPrice, textPercentOfDay, tvCurrentPriceTitle, tvGetExtraBonus, tvHighPriceTitle, tvLowPriceTitle, tvPercentOfDayTitle);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed if. Example: if textDealUp is absent, id was last
        // set to R.id.textDealUp, getResourceName yields the entry in package:id/textDealUp form,
        // and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, and no partial binding is returned, so a
        // caller either gets every view or none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
