/*
 * Coroutine body that reads a pending merge saved in local preferences. It returns a Triple of
 * timestamp, amount and tournament string, or fails when nothing valid is stored. create and
 * invoke follow the suspend lambda pattern: each invoke builds a fresh instance bound to the same
 * view model and runs invokeSuspend once, and invokeSuspend never suspends.
 */
package app.lobby.info;

import kotlin.coroutines.Continuation;
import retry2.TournamentRepository;
import kotlin.jvm.functions.Function2;
import kotlin.Triple;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.storage.SessionStore;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel;

/**
 * Reads the pending merge (timestamp, amount, tournament) saved in the local preferences.
 */
public final class MergeWaitLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LobbyInfoViewModel viewModel;

    public MergeWaitLoader(LobbyInfoViewModel lobbyInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = lobbyInfoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MergeWaitLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MergeWaitLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure, before any preference is read.
        kotlin.ResultKt.throwOnFailure(obj);
        LobbyInfoViewModel lobbyInfoViewModel = this.viewModel;
        TournamentRepository repository =
                (TournamentRepository) lobbyInfoViewModel.userSession.traceTarget;

        long jLongValue = repository.getLocalPreferences().prefs.getLong("key_timestamp_marge_wait", 0L);
        SessionStore sessionStore = repository.getLocalPreferences();
        // The amount is stored as a float and widened, so 0.1f comes back as about 0.10000000149.
        double jDoubleValue = sessionStore.prefs.getFloat("key_amount_merge_wait", 0.0f);
        String string = sessionStore.prefs.getString("key_tournament_merge_wait", "");
        kotlin.jvm.internal.Intrinsics.checkNotNull(string);

        long jLongValue2 = Long.valueOf(jLongValue);
        double jDoubleValue2 = Double.valueOf(jDoubleValue);

        // All three values must be set. A zero timestamp, a zero amount or an empty tournament
        // throws IllegalArgumentException, and so do keys never written, because they read back as
        // their defaults.
        if (jLongValue2 != 0 && jDoubleValue2 != 0.0 && string.length() != 0) {
            return new Triple(jLongValue2, jDoubleValue2, string);
        }
        throw new IllegalArgumentException("Buy premium to merge error");
    }
}
