/*
 * Feeds a RecyclerView with currency pair rows. Each row shows the pair text, a translated
 * description and a premium icon, and its text is orange when the pair equals the selected pair.
 * The view holder keeps a reference back to this adapter, so binding reads the strings and the
 * selected pair from that reference. onCreateViewHolder inflates the row layout, builds its
 * binding by looking up each child view, and fails with the first view ID it cannot find.
 */
package app.currency.pairs;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.lannovia.app.R;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ads.protocol.CommonUtils;
import ads.protocol.DurationUtils;
import app.analytics.Localization;
import app.buffer.Strings;
import app.dailyreward.ClickListener;
import app.model3.CurrencyPair;
import com.lannovia.app.databinding.ItemPairCurrencyBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PairAdapter extends Adapter {

    public final ComponentOwner callback;

    public final List<CurrencyPair> items;

    public final Localization strings;
    /**
     * When this is null, no row is highlighted, because a non-null item never equals null.
     */
    public CurrencyPair selected;

    public PairAdapter(List<CurrencyPair> items, Localization strings, ComponentOwner callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.items = items;
        this.strings = strings;
        this.callback = callback;
    }

    /** The pair shown as chosen (CurrencyListFragment sets it before the list is shown). */
    public final CurrencyPair getSelectedPair() {
        return this.selected;
    }

    /**
     * This does not notify the adapter, so rows that are already bound keep their colours until
     * they are bound again.
     */
    public final void setSelectedPair(CurrencyPair selectedPair) {
        this.selected = selectedPair;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        PairViewHolder pairHolder = (PairViewHolder) holder;
        CurrencyPair item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        ItemPairCurrencyBinding binding = pairHolder.binding;
        binding.textTitle.setText(item.pair);
        PairAdapter pairAdapter = pairHolder.adapter;
        // Translation key example: "EUR/USD" becomes "EUR/" after removing USD, then "EUR" after
        // removing the slash, then the key "currency_eur"; "USD/JPY" gives "currency_jpy".
        String currency = pairAdapter.strings.translate("currency_" + item.pair.replace("USD", "").replace("/", "").toLowerCase(Locale.ROOT));
        binding.textDesc.setText(currency);
        ImageView ivPremium = binding.ivPremium;
        Intrinsics.checkNotNullExpressionValue(ivPremium, "ivPremium");
        // Non-premium rows make the icon GONE, so they give up its space.
        ivPremium.setVisibility(item.premium ? View.VISIBLE : View.GONE);

        // Intrinsics.areEqual uses equals and accepts null, so highlighting depends on
        // CurrencyPair equality, not on identity.
        if (Intrinsics.areEqual(item, pairAdapter.selected)) {
            TextView textDesc = binding.textDesc;
            Intrinsics.checkNotNullExpressionValue(textDesc, "textDesc");
            DurationUtils.setTextColorRes(textDesc, R.color.paleOrange);
            TextView textTitle = binding.textTitle;
            Intrinsics.checkNotNullExpressionValue(textTitle, "textTitle");
            DurationUtils.setTextColorRes(textTitle, R.color.paleOrange);
        } else {
            // Holders are recycled, so the colour must be set back to white; otherwise a row that
            // was once highlighted would stay orange.
            binding.textDesc.setTextColor(Color.WHITE);
            binding.textTitle.setTextColor(Color.WHITE);
        }
        // The listener is set on every bind so that it captures the item now shown in this
        // recycled holder.
        pairHolder.itemView.setOnClickListener(new ClickListener(pairHolder, pairAdapter, item, 1));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = Strings.inflate(parent, R.layout.item_pair_currency, parent, false);
        // i holds the ID being looked up, so the exception below names the first view that was
        // missing.
        int i = R.id.imageView;
        ImageView imageView = (ImageView) CommonUtils.findViewInGroup(inflate, R.id.imageView);
        if (imageView != null) {
            i = R.id.ivPremium;
            ImageView ivPremium = (ImageView) CommonUtils.findViewInGroup(inflate, R.id.ivPremium);
            if (ivPremium != null) {
                // The inflated root is cast to LinearLayout for the binding's root.
                LinearLayout root = (LinearLayout) inflate;
                i = R.id.textDesc;
                TextView textDesc = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textDesc);
                if (textDesc != null) {
                    i = R.id.textTitle;
                    TextView textTitle = (TextView) CommonUtils.findViewInGroup(inflate, R.id.textTitle);
                    if (textTitle != null) {
                        ItemPairCurrencyBinding binding = new ItemPairCurrencyBinding(root, imageView, ivPremium, textDesc, textTitle);
                        return new PairViewHolder(this, binding);
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
