/*
 * One adapter class serves two lists, and which one it serves is fixed by the constructor used:
 * one shows lobby messages with an icon, title and relative time, the other shows trade deals with
 * copy, direction, multiplier and take-profit/stop-loss controls. The viewType set at construction
 * drives the switch in both onCreateViewHolder and onBindViewHolder, so each holder is always
 * bound by the branch that created it. Diffing uses MessageDiffCallback variant 0 for messages and
 * variant 2 for deals. Deal holders keep a reference back to this adapter, and the click listeners
 * built during binding receive it.
 */
package app.lobby.messages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import ads.protocol.DurationUtils;

import app.analytics.Localization;
import app.analytics.LocalizationKey;
import app.auth2.Wrapper;
import app.buffer.Strings;
import app.model3.Message2;
import app.model3.MessageCategory;
import app.model3.DealItem;
import app.referral2.ReferralServiceSupport;
import app.referral2.UserMethods;
import app.screen.ClickHandler;
import app.ui.binding.DealItemBinding;

import com.lannovia.app.R;

import deals.DealDirectionClickListener;
import deals.DealToggleClickListener;
import deals.DealViewHolder;
import deals.DealsFragmentRef;
import deals.OpenDealClickListener;
import deals.TradeDealModel;

import dispatch.DispatchRunnable;

import kotlin.NoWhenBranchMatchedException;

import tasks.CopyCompletedRunnable;

import text.StringFormatter;

import java.util.Arrays;
import java.util.Locale;

public final class DealListAdapter extends androidx.recyclerview.widget.ListAdapter {
    /**
     * A BaseResampler for the message list or a DealsFragmentRef for the deal list; only the
     * message branch reads it, casting it back to BaseResampler.
     */
    public final Object callback;
    /**
     * Passed to every holder; message holders take their time-phrase locale from it, and deal
     * holders use it for the translated copy-completed text and the date locale.
     */
    public final Localization localization;
    /**
     * Set only by the constructors, to 0 for messages or 1 for deals; both switches treat any
     * non-zero value as the deal list.
     */
    public final int viewType;

    /**
     * Message list: ids are compared with diff variant 0 and both switches take case 0.
     */
    public DealListAdapter(Localization localization, BaseResampler callback) {
        super(new MessageDiffCallback(0));
        this.viewType = 0;
        this.localization = localization;
        this.callback = callback;
    }

