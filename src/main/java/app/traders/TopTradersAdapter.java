/*
 * RecyclerView list adapter that renders TopTraderModel rows for a tournament ranking.
 * onCreateViewHolder inflates top_traders_item and wraps its views in a BindingViews.
 * onBindViewHolder fills one row: the display name or a translated guest label, the avatar or
 * initials, the rank number, the country flag, the deal stats, the profit and the show-trader
 * button. highlightCount is set by addItems or directly by TradersEventCollector, and it marks how
 * many leading rows show an activated rank. Rows are compared through MessageDiffCallback(1).
 * Apart from highlightCount, all state is fixed at construction.
 */
package app.traders;

import a3.BindingViews;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Localization;
import app.analytics.LocalizationKey;

import app.buffer.Strings;

import app.lobby.messages.MessageDiffCallback;

import app.model3.Domain;
import app.model3.GlobalTournament;
import app.model3.MonthTournament;
import app.model3.TournamentParticipant;
import app.model3.WeekTournament;

import app.screen.ClickHandler;

import app.sharing.platform.ShareUtils;

import coil.ImageLoader;
import coil.Coil;

import ads.protocol.CommonUtils;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.lannovia.app.R;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import coil.request.ImageRequest;
import coil.transform.Transformation;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import coil.transform.CircleCropTransformation;

