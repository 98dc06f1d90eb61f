/*
 * Shows a list of Transaction items as wallet rows. onCreateViewHolder inflates the row layout and
 * packs its root and three text views into a Wrapper. onBindViewHolder fills in the amount, the
 * date and a description. The description is a translated reward label when the message names a
 * RewardSource, and the start balance label when the message is empty. Otherwise it depends on the
 * category, with order-completion metadata expanded into a summary line. Translations and the
 * display locale come from the Localization given at construction.
 */
package app.wallet;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Localization;
import app.analytics.LocalizationKey;
import app.auth2.Wrapper;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.lobby.messages.MessageDiffCallback;
import app.model3.RewardSource;
import app.model3.Transaction;
import ads.protocol.DurationUtils;
import app.referral2.UserMethods;

import com.lannovia.app.R;
import com.trading.battle.domain.models.TransactionMetadata;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

public final class OperationsAdapter extends ListAdapter {
    public final Localization resources;

    public OperationsAdapter(Localization resources) {
        // The diff callback lets submitList compare the new list with the current one and update
        // only the rows that changed.
        super(new MessageDiffCallback(5));
        this.resources = resources;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The whole bind sits in a try so that the checked ParseException from dateFormat.parse
        // can escape through rethrow without a throws clause.
        try {
            OperationViewHolder operationViewHolder = (OperationViewHolder) viewHolder;
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            Transaction transaction = (Transaction) item;
            final Wrapper wrapper = operationViewHolder.binding;
            // The Wrapper slots are read as secondary for the amount, tertiary for the date and
            // quaternary for the description. These are the views onCreateViewHolder passes after
            // the root.
            TextView tvAmount = (TextView) wrapper.secondary;
            Intrinsics.checkNotNullExpressionValue(tvAmount, "tvAmount");
            DurationUtils.setAmount(tvAmount, transaction.amount);
            String format = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(transaction.balance)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            TextView tvDate = (TextView) wrapper.tertiary;
            // The holder's adapter is this adapter, because onCreateViewHolder passes this, so
            // localization is the instance given to the constructor.
            final OperationsAdapter operationsAdapter = operationViewHolder.adapter;
            final Localization localization = operationsAdapter.resources;
            Locale locale = localization.locale;
            Date date = transaction.createdAt;
            Intrinsics.checkNotNullParameter(date, "<this>");
            Intrinsics.checkNotNullParameter(locale, "locale");
            // The output is day.month.year, a comma, then 24-hour hours and minutes, in the
            // Localization locale.
            String formattedDate = new SimpleDateFormat("dd.MM.yyyy, HH:mm", locale).format(date);
            Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
            tvDate.setText(formattedDate);
            RewardSource[] values = RewardSource.values();
            // The constant names are collected on every bind so that valueOf runs only on a known
            // name. For any other string valueOf would throw IllegalArgumentException.
            final ArrayList rewardSourceNames = new ArrayList(values.length);
            for (RewardSource rewardSource : values) {
                rewardSourceNames.add(rewardSource.toString());
            }
            final String message = transaction.message;
            String description = message;
            TextView tvDescription = (TextView) wrapper.quaternary;
            if (rewardSourceNames.contains(message)) {
                // Ordinals map to labels: 0 video, 1 registration, 2 compensation, 3 battle.
                // Reordering RewardSource constants changes which label each name gets.
                int ordinal = RewardSource.valueOf(message).ordinal();
                if (ordinal == 0) {
                    description = localization.getTranslation(LocalizationKey.wallet_bonus_video);
                } else if (ordinal == 1) {
                    description = localization.getTranslation(LocalizationKey.wallet_bonus_registration);
                } else if (ordinal == 2) {
                    description = localization.getTranslation(LocalizationKey.wallet_bonus_compensation);
                } else {
                    // Any ordinal past 3 throws, so a new RewardSource constant needs its own
                    // branch here.
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    description = localization.getTranslation(LocalizationKey.wallet_bonus_battle);
                }
            } else if (message.length() == 0) {
                description = localization.getTranslation(LocalizationKey.start_balance);
            } else {
                // Only two categories replace the description. For every other category the raw
                // message is shown unchanged.
                String category = transaction.category;
                if (Intrinsics.areEqual(category, "BONUS_ACCURAL")) {
                    description = localization.getTranslation(LocalizationKey.messages_daily_reward);
                } else if (Intrinsics.areEqual(category, "ORDER_COMPLETE")) {
                    final TransactionMetadata transactionMetadata = transaction.metadata;
                    // With no metadata an ORDER_COMPLETE row keeps its raw message.
                    if (transactionMetadata != null) {
                        // join becomes the close label, a space, then the manual or auto label,
                        // depending on isCompletedManually.
                        final String join = localization.getTranslation(LocalizationKey.wallet_close) + " " + (transactionMetadata.isCompletedManually() ? localization.getTranslation(LocalizationKey.wallet_manual) : localization.getTranslation(LocalizationKey.wallet_auto));
                        final String pair = transactionMetadata.getPair();
                        String amount = transactionMetadata.getAmount();
                        int multiplier = transactionMetadata.getMultiplier();
                        String createdAt = transactionMetadata.getCreatedAt();
                        TimeZone timeZone = TimeZone.getTimeZone("UTC");
                        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
                        Intrinsics.checkNotNullParameter(createdAt, "<this>");
                        // createdAt is read as UTC with milliseconds required. A string without
                        // the .SSS part fails with ParseException, which ends the bind.
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
                        dateFormat.setTimeZone(timeZone);
                        Date createdDate = dateFormat.parse(createdAt);
                        // Produces "pair, amount x multiplier, date, join". For example, amount
                        // "10" and multiplier 5 give "…, 10 x 5, …". A null createdDate writes the
                        // text null in the date slot.
                        description = pair + ", " + amount + " x " + multiplier + ", " + (createdDate != null ? new SimpleDateFormat("dd.MM.yyyy, HH:mm", localization.locale).format(createdDate) : null) + ", " + join;
                    }
                }
            }
            tvDescription.setText(description);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false leaves the row unattached, because RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_wallet_operation_item, parent, false);
        int id = R.id.tvAmount;
        TextView tvAmount = (TextView) ViewBindings.findChildViewById(inflate, id);
        if (tvAmount != null) {
            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (tvDate != null) {
                id = R.id.tvDescription;
                TextView tvDescription = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (tvDescription != null) {
                    return new OperationViewHolder(this, new Wrapper((ConstraintLayout) inflate, tvAmount, tvDate, tvDescription, 15));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    // Rethrows a checked exception (e.g. from date parsing) without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
