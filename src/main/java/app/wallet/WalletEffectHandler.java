/*
 * Collects two flows for WalletFragment, chosen by kind. Kind 0 takes WalletState and redraws the
 * limits text, the loading spinner, the operation list and the demo partner button. Any other kind
 * takes PartnerLinkEvent and opens its URL through the fragment's UrlOpener. Before the list is
 * submitted, transactions in two categories get their message replaced with a translated label.
 * OperationsAdapter then normally shows that label, because it handles neither category itself.
 */
package app.wallet;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.view.View;
import android.widget.TextView;

import app.analytics.Localization;
import app.analytics.LocalizationKey;
import app.analytics.UrlOpener;
import app.wallet.OperationsAdapter;
import com.lannovia.app.databinding.UserWalletFragmentBinding;
import app.model3.Transaction;
import ads.protocol.DurationUtils;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class WalletEffectHandler implements FlowCollector {
    public final int kind;
    public final WalletFragment fragment;

    public WalletEffectHandler(WalletFragment walletFragment, int kind) {
        this.kind = kind;
        this.fragment = walletFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each branch finishes without suspending and returns Unit directly.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        WalletFragment walletFragment = this.fragment;
        switch (kind) {
            case 0:
                WalletState walletState = (WalletState) obj;
                int initialPage = WalletFragment.INITIAL_PAGE;
                UserWalletFragmentBinding binding = walletFragment.getBinding();
                TextView tvCount = binding.tvCount;
                Intrinsics.checkNotNullExpressionValue(tvCount, "tvCount");
                Localization localization = walletFragment.getLocalization();
                LocalizationKey limitsKey = LocalizationKey.wallet_limits;
                // limits is boxed into the argument array, which fills the placeholder in the
                // wallet_limits translation.
                Object[] args = {new Integer(walletState.limits)};
                DurationUtils.setText(tvCount, localization.getFormattedTranslation(limitsKey, args));
                View pbLoading = binding.pbLoading;
                Intrinsics.checkNotNullExpressionValue(pbLoading, "pbLoading");
                // Hidden views are GONE, so they take no layout space.
                pbLoading.setVisibility(walletState.loading ? View.VISIBLE : View.GONE);
                Iterable iterable = walletState.transactions;
                // The new list starts with the source size when the Iterable is a Collection, and
                // with 10 otherwise.
                ArrayList transactions = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Transaction transaction = (Transaction) it.next();
                    // Categories are compared as exact strings. Any other category passes through
                    // unchanged.
                    if (Intrinsics.areEqual(transaction.category, "ACHIEVEMENT_BONUS_ACCURAL")) {
                        transaction = Transaction.withMessage(transaction, walletFragment.getLocalization().getTranslation(LocalizationKey.operation_achievement));
                    } else if (Intrinsics.areEqual(transaction.category, "BALANCE_TRANSMIT")) {
                        transaction = Transaction.withMessage(transaction, walletFragment.getLocalization().getTranslation(LocalizationKey.operation_tournament_merge));
                    }
                    transactions.add(transaction);
                }
                // operationsAdapter must be set before this flow is collected. Otherwise a Kotlin
                // UninitializedPropertyAccessException is thrown, and throw null below is never
                // reached.
                OperationsAdapter operationsAdapter = walletFragment.operationsAdapter;
                if (operationsAdapter != null) {
                    // A fresh list is submitted on every emission, so ListAdapter diffs it against
                    // the list shown before.
                    operationsAdapter.submitList(transactions);
                    View btnDemoPartner = binding.btnDemoPartner;
                    Intrinsics.checkNotNullExpressionValue(btnDemoPartner, "btnDemoPartner");
                    btnDemoPartner.setVisibility(walletState.hasDemoPartner ? View.VISIBLE : View.GONE);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("operationsAdapter");
                throw null;
            default:
                PartnerLinkEvent partnerLinkEvent = (PartnerLinkEvent) obj;
                // A null event fails this check and is ignored.
                if (partnerLinkEvent instanceof PartnerLinkEvent) {
                    UrlOpener actionResolver = walletFragment.actionResolver;
                    if (actionResolver != null) {
                        actionResolver.open(partnerLinkEvent.url);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("actionResolver");
                    throw null;
                }
                return unit;
        }
    }
}
