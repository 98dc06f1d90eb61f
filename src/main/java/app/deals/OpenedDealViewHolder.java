/*
 * Holds one opened-deal row and sets its fixed texts once, when the holder is created. The edit
 * and close buttons get translations from the adapter's localizer, and the take-profit and
 * stop-loss labels get string resources. DealAdapter.onBindViewHolder fills in per-deal content,
 * colours and listeners later, reaching the views through binding and the adapter through this
 * holder.
 */
package app.deals;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.app.R;

import app.analytics.Localization;
import app.analytics.LocalizationKey;

import app.ads2.AdWebBarHelper;

public final class OpenedDealViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final AdWebBarHelper binding;

    public final DealAdapter adapter;

    public OpenedDealViewHolder(DealAdapter dealAdapter, AdWebBarHelper adWebBarHelper) {
        // The binding's root must be a LinearLayout; it becomes itemView.
        super((LinearLayout) adWebBarHelper.context);
        this.adapter = dealAdapter;
        this.binding = adWebBarHelper;
        Button button = (Button) adWebBarHelper.webView;
        LocalizationKey localizationKey = LocalizationKey.edit_deal;
        Localization localization = dealAdapter.localizer;
        button.setText(localization.translate(localizationKey, new Object[0]));
        ((Button) adWebBarHelper.container).setText(localization.translate(LocalizationKey.close_deal));
        ((TextView) adWebBarHelper.goToBrowserButton).setText(this.itemView.getContext().getString(R.string.tp));
        ((TextView) adWebBarHelper.cache).setText(this.itemView.getContext().getString(R.string.sl));
    }
}