    /**
     * i is the adapter position and getItem(i) returns the current list's element there; each
     * branch casts the holder and the item to the types its onCreateViewHolder branch produced.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0:
                MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                Object item = getItem(i);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                Message2 message = (Message2) item;
                // PrettyTime turns the message date into a relative phrase in the holder's locale,
                // such as "5 minutes ago" in English.
                String format = messageViewHolder.prettyTime.format(message.date);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                Wrapper wrapper = messageViewHolder.binding;
                ImageView imageView = (ImageView) wrapper.secondary;
                MessageCategory messageCategory = message.category;
                // A message with no category fails here with a NullPointerException before any
                // view is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNull(messageCategory);
                imageView.setImageResource(messageCategory.iconRes);
                ((TextView) wrapper.quaternary).setText(message.title);
                ((TextView) wrapper.tertiary).setText(format);
                ((LinearLayout) wrapper.primary).setOnClickListener(new ClickHandler(10, messageViewHolder, message));
                return;
            default:
                DealViewHolder dealViewHolder = (DealViewHolder) holder;
                Object item2 = getItem(i);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
                TradeDealModel deal = (TradeDealModel) item2;
                // The adapter that created this holder, which is passed into every listener built
                // below.
                DealListAdapter adapter = dealViewHolder.adapterOwner;
                timber.log.Timber.Forest.d("bind: " + deal);
                DealItemBinding dealItemBinding = dealViewHolder.binding;
                Group group = dealItemBinding.vgCopyDeal;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "vgCopyDeal");
                // The copy controls are shown only while the deal is expanded; GONE also removes
                // their space.
                group.setVisibility(deal.expanded ? View.VISIBLE : View.GONE);
                boolean z = deal.loading;
                EditText editText = dealItemBinding.editSumma;
                // The amount field is locked while a copy request is in progress.
                editText.setEnabled(!z);
                timber.log.Timber.Forest.d("progressBar " + z);
                ProgressBar progressBar = dealItemBinding.progressBar;
                // The runnable, built from the binding and the deal, is posted to the progress
                // bar's queue, so it runs on the main thread after this bind returns rather than
                // during it.
                progressBar.post(new DispatchRunnable(26, dealItemBinding, deal));
                TextView textView = dealItemBinding.tvCopy;
                // INVISIBLE rather than GONE keeps the copy button's space while loading, so the
                // row does not shift.
                textView.setVisibility(!z ? View.VISIBLE : View.INVISIBLE);
                boolean z2 = deal.completeCopy;
                Localization localization = dealViewHolder.localization;
                // One-shot success state: the text turns into the translated "completed" label on
                // green, the field and the button are locked, and a CopyCompletedRunnable is
                // scheduled 2000 ms later.
                if (z2) {
                    // Cancels any runnable scheduled by an earlier bind of this holder, so at most
                    // one delayed completion is pending per holder.
                    textView.removeCallbacks(dealViewHolder.onRetry);
                    textView.setText(localization.translate(LocalizationKey.trader_copy_deal_completed));
                    DurationUtils.setBackgroundTintColor(textView, R.color.green);
                    textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.getContext(), R.color.white));
                    editText.setEnabled(false);
                    textView.setEnabled(false);
                    Runnable copyCompletedRunnable = new CopyCompletedRunnable(dealItemBinding, dealViewHolder, deal, adapter, 1);
                    dealViewHolder.onRetry = copyCompletedRunnable;
                    // Cleared before posting, so later binds of the same deal skip this block
                    // instead of restarting the timer.
                    deal.completeCopy = false;
                    textView.postDelayed(copyCompletedRunnable, 2000L);
                }
                DealItem tradeDeal = deal.dealItem;
                String summaryValue = ReferralServiceSupport.getSummaryValue(tradeDeal.currencyPair);
                dealItemBinding.tvCurrency.setText(summaryValue);
                // Ordinal 0 of the item's deal type gives the down arrow and ordinal 1 the up
                // arrow; any other ordinal throws NoWhenBranchMatchedException.
                int ordinal = tradeDeal.dealType.ordinal();
                int i3;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    i3 = R.drawable.ic_arrow_up;
                } else {
                    i3 = R.drawable.ic_arrow_down;
                }
                // The multiplier field and the stop/profit row, further down, share this listener
                // class and differ only in the last argument, 0 here and 1 there.
                OpenDealClickListener openDealClickListener = new OpenDealClickListener(adapter, deal, 0);
                EditText editText2 = dealItemBinding.editMultiplier;
                editText2.setOnClickListener(openDealClickListener);
                int i4 = tradeDeal.multiplier;
                editText2.setText(String.valueOf(i4));
                dealItemBinding.ivDirection.setImageResource(i3);
                // The arrow highlighting follows the model's own dealType, while the icon above
                // follows the deal item's type.
                dealViewHolder.updateDirectionArrows(deal.dealType);
                // The up row gets listener variant 0 and the down row gets variant 1; both receive
                // the holder, so they act on whatever deal it shows when clicked.
                DealDirectionClickListener dealDirectionClickListener = new DealDirectionClickListener(adapter, dealViewHolder, 0);
                RelativeLayout relativeLayout = dealItemBinding.relativeArrowUp;
                relativeLayout.setOnClickListener(dealDirectionClickListener);
                DealDirectionClickListener dealDirectionClickListener2 = new DealDirectionClickListener(adapter, dealViewHolder, 1);
                RelativeLayout relativeLayout2 = dealItemBinding.relativeArrowDown;
                relativeLayout2.setOnClickListener(dealDirectionClickListener2);
                TextView textView2 = dealItemBinding.tvProfit;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "tvProfit");
                DurationUtils.setProfitText(textView2, tradeDeal.profit);
                // Using Locale.US always gives a '.' decimal separator with four places, so an
                // open rate of 1.08 becomes "1.0800" in every locale.
                String format2 = String.format(Locale.US, "%.4f", Arrays.copyOf(new Object[]{Double.valueOf(tradeDeal.openRate)}, 1));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                Locale locale = localization.locale;
                // The open time uses the localization's locale, so month abbreviations follow the
                // user's language; a new formatter is created on each bind.
                String formatDate = new java.text.SimpleDateFormat("dd MMM yyyy HH:mm", locale).format(tradeDeal.openedAt);
                // Joins rate, amount and multiplier, where char 215 is the multiplication sign:
                // rate 1.08, amount 50 and multiplier 10 give "$ 1.0800, $50×10, " followed by the
                // formatted date.
                String summary = new StringBuilder("$ ").append(format2).append(", $").append(tradeDeal.amount).append((char) 215).append(i4).append(", ").append(formatDate).toString();
                OpenDealClickListener openDealClickListener2 = new OpenDealClickListener(adapter, deal, 1);
                RelativeLayout relativeLayout3 = dealItemBinding.linStopAndProfit;
                relativeLayout3.setOnClickListener(openDealClickListener2);
                dealItemBinding.tvDescription.setText(summary);
                SwitchCompat switchCompat = dealItemBinding.switchProfitStopLoss;
                // setupTPSL drives every visibility below: when it is off, only the placeholder
                // text shows; when it is on, take-profit views need a non-zero tpAmount and
                // stop-loss views a non-zero slAmount.
                boolean z3 = deal.setupTPSL;
                switchCompat.setChecked(z3);
                switchCompat.setChecked(z3);
                TextView textView3 = dealItemBinding.textTakeProfitAndStopLoss;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "textTakeProfitAndStopLoss");
                textView3.setVisibility(!z3 ? View.VISIBLE : View.GONE);
                TextView textView4 = dealItemBinding.textTakeProfit;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView4, "textTakeProfit");
                long j = tradeDeal.tpAmount;
                // For example, with the switch on, tpAmount 0 and slAmount 20, the take-profit
                // views hide while the stop-loss label and "$20" show.
                textView4.setVisibility((z3 && j != 0) ? View.VISIBLE : View.GONE);
                View view = dealItemBinding.textTP;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "textTP");
                view.setVisibility((z3 && j != 0) ? View.VISIBLE : View.GONE);
                // The text is set even when the view is hidden, so a later visibility change shows
                // the current amount.
                textView4.setText("$" + j);
                long j2 = tradeDeal.slAmount;
                String sb = "$" + j2;
                TextView textView5 = dealItemBinding.textStopLoss;
                textView5.setText(sb);
                View view2 = dealItemBinding.textSL;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "textSL");
                view2.setVisibility((z3 && j2 != 0) ? View.VISIBLE : View.GONE);
                textView5.setVisibility((z3 && j2 != 0) ? View.VISIBLE : View.GONE);
                LinearLayout linearLayout = dealItemBinding.linEditStopLossProfit;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "linEditStopLossProfit");
                // The edit row shows only when the switch is on and at least one of the two
                // amounts is non-zero.
                linearLayout.setVisibility((!z3 || (j == 0 && j2 == 0)) ? View.GONE : View.VISIBLE);
                // The copy button's listener gets the binding, adapter, holder and deal, and is
                // replaced on each bind like the others.
                textView.setOnClickListener(new DealToggleClickListener(dealItemBinding, adapter, dealViewHolder, deal));
                return;
        }
    }

    /**
     * Inflates the layout for the list's viewType without attaching it, then checks each required
     * child in a fixed order; the id variable tracks the id being looked up so the exception names
     * the first missing view.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        switch (this.viewType) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = Strings.inflate(parent, R.layout.lobby_message_item, parent, false);
                int i2 = R.id.ivIcon;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ivIcon);
                if (imageView != null) {
                    i2 = R.id.tvDate;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvDate);
                    if (textView != null) {
                        i2 = R.id.tvTitle;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                        if (textView2 != null) {
                            // Root layout first, then icon, date and title, which the bind branch
                            // reads as secondary, tertiary and quaternary.
                            Wrapper wrapper = new Wrapper((LinearLayout) inflate, imageView, textView, textView2, 13);
                            BaseResampler callback = (BaseResampler) this.callback;
                            // Message holders receive the stored callback cast back to
                            // BaseResampler; only this constructor's callback has that type.
                            return new MessageViewHolder(wrapper, callback, this.localization);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = Strings.inflate(parent, R.layout.trader_deal_item, parent, false);
                int i5 = R.id.editMultiplier;
                EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.editMultiplier);
                if (editText != null) {
                    i5 = R.id.editSumma;
                    EditText editText2 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.editSumma);
                    if (editText2 != null) {
                        i5 = R.id.ivDirection;
                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.ivDirection);
                        if (imageView2 != null) {
                            i5 = R.id.linDirection;
                            // linDirection and linMultiplier are only checked for presence; they
                            // are not kept in the binding.
                            if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.linDirection)) != null) {
                                i5 = R.id.linEditStopLossProfit;
                                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.linEditStopLossProfit);
                                if (linearLayout != null) {
                                    i5 = R.id.linMultiplier;
                                    if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.linMultiplier)) != null) {
                                        i5 = R.id.linStopAndProfit;
                                        RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.linStopAndProfit);
                                        if (relativeLayout != null) {
                                            i5 = R.id.progressBar;
                                            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.progressBar);
                                            if (progressBar != null) {
                                                i5 = R.id.relativeArrowDown;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.relativeArrowDown);
                                                if (relativeLayout2 != null) {
                                                    i5 = R.id.relativeArrowUp;
                                                    RelativeLayout relativeLayout3 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.relativeArrowUp);
                                                    if (relativeLayout3 != null) {
                                                        i5 = R.id.switchProfitStopLoss;
                                                        SwitchCompat switchCompat = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.switchProfitStopLoss);
                                                        if (switchCompat != null) {
                                                            i5 = R.id.textSL;
                                                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.textSL);
                                                            if (textView3 != null) {
                                                                i5 = R.id.textStopLoss;
                                                                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.textStopLoss);
                                                                if (textView4 != null) {
                                                                    i5 = R.id.textTP;
                                                                    TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.textTP);
                                                                    if (textView5 != null) {
                                                                        i5 = R.id.textTakeProfit;
                                                                        TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.textTakeProfit);
                                                                        if (textView6 != null) {
                                                                            i5 = R.id.textTakeProfitAndStopLoss;
                                                                            TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.textTakeProfitAndStopLoss);
                                                                            if (textView7 != null) {
                                                                                i5 = R.id.tvCopy;
                                                                                TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.tvCopy);
                                                                                if (textView8 != null) {
                                                                                    i5 = R.id.tvCurrency;
                                                                                    TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.tvCurrency);
                                                                                    if (textView9 != null) {
                                                                                        i5 = R.id.tvDescription;
                                                                                        TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.tvDescription);
                                                                                        if (textView10 != null) {
                                                                                            i5 = R.id.tvDirectionTitle;
                                                                                            TextView textView11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.tvDirectionTitle);
                                                                                            if (textView11 != null) {
                                                                                                i5 = R.id.tvMultiplierTitle;
                                                                                                TextView textView12 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.tvMultiplierTitle);
                                                                                                if (textView12 != null) {
                                                                                                    i5 = R.id.tvPriceTitle;
                                                                                                    TextView textView13 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.tvPriceTitle);
                                                                                                    if (textView13 != null) {
                                                                                                        i5 = R.id.tvProfit;
                                                                                                        TextView textView14 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.tvProfit);
                                                                                                        if (textView14 != null) {
                                                                                                            i5 = R.id.vgCopyDeal;
                                                                                                            Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.vgCopyDeal);
                                                                                                            if (group != null) {
                                                                                                                // The holder receives this adapter, which the bind
                                                                                                                // branch reads back as adapterOwner.
                                                                                                                return new DealViewHolder(this, new DealItemBinding((ConstraintLayout) inflate2, editText, editText2, imageView2, linearLayout, relativeLayout, progressBar, relativeLayout2, relativeLayout3, switchCompat, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, group), this.localization);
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
                }
                // Reached when any lookup above returns null; the message names the id that
                // failed.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i5)));
        }
    }

    /**
     * Deal list: ids are compared with diff variant 2, by order id, and both switches take the
     * default branch.
     */
    public DealListAdapter(Localization localization, DealsFragmentRef callback) {
        super(new MessageDiffCallback(2));
        this.viewType = 1;
        this.localization = localization;
        this.callback = callback;
    }
}