import coil.transform.RoundedCornersTransformation;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TopTradersAdapter extends ListAdapter {
    /**
     * Rows at positions below this count get an activated rank label. It is read during binding,
     * so set it before submitting the list.
     */
    public int highlightCount;
    public final Localization strings;
    public final Domain domain;
    /**
     * May be null, and when it is null every row hides btnShowTrader.
     */
    public final TradersFragmentHolder navigator;

    public TopTradersAdapter(Localization localization, Domain domain, TradersFragmentHolder tradersFragmentHolder) {
        super(new MessageDiffCallback(1));
        // strings supplies the guest label, and domain decides how each row's profit is read.
        this.strings = localization;
        this.domain = domain;
        this.navigator = tradersFragmentHolder;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        String str;
        TopTraderViewHolder topTraderViewHolder = (TopTraderViewHolder) viewHolder;
        // The cast assumes every submitted item is a TopTraderModel.
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        TopTraderModel topTraderModel = (TopTraderModel) item;
        TournamentParticipant tournamentParticipant = topTraderModel.participant;
        // A blank name, either empty or only whitespace, shows the translated guest label instead.
        // The chosen name feeds both tvName and the initials.
        boolean isBlankName = StringsKt.isBlank(tournamentParticipant.displayName);
        // The holder's adapter is this same adapter, because onCreateViewHolder passes this.
        TopTradersAdapter adapter = topTraderViewHolder.adapter;
        if (isBlankName) {
            str = adapter.strings.translate(LocalizationKey.guest);
        } else {
            str = tournamentParticipant.displayName;
        }
        String avatarItem = topTraderModel.avatarItem;
        BindingViews bindingViews = topTraderViewHolder.views;
        // Avatar choice, in order: a non-empty avatarItem is loaded straight into the image, after
        // clearing any initials left from a recycled row. Otherwise a non-empty avatarDefault goes
        // through AvatarTarget. Otherwise only the initials are shown.
        if (avatarItem.length() > 0) {
            ((TextView) bindingViews.viewK).setText("");
            ImageView imageView = (ImageView) bindingViews.viewD;
            // CENTER_INSIDE fits the whole avatar inside the view and never scales it up.
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ImageLoader imageLoaderInstance = Coil.imageLoader(imageView.getContext());
            Context context = imageView.getContext();
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
            imageRequestBuilder.data(avatarItem);
            imageRequestBuilder.target(imageView);
            imageLoaderInstance.enqueue(imageRequestBuilder.build());
        } else {
            String str2 = topTraderModel.avatarDefault;
            // The view is tagged with avatarDefault so that AvatarTarget.onError can check the
            // view still expects this avatar.
            if (str2.length() > 0) {
                ((ImageView) bindingViews.viewD).setTag(str2);
                Object obj = bindingViews.root;
                LinearLayout linearLayout;
                // Both branches take the root as a LinearLayout, and its context builds the
                // request.
                switch (bindingViews.kind) {
                    case 4:
                        linearLayout = (LinearLayout) obj;
                        break;
                    default:
                        linearLayout = (LinearLayout) obj;
                        break;
                }
                Context context = linearLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(context);
                // The request applies a circle crop, then corners rounded by 100 pixels. The
                // result goes to AvatarTarget rather than to the image view, so AvatarTarget
                // decides what the row shows.
                imageRequestBuilder2.transformations(ArraysKt.asList(new Transformation[]{new CircleCropTransformation(), new RoundedCornersTransformation(100f)}));
                imageRequestBuilder2.data(str2);
                imageRequestBuilder2.target(new AvatarTarget(str, bindingViews, bindingViews, topTraderModel));
                imageRequestBuilder2.placeholder((android.graphics.drawable.Drawable) null);
                imageRequestBuilder2.error((android.graphics.drawable.Drawable) null);
                imageRequestBuilder2.fallback((android.graphics.drawable.Drawable) null);
                ImageRequest imageRequestBuild = imageRequestBuilder2.build();
                Context context2 = ((ImageView) bindingViews.viewD).getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                Coil.imageLoader(context2).enqueue(imageRequestBuild);
            } else {
                ((ImageView) bindingViews.viewD).setImageResource(android.R.color.transparent);
                // With no avatar at all, the image was blanked just above and tvShortName gets the
                // initials built here.
                Iterable iterable = (Iterable) StringsKt.split(str, new char[]{' '}, false, 0);
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // First letter of each word, else the first letter of the whole name.
                for (String part : (Iterable<String>) iterable) {
                    Object initial = StringsKt.firstOrNull(part);
                    if (initial == null) {
                        initial = StringsKt.firstOrNull(str);
                        if (initial == null) {
                            initial = "";
                        }
                    }
                    list.add(initial);
                }
                // Example: "john smith" gives "JS".
                String strUpperCase2 = CollectionsKt.joinToString(list, "", "", "", -1, "...", null).toUpperCase();
                Intrinsics.checkNotNullExpressionValue(strUpperCase2, "toUpperCase(...)");
                ((TextView) bindingViews.viewK).setText(strUpperCase2);
            }
        }
        ((TextView) bindingViews.viewJ).setText(String.valueOf(i + 1));
        ((TextView) bindingViews.viewJ).setActivated(i < adapter.highlightCount);
        // The rank label above is 1-based, so position 0 shows "1". With highlightCount 3, ranks
        // "1" to "3" are activated and "4" is not.
        TextView textView2 = (TextView) bindingViews.viewG;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvFlag");
        String str3 = tournamentParticipant.country;
        // A blank country hides tvFlag and leaves its old text. Otherwise the country code is
        // turned into a flag string.
        textView2.setVisibility(!StringsKt.isBlank(str3) ? View.VISIBLE : View.GONE);
        if (!StringsKt.isBlank(str3)) {
            textView2.setText(ShareUtils.countryCodeToFlag(str3));
        }
        ((TextView) bindingViews.viewI).setText(str);
        ((TextView) bindingViews.viewE).setText(String.valueOf(tournamentParticipant.orderAmount));
        ((TextView) bindingViews.viewF).setText(((int) (tournamentParticipant.profitRatio * 100)) + "%");
        // tvDealsSuccess above shows profitRatio truncated to a whole percent, so 0.256 gives
        // "25%" and 1.0 gives "100%".
        Domain domain = adapter.domain;
        long amount;
        // Each of the three known tournament kinds shows profit truncated to a whole number, so
        // 1234.99 shows "$ 1234". Any other Domain type throws NoWhenBranchMatchedException during
        // binding.
        if (domain instanceof GlobalTournament) {
            amount = (long) tournamentParticipant.profit;
        } else {
            boolean isMonth = domain instanceof MonthTournament;
            double tournamentProfit = tournamentParticipant.profit;
            if (!isMonth && !(domain instanceof WeekTournament)) {
                throw new NoWhenBranchMatchedException();
            }
            amount = (long) tournamentProfit;
        }
        ((TextView) bindingViews.viewH).setText("$ " + amount);
        ImageButton imageButton = (ImageButton) bindingViews.viewC;
        Intrinsics.checkNotNullExpressionValue(imageButton, "btnShowTrader");
        // The click handler is attached even when the button is hidden. It receives this adapter
        // and the row's model.
        imageButton.setVisibility(adapter.navigator == null ? View.GONE : View.VISIBLE);
        imageButton.setOnClickListener(new ClickHandler(11, adapter, topTraderModel));
    }

    /**
     * The winners of the tournament info screen: every row of the list is highlighted, so the count
     * is set before the list is submitted.
     */
    public final void addItems(java.util.List items) {
        this.highlightCount = items.size();
        submitList(items);
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View viewInflate = Strings.inflate(recyclerView, R.layout.top_traders_item, recyclerView, false);
        int i2 = R.id.btnShowTrader;
        // i2 always holds the id being looked up, so the exception below names the first view
        // missing from the layout.
        ImageButton imageButton = (ImageButton) CommonUtils.findViewInGroup(viewInflate, i2);
        if (imageButton != null) {
            i2 = R.id.ivProfile;
            ImageView imageView = (ImageView) CommonUtils.findViewInGroup(viewInflate, i2);
            if (imageView != null) {
                i2 = R.id.tvDealsAmount;
                TextView textView = (TextView) CommonUtils.findViewInGroup(viewInflate, i2);
                if (textView != null) {
                    i2 = R.id.tvDealsSuccess;
                    TextView textView2 = (TextView) CommonUtils.findViewInGroup(viewInflate, i2);
                    if (textView2 != null) {
                        i2 = R.id.tvFlag;
                        TextView textView3 = (TextView) CommonUtils.findViewInGroup(viewInflate, i2);
                        if (textView3 != null) {
                            i2 = R.id.tvMoney;
                            TextView textView4 = (TextView) CommonUtils.findViewInGroup(viewInflate, i2);
                            if (textView4 != null) {
                                i2 = R.id.tvName;
                                TextView textView5 = (TextView) CommonUtils.findViewInGroup(viewInflate, i2);
                                if (textView5 != null) {
                                    i2 = R.id.tvNumber;
                                    TextView textView6 = (TextView) CommonUtils.findViewInGroup(viewInflate, i2);
                                    if (textView6 != null) {
                                        i2 = R.id.tvShortName;
                                        TextView textView7 = (TextView) CommonUtils.findViewInGroup(viewInflate, i2);
                                        if (textView7 != null) {
                                            LinearLayout linearLayout = (LinearLayout) viewInflate;
                                            // The argument order fixes which BindingViews slot
                                            // holds which view. Binding reads btnShowTrader as
                                            // viewC, ivProfile as viewD, tvFlag as viewG and
                                            // tvShortName as viewK.
                                            return new TopTraderViewHolder(this, new BindingViews(linearLayout, imageButton, imageView, textView, textView2, textView3, textView4, textView5, textView6, textView7, 5));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }
}
