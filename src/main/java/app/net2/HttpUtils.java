package app.net2;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.balance.ui.BalanceDialogFragment;
import app.model3.DomainRate;
import app.model3.TournamentParticipant;

import kotlin.Pair;

/**
 * The tournament result dialog's builder (the app's piece of the decompiled HttpUtils bag; its OkHttp,
 * Okio and gRPC pieces are held in src/main/java-pending/app/net2/HttpUtils.java).
 */
public final class HttpUtils {

    public static BalanceDialogFragment newTournamentResultDialog(TournamentParticipant tournamentParticipant, DomainRate domainRate) {
        // The fragment gets its arguments under the keys "tournament" and "won"; renaming a key
        // changes what the fragment receives.
        Bundle bundle = BundleKt.bundleOf(new Pair("tournament", tournamentParticipant), new Pair("won", domainRate));
        BalanceDialogFragment balanceDialogFragment = new BalanceDialogFragment();
        balanceDialogFragment.setArguments(bundle);
        return balanceDialogFragment;
    }
}
