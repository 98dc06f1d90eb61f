/*
 * Holds the views for one closed deal in a RecyclerView list and, when built, fills its five fixed
 * captions (date and price opened, date and price closed, profit) with text from the adapter's
 * localizer. The adapter is kept as shared state, and a RollbackTimer can be attached to drive the
 * countdown on the rollback button.
 */
package app.deals;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Localization;
import app.analytics.LocalizationKey;
import app.ui.binding.ClosedDealBinding;

public final class ClosedDealViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE;

    /**
     * Left null by the constructor. A RollbackTimer built for this holder reads its binding to
     * update the rollback button and finally hide it.
     */
    public RollbackTimer timer;
    public final DealAdapter state;

    public final ClosedDealBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public ClosedDealViewHolder(DealAdapter dealAdapter, ClosedDealBinding closedDealBinding) {
        // The binding's root view becomes the item view that the RecyclerView recycles.
        super(closedDealBinding.root);
        this.state = dealAdapter;
        this.binding = closedDealBinding;
        int viewType = this.state.viewType;
        LocalizationKey localizationKey = LocalizationKey.simulator_closed_deal_info_date_opened;
        Object[] args = new Object[0];
        Localization localization = this.state.localizer;
        String dateOpened = localization.translate(localizationKey, args);
        closedDealBinding.dateOpenedLabel.setText(dateOpened);
        String priceOpened = localization.translate(LocalizationKey.simulator_closed_deal_info_price_opened);
        closedDealBinding.priceOpenedLabel.setText(priceOpened);
        String dateClosed = localization.translate(LocalizationKey.simulator_closed_deal_info_date_closed);
        closedDealBinding.dateClosedLabel.setText(dateClosed);
        String priceClosed = localization.translate(LocalizationKey.simulator_closed_deal_info_price_closed);
        closedDealBinding.priceClosedLabel.setText(priceClosed);
        String profit = localization.translate(LocalizationKey.simulator_closed_deal_info_getting_profit);
        closedDealBinding.profitLabel.setText(profit);
    }
}
