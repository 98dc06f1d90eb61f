/*
 * Feeds a RecyclerView of deals in one of two modes fixed by the constructor. The Domain
 * constructor makes a closed-deals list and the AnimationBase constructor an opened-deals list;
 * viewType records which. onCreateViewHolder inflates the matching row layout and looks up each
 * child view, throwing on the first one that is absent. onBindViewHolder fills a
 * ClosedDealViewHolder or OpenedDealViewHolder from the DealItem at that position and attaches
 * click listeners that read the adapter's callback and currentDeal fields.
 */
package app.deals;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;
import androidx.recyclerview.widget.ListAdapter;

import com.lannovia.app.R;

import app.dailyreward.ClickListener;

import androidx.core.content.ContextCompat;

import app.sharing.platform.TimeProvider;

import app.ui.binding.ClosedDealBinding;

import app.screen.ClickHandler;

import app.buffer.Strings;

import app.lobby.messages.MessageDiffCallback;

import app.analytics.Localization;
import app.analytics.LocalizationKey;

import app.referral2.ReferralServiceSupport;
import app.referral2.UserMethods;

import app.ads2.AdWebBarHelper;

import app.model3.DealItem;
import app.model3.DealType;
import app.model3.Domain;
import app.model3.MonthTournament;
import app.model3.NextWeekend;

import ads.protocol.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class DealAdapter extends ListAdapter {
    /**
     * 0 for closed deals, 1 for opened deals. Both switches send any value other than 0 to the
     * opened branch, and onCreateViewHolder ignores its own view type argument, so one adapter
     * never mixes row kinds.
     */
    public final int viewType;

    /**
     * Supplies the locale for every date and the translated texts. OpenedDealViewHolder reads it
     * in its constructor, so it must be set before any holder is created, which both constructors
     * do.
     */
    public final Localization localizer;

    /**
     * Not final, and left null by the opened-mode constructor, so opened rows see no weekend until
     * a NextWeekend is assigned here. In closed mode it holds the ClosedDealsCallback, which the
     * rollback click casts to a Fragment.
     */
    public Object currentDeal;

    /**
     * A Domain in closed mode, read for the MonthTournament check and the cancel dialog. An
     * AnimationBase in opened mode, which the click listeners cast to
     * TournamentDealsOpenedFragment.
     */
    public final Object callback;

    /**
     * Builds the closed-deals adapter. The null checks throw before any field is assigned, so a
     * null domain or callback never produces a usable adapter.
     */
    public DealAdapter(Domain domain, ClosedDealsCallback currentDeal, Localization localizer) {
        super(new MessageDiffCallback(3));
        viewType = 0;
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(currentDeal, "callback");
        callback = domain;
        this.currentDeal = currentDeal;
        this.localizer = localizer;
    }

    /**
     * Builds the opened-deals adapter with a different diff callback argument; currentDeal is not
     * assigned here.
     */
    public DealAdapter(AnimationBase callback, Localization localizer) {
        super(new MessageDiffCallback(4));
        viewType = 1;
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        this.localizer = localizer;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // i2 always holds the ID currently being looked up, so when a lookup returns null
                // the exception below names that exact view. Lookups run in a fixed order and stop
                // at the first missing view.
                View inflate = Strings.inflate(recyclerView, R.layout.item_closed_deal, recyclerView, false);
                int i2 = R.id.btnRollback;
                Button button = (Button) CommonUtils.findViewInGroup(inflate, R.id.btnRollback);
                if (button != null) {
                    i2 = R.id.containerExpanded;
                    LinearLayout linearLayout = (LinearLayout) CommonUtils.findViewInGroup(inflate, R.id.containerExpanded);
                    if (linearLayout != null) {
                        i2 = R.id.imageArrow;
                        ImageView imageView = (ImageView) CommonUtils.findViewInGroup(inflate, R.id.imageArrow);
                        if (imageView != null) {
                            i2 = R.id.ivExpanded;
                            ImageView imageView2 = (ImageView) CommonUtils.findViewInGroup(inflate, R.id.ivExpanded);
                            if (imageView2 != null) {
                                i2 = R.id.textClosePrice;
                                TextView textView = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textClosePrice);
                                if (textView != null) {
                                    i2 = R.id.textClosePriceTitle;
                                    TextView textView2 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textClosePriceTitle);
                                    if (textView2 != null) {
                                        i2 = R.id.textDateClose;
                                        TextView textView3 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textDateClose);
                                        if (textView3 != null) {
                                            i2 = R.id.textDateCloseTitle;
                                            TextView textView4 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textDateCloseTitle);
                                            if (textView4 != null) {
                                                i2 = R.id.textDateOpen;
                                                TextView textView5 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textDateOpen);
                                                if (textView5 != null) {
                                                    i2 = R.id.textDateOpenTitle;
                                                    TextView textView6 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textDateOpenTitle);
                                                    if (textView6 != null) {
                                                        i2 = R.id.textInfoVolume;
                                                        TextView textView7 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textInfoVolume);
                                                        if (textView7 != null) {
                                                            i2 = R.id.textOpenPrice;
                                                            TextView textView8 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textOpenPrice);
                                                            if (textView8 != null) {
                                                                i2 = R.id.textOpenPriceTitle;
                                                                TextView textView9 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textOpenPriceTitle);
                                                                if (textView9 != null) {
                                                                    i2 = R.id.textOtherInfo;
                                                                    TextView textView10 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textOtherInfo);
                                                                    if (textView10 != null) {
                                                                        i2 = R.id.textPairCurrencyBig;
                                                                        TextView textView11 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textPairCurrencyBig);
                                                                        if (textView11 != null) {
                                                                            i2 = R.id.textProfit;
                                                                            TextView textView12 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textProfit);
                                                                            if (textView12 != null) {
                                                                                i2 = R.id.textProfit2;
                                                                                TextView textView13 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textProfit2);
                                                                                if (textView13 != null) {
                                                                                    i2 = R.id.textVolume;
                                                                                    TextView textView14 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textVolume);
                                                                                    if (textView14 != null) {
                                                                                        i2 = R.id.tvReceived;
                                                                                        TextView textView15 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.tvReceived);
                                                                                        if (textView15 != null) {
                                                                                            // All nineteen child views were found. The inflated
                                                                                            // root is cast to LinearLayout for the binding.
                                                                                            return new ClosedDealViewHolder(this, new ClosedDealBinding((LinearLayout) inflate, button, linearLayout, imageView, imageView2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15));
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
                // Reached only when some lookup returned null; getResourceName turns the ID left
                // in i2 into a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            }
            default: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Opened rows need eight child views, tracked through i2 in the same way as the
                // closed layout.
                View inflate = Strings.inflate(recyclerView, R.layout.item_opened_deal, recyclerView, false);
                int i2 = R.id.btnClose;
                Button button = (Button) CommonUtils.findViewInGroup(inflate, R.id.btnClose);
                if (button != null) {
                    i2 = R.id.btnEdit;
                    Button button2 = (Button) CommonUtils.findViewInGroup(inflate, R.id.btnEdit);
                    if (button2 != null) {
                        i2 = R.id.imageArrow;
                        ImageView imageView = (ImageView) CommonUtils.findViewInGroup(inflate, R.id.imageArrow);
                        if (imageView != null) {
                            i2 = R.id.textOtherInfo;
                            TextView textView = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textOtherInfo);
                            if (textView != null) {
                                i2 = R.id.textPairCurrencyBig;
                                TextView textView2 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textPairCurrencyBig);
                                if (textView2 != null) {
                                    i2 = R.id.textProfit;
                                    TextView textView3 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textProfit);
                                    if (textView3 != null) {
                                        i2 = R.id.textStopLoss;
                                        TextView textView4 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textStopLoss);
                                        if (textView4 != null) {
                                            i2 = R.id.textTakeProfit;
                                            TextView textView5 = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textTakeProfit);
                                            if (textView5 != null) {
                                                // The binding receives the views in this order:
                                                // close button, edit button, arrow, other info,
                                                // pair, profit, stop loss, take profit.
                                                return new OpenedDealViewHolder(this, new AdWebBarHelper((LinearLayout) inflate, button, button2, imageView, textView, textView2, textView3, textView4, textView5, 8));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        switch (viewType) {
            case 0: {
                ClosedDealViewHolder closedDealViewHolder = (ClosedDealViewHolder) baseViewHolder;
                // getItem reads from the list most recently submitted to the ListAdapter.
                Object obj = getItem(i);
                Intrinsics.checkNotNullExpressionValue(obj, "getItem(...)");
                DealItem dealItem = (DealItem) obj;
                // The rollback window is 120000 ms (two minutes) counted from completedAt. A deal
                // closed 30 s ago leaves 90000 ms; one closed 3 min ago gives a negative time.
                long j = 120000;
                long time = (dealItem.completedAt.getTime() + j) - TimeProvider.now();
                // A recycled holder may still run the timer from the deal it showed before.
                // Cancelling it first stops that countdown from acting on this row.
                CountDownTimer countDownTimer = closedDealViewHolder.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // A null profit counts as 0.0, which is not a loss, so its rollback button stays
                // hidden.
                double doubleValue = dealItem.profit != null ? dealItem.profit.doubleValue() : 0.0d;
                DealAdapter dealAdapter = closedDealViewHolder.state;
                ClosedDealBinding closedDealBinding = closedDealViewHolder.binding;
                // The button appears only when four things hold: the deal is a loss, time is left,
                // the domain is not a MonthTournament, and the deal is cancelable. If any one
                // fails, it is hidden.
                if (!(doubleValue < 0.0d) || time <= 0 || ((Domain) dealAdapter.callback instanceof MonthTournament) || !dealItem.isCancelable) {
                    Button button = closedDealBinding.btnRollback;
                    Intrinsics.checkNotNullExpressionValue(button, "btnRollback");
                    button.setVisibility(View.GONE);
                } else {
                    Button button2 = closedDealBinding.btnRollback;
                    Intrinsics.checkNotNullExpressionValue(button2, "btnRollback");
                    button2.setVisibility(View.VISIBLE);
                    // ClosedRowClick kind 14 receives the adapter and the deal and opens the
                    // cancel dialog.
                    closedDealBinding.btnRollback.setOnClickListener(new ClosedRowClick(14, dealAdapter, dealItem));
                    // The timer gets the remaining milliseconds rather than a full two minutes, so
                    // rebinding partway through the window continues from where the countdown
                    // stood.
                    closedDealViewHolder.timer = new RollbackTimer(time, closedDealViewHolder, dealAdapter);
                    closedDealViewHolder.timer.start();
                }
                // flagged is flipped by the row click. When set, the details container replaces
                // the one-line summary and ivExpanded switches drawable.
                if (dealItem.flagged) {
                    closedDealBinding.ivExpanded.setImageResource(2131165348);
                    LinearLayout linearLayout = closedDealBinding.containerExpanded;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "containerExpanded");
                    linearLayout.setVisibility(View.VISIBLE);
                    TextView textView = closedDealBinding.textOtherInfo;
                    Intrinsics.checkNotNullExpressionValue(textView, "textOtherInfo");
                    textView.setVisibility(View.GONE);
                } else {
                    closedDealBinding.ivExpanded.setImageResource(2131165489);
                    LinearLayout linearLayout2 = closedDealBinding.containerExpanded;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "containerExpanded");
                    linearLayout2.setVisibility(View.GONE);
                    TextView textView2 = closedDealBinding.textOtherInfo;
                    Intrinsics.checkNotNullExpressionValue(textView2, "textOtherInfo");
                    textView2.setVisibility(View.VISIBLE);
                }
                // The pair title comes from ReferralServiceSupport.getSummaryValue.
                closedDealBinding.textPairCurrencyBig.setText(ReferralServiceSupport.getSummaryValue(dealItem.currencyPair));
                // The arrow depends on direction. A deal type other than SELL or BUY leaves
                // whatever image the recycled view already had.
                if (dealItem.dealType == DealType.SELL) {
                    closedDealBinding.imageArrow.setImageResource(2131165458);
                } else if (dealItem.dealType == DealType.BUY) {
                    closedDealBinding.imageArrow.setImageResource(2131165461);
                }
                Double d = dealItem.profit;
                TextView textView3 = closedDealBinding.textProfit;
                View view = closedDealViewHolder.itemView;
                TextView textView4 = closedDealBinding.textProfit2;
                // A null or exactly zero profit shows "$0.00" in white.
                // A gain shows "+$" in textProfit and the same amount in textProfit2.
                // A loss shows its absolute value after "-$" while textProfit2 stays "$0.00"; for
                // example, -3.456 becomes "-$3.46".
                if (d != null && !Intrinsics.areEqual(d, 0.0d)) {
                    if (d.doubleValue() > 0.0d) {
                        // Locale.US keeps a dot as the decimal separator whatever the device
                        // locale; %.2f rounds to cents.
                        String format = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{d}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        textView3.setText("+$".concat(format));
                        textView4.setText("$".concat(format));
                        textView3.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorGreenCandlestick));
                    } else {
                        // The loss is negated before formatting, so the sign comes only from the
                        // "-$" prefix.
                        String format2 = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(((Number) d).doubleValue() * -1)}, 1));
                        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                        textView3.setText("-$".concat(format2));
                        textView4.setText("$0.00");
                        textView3.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorRedCandlestick));
                    }
                } else {
                    textView3.setText("$0.00");
                    textView4.setText("$0.00");
                    textView3.setTextColor(Color.WHITE);
                }
                Localization localization = dealAdapter.localizer;
                // This locale drives the summary date and both full dates below.
                Locale locale = localization.locale;
                Date dateString = dealItem.completedAt;
                // The closed summary is dated by completedAt. With amount 100 and multiplier 5 it
                // reads "$100, × 5, " followed by the formatted date.
                String l = UserMethods.formatDate(dateString, locale);
                long j2 = dealItem.amount;
                int i2 = dealItem.multiplier;
                String sb = "$" + j2 + ", \u00d7 " + i2 + ", " + l;
                closedDealBinding.textOtherInfo.setText(sb);
                Date openedAt = dealItem.openedAt;
                Intrinsics.checkNotNullParameter(openedAt, "<this>");
                Intrinsics.checkNotNullParameter(locale, "locale");
                // Both full dates use day, short month name, four-digit year and 24-hour time in
                // the localizer's locale, with a new SimpleDateFormat built on each bind.
                String format3 = new SimpleDateFormat("dd MMM yyyy HH:mm", locale).format(openedAt);
                Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
                closedDealBinding.textDateOpen.setText(format3);
                Locale locale2 = localization.locale;
                Intrinsics.checkNotNullParameter(locale2, "locale");
                String format4 = new SimpleDateFormat("dd MMM yyyy HH:mm", locale2).format(dateString);
                Intrinsics.checkNotNullExpressionValue(format4, "format(...)");
                closedDealBinding.textDateClose.setText(format4);
                // The open and close rates are printed with String.valueOf, so no rounding or
                // grouping is applied.
                closedDealBinding.textOpenPrice.setText(String.valueOf(dealItem.openRate));
                closedDealBinding.textClosePrice.setText(String.valueOf(dealItem.completeRate));
                LocalizationKey localizationKey = LocalizationKey.simulator_closed_deal_info_volume;
                // amount is narrowed from long to int before filling the placeholders of
                // simulator_closed_deal_info_volume; for example, 100 and 5 are passed as is.
                Object[] objArr = {Integer.valueOf((int) j2), Integer.valueOf(i2)};
                closedDealBinding.textInfoVolume.setText(localization.translate(localizationKey, objArr));
                // The volume is the int product of amount and multiplier, e.g. 100 × 5 = 500,
                // passed together with "$" to a_2.h.
                closedDealBinding.textVolume.setText(com.google.android.gms.internal.ads.a_2.h("$", ((int) j2) * i2));
                // ClosedRowClick kind 15 receives the holder and the adapter; it flips flagged and
                // rebinds this row.
                view.setOnClickListener(new ClosedRowClick(15, closedDealViewHolder, dealAdapter));
                return;
            }
            default: {
                OpenedDealViewHolder openedDealViewHolder = (OpenedDealViewHolder) baseViewHolder;
                Object obj2 = getItem(i);
                Intrinsics.checkNotNullExpressionValue(obj2, "getItem(...)");
                DealItem dealItem2 = (DealItem) obj2;
                // Opened rows read the same DealItem fields but show the profit once and add
                // take-profit and stop-loss indicators.
                AdWebBarHelper adWebBarHelper = openedDealViewHolder.binding;
                ((TextView) adWebBarHelper.forwardButton).setText(ReferralServiceSupport.getSummaryValue(dealItem2.currencyPair));
                // SELL and BUY use the same arrow drawables as on closed rows.
                if (dealItem2.dealType == DealType.SELL) {
                    ((ImageView) adWebBarHelper.owner).setImageResource(2131165458);
                } else if (dealItem2.dealType == DealType.BUY) {
                    ((ImageView) adWebBarHelper.owner).setImageResource(2131165461);
                }
                // A take-profit or stop-loss counts as set only when its amount is above zero;
                // zero or negative gets the plain background.
                boolean z = dealItem2.tpAmount > 0;
                boolean z2 = dealItem2.slAmount > 0;
                View view2 = openedDealViewHolder.itemView;
                if (z) {
                    // setBackground can replace a view's padding with the drawable's own, so the
                    // current padding is read first and restored after the swap.
                    int paddingLeft = ((TextView) adWebBarHelper.goToBrowserButton).getPaddingLeft();
                    int paddingTop = ((TextView) adWebBarHelper.goToBrowserButton).getPaddingTop();
                    int paddingRight = ((TextView) adWebBarHelper.goToBrowserButton).getPaddingRight();
                    int paddingBottom = ((TextView) adWebBarHelper.goToBrowserButton).getPaddingBottom();
                    ((TextView) adWebBarHelper.goToBrowserButton).setBackground(ContextCompat.getDrawable(view2.getContext(), R.drawable.background_take_profit_set));
                    ((TextView) adWebBarHelper.goToBrowserButton).setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                } else {
                    int paddingLeft2 = ((TextView) adWebBarHelper.goToBrowserButton).getPaddingLeft();
                    int paddingTop2 = ((TextView) adWebBarHelper.goToBrowserButton).getPaddingTop();
                    int paddingRight2 = ((TextView) adWebBarHelper.goToBrowserButton).getPaddingRight();
                    int paddingBottom2 = ((TextView) adWebBarHelper.goToBrowserButton).getPaddingBottom();
                    ((TextView) adWebBarHelper.goToBrowserButton).setBackground(ContextCompat.getDrawable(view2.getContext(), R.drawable.background_take_profit));
                    ((TextView) adWebBarHelper.goToBrowserButton).setPadding(paddingLeft2, paddingTop2, paddingRight2, paddingBottom2);
                }
                if (z2) {
                    // The stop-loss label gets the same padding save and restore.
                    int paddingLeft3 = ((TextView) adWebBarHelper.cache).getPaddingLeft();
                    int paddingTop3 = ((TextView) adWebBarHelper.cache).getPaddingTop();
                    int paddingRight3 = ((TextView) adWebBarHelper.cache).getPaddingRight();
                    int paddingBottom3 = ((TextView) adWebBarHelper.cache).getPaddingBottom();
                    ((TextView) adWebBarHelper.cache).setBackground(ContextCompat.getDrawable(view2.getContext(), R.drawable.background_stop_loss_set));
                    ((TextView) adWebBarHelper.cache).setPadding(paddingLeft3, paddingTop3, paddingRight3, paddingBottom3);
                } else {
                    int paddingLeft4 = ((TextView) adWebBarHelper.cache).getPaddingLeft();
                    int paddingTop4 = ((TextView) adWebBarHelper.cache).getPaddingTop();
                    int paddingRight4 = ((TextView) adWebBarHelper.cache).getPaddingRight();
                    int paddingBottom4 = ((TextView) adWebBarHelper.cache).getPaddingBottom();
                    ((TextView) adWebBarHelper.cache).setBackground(ContextCompat.getDrawable(view2.getContext(), R.drawable.background_stop_loss));
                    ((TextView) adWebBarHelper.cache).setPadding(paddingLeft4, paddingTop4, paddingRight4, paddingBottom4);
                }
                Double d2 = dealItem2.profit;
                // Same rules as closed rows, with a single text: null or zero shows "$0.00" in
                // white, 12.5 shows "+$12.50" in green, and -12.5 shows "-$12.50" in red.
                if (d2 == null || Intrinsics.areEqual(d2, 0.0d)) {
                    ((TextView) adWebBarHelper.name).setText("$0.00");
                    ((TextView) adWebBarHelper.name).setTextColor(Color.WHITE);
                } else if (d2.doubleValue() > 0.0d) {
                    // Locale.US fixes the decimal separator here as well.
                    String format5 = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{d2}, 1));
                    Intrinsics.checkNotNullExpressionValue(format5, "format(...)");
                    ((TextView) adWebBarHelper.name).setText("+$".concat(format5));
                    ((TextView) adWebBarHelper.name).setTextColor(ContextCompat.getColor(view2.getContext(), R.color.colorGreenCandlestick));
                } else {
                    String format6 = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(((Number) d2).doubleValue() * -1)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format6, "format(...)");
                    ((TextView) adWebBarHelper.name).setText("-$".concat(format6));
                    ((TextView) adWebBarHelper.name).setTextColor(ContextCompat.getColor(view2.getContext(), R.color.colorRedCandlestick));
                }
                DealAdapter dealAdapter2 = openedDealViewHolder.adapter;
                Localization localization3 = dealAdapter2.localizer;
                // Opened rows are dated by openedAt and have no space after ×. With amount 100 and
                // multiplier 5 the summary reads "$100, ×5, " followed by the date.
                String l2 = UserMethods.formatDate(dealItem2.openedAt, localization3.locale);
                long j3 = dealItem2.amount;
                String sb3 = "$" + j3 + ", \u00d7" + dealItem2.multiplier + ", " + l2;
                ((TextView) adWebBarHelper.backButton).setText(sb3);
                ((Button) adWebBarHelper.webView).setTypeface(null, Typeface.NORMAL);
                ((Button) adWebBarHelper.container).setTypeface(null, Typeface.NORMAL);
                NextWeekend nextWeekend = (NextWeekend) dealAdapter2.currentDeal;
                long j4 = 0;
                // The flag is true when the weekend started before now and ends after now. With no
                // NextWeekend both values default to 0: start < now holds but end > now fails, so
                // the flag is false. For start 1000, end 5000: now 3000 gives true, now 6000 gives
                // false.
                boolean z3 = (nextWeekend != null ? nextWeekend.start : 0L) < TimeProvider.now();
                NextWeekend nextWeekend2 = (NextWeekend) dealAdapter2.currentDeal;
                if (nextWeekend2 != null) {
                    j4 = nextWeekend2.end;
                }
                // The same flag goes to both button listeners, which pass it to
                // TradingHelpers.canTradeNow.
                boolean z4 = z3 && j4 > TimeProvider.now();
                ((Button) adWebBarHelper.webView).setOnClickListener(new TpSlClickListener(dealItem2.currencyPair, z4, dealAdapter2, dealItem2, openedDealViewHolder));
                ((Button) adWebBarHelper.container).setOnClickListener(new CloseDealClickListener(dealItem2.currencyPair, z4, dealAdapter2, dealItem2));
                // The row itself gets a ClickListener built from the holder, the adapter and the
                // deal.
                view2.setOnClickListener(new ClickListener(openedDealViewHolder, dealAdapter2, dealItem2, 2));
                return;
            }
        }
    }

    /**
     * The closed rows' clicks (the decompiled click bag's kinds 14 and 15): 14 is a losing deal's rollback, which
     * opens the bad-deal cancel dialog on the closed deals screen for what is left of its two minutes; 15 is the row
     * itself, which opens or closes its details.
     */
    static final class ClosedRowClick implements View.OnClickListener {
        /**
         * 14 selects the rollback path; every other value runs the expand toggle.
         */
        final int kind;
        /**
         * Holds the adapter for kind 14 and the row's view holder otherwise.
         */
        final Object holder;
        /**
         * Holds the DealItem for kind 14 and the adapter otherwise.
         */
        final Object item;

        ClosedRowClick(int kind, Object holder, Object item) {
            this.kind = kind;
            this.holder = holder;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if (kind == 14) {
                DealAdapter adapter = (DealAdapter) holder;
                DealItem deal = (DealItem) item;
                // In closed mode currentDeal holds the screen Fragment whose child fragment
                // manager hosts the dialog, tagged "CancelBadDeal".
                androidx.fragment.app.Fragment screen = (androidx.fragment.app.Fragment) adapter.currentDeal;
                // The remaining time is recomputed at click time with the two-minute rule used at
                // bind; a deal closed 75 s ago leaves 45000 ms.
                long timeLeft = deal.completedAt.getTime() + 120000 - TimeProvider.now();
                app.net.InternalHttpClient.newDealFragment((Domain) adapter.callback, deal.dealId, timeLeft)
                        .show(screen.getChildFragmentManager(), "CancelBadDeal");
                return;
            }
            RecyclerView.ViewHolder row = (RecyclerView.ViewHolder) holder;
            DealAdapter adapter = (DealAdapter) item;
            // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the row has no
            // valid adapter position, and the click is then ignored instead of toggling some other
            // item.
            int position = row.getBindingAdapterPosition();
            if (position != -1) {
                DealItem deal = (DealItem) adapter.getCurrentList().get(position);
                // The flag is stored on the DealItem in getCurrentList, and notifyItemChanged
                // rebinds the row so that onBindViewHolder shows or hides the details.
                deal.flagged = !deal.flagged;
                adapter.notifyItemChanged(position);
            }
        }
    }
}
