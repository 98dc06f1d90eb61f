/*
 * Plays many unrelated roles: the int type selects the role, and payload holds the object that
 * role works on. Each typed constructor fixes both together; for example, a DeviceIdProvider gives
 * type 19 and a TaskHolder gives 23. The (Object, int) constructor lets a caller choose any pair.
 * Every method casts payload to the class it expects, so calling one on an instance built for
 * another role throws ClassCastException. Only fetchSuspend switches on type; collect,
 * canOpenRatingPrompt and run use payload directly.
 */
package dorvaren.ui;

import annotation.AxisMarkerAnnotation;
import app.auth2.EmailAuthHandler;
import app.core.TraceEncoder;
import app.core3.TaskHolder;
import app.disposal.Action;
import app.model3.BattleHolder;
import app.model3.SubscriptionPeriod;
import app.state2.ListenerHolder;
import app.storage.SessionStore;

import app.wrapper.ResultWrapper;

import device.DeviceIdProvider;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

import app.config.RemoteDataRepository;

import retry2.AuctionRepository;
import retry2.AuthRepository;
import retry2.CatalogRepository;
import retry2.DeleteDealJob;
import retry2.TournamentRepository;

public final class MultiRoleHandler implements Action {
    public Object payload;
    // Selects which of the roles this instance plays
    public int type;

    public MultiRoleHandler(int i) {
        this.type = i;
    }


    /**
     * Forwards each BattleHolder to the flow of a ListenerHolder payload (type 17).
     * COROUTINE_SUSPENDED is passed back unchanged so the caller's coroutine can resume later; any
     * other result becomes Unit.
     */
    public final Object collect(BattleHolder battleHolder, Continuation continuation) {
        Object collect = ((ListenerHolder) this.payload).flow.emit(battleHolder, continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    public final Object fetchSuspend(Continuation continuation) {
        switch (this.type) {
            case 19: {
                // Returns 0 when "unlock_reward_ad_at" was never stored, boxed as a Long.
                long unlockAt = ((DeviceIdProvider) this.payload).preferencesHolder.getPrefs().getLong("unlock_reward_ad_at", 0L);
                return new Long(unlockAt);
            }
            case 22:
                // For type 22 the payload is another MultiRoleHandler whose own payload must be a
                // ListenerHolder; its tournament is returned only when listenerId is nonzero,
                // otherwise null.
                MultiRoleHandler listenerHolder = (MultiRoleHandler) this.payload;
                if (((ListenerHolder) listenerHolder.payload).listenerId != 0) {
                    return ((ListenerHolder) ((MultiRoleHandler) this.payload).payload).tournament;
                }
                return null;
            case 23:
                ((TaskHolder) this.payload).getClass();
                // The TaskHolder is never used beyond the getClass() null check. The code of each
                // SubscriptionPeriod constant is collected in declaration order, and toSet then
                // drops any repeated codes.
                SubscriptionPeriod[] values = SubscriptionPeriod.values();
                ArrayList arrayList = new ArrayList(values.length);
                for (SubscriptionPeriod subscriptionPeriod : values) {
                    arrayList.add(subscriptionPeriod.code);
                }
                return CollectionsKt.toSet(arrayList);
            // Every type other than 19, 22 and 23 lands here and needs a ResultWrapper payload, as
            // the type 29 constructor provides.
            default:
                // The cutoff is three days, 259,200,000 ms, before now; for example, a current
                // time of 1,000,000,000,000 gives 999,740,800,000, which DeleteDealJob receives on
                // the IO dispatcher.
                long currentTimeMillis = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3L);
                ResultWrapper resultWrapper = (ResultWrapper) this.payload;
                resultWrapper.getClass();
                Object launch = BuildersKt.withContext(Dispatchers.getIO(), new DeleteDealJob(resultWrapper, currentTimeMillis, null), continuation);
                // Together with the next check, any result that is not a suspension is reduced to
                // Unit.
                if (launch != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    launch = Unit.INSTANCE;
                }
                if (launch == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return launch;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Works only when payload is a TraceEncoder whose traceTarget is a SessionStore. Missing
     * preference keys read as 0 and false.
     */
    public final boolean canOpenRatingPrompt() {
        long lastOpenedAt = ((SessionStore) ((TraceEncoder) this.payload).traceTarget).prefs.getLong("key_last_time_opened_rating", 0L);
        boolean ratingCompleted = ((SessionStore) ((TraceEncoder) this.payload).traceTarget).prefs.getBoolean("key_complete_estimated_rating", false);
        long currentTimeMillis = System.currentTimeMillis();
        // 604,800,000 ms is seven days. A never-stored lastOpenedAt of 0 gives 604,800,000, which
        // any current clock passes, so the prompt is allowed unless rating was completed.
        long nextAllowedAt = lastOpenedAt + 604800000;
        Timber.Forest.d("CanOpenRatingUseCase " + lastOpenedAt + " " + (currentTimeMillis > nextAllowedAt) + " " + ratingCompleted);
        // The clock is read again here, so at the exact boundary the returned value can differ
        // from the comparison just logged.
        return System.currentTimeMillis() > nextAllowedAt && !ratingCompleted;
    }

    // Type 14 is the chart's axis marker's listener of its marker point width: the marker is laid out
    // again, which pads it by the new width.
    @Override
    public final void run() {
        ((AxisMarkerAnnotation) this.payload).requestLayout();
    }

    /**
     * Sets type and payload without any null or class check; the method later called must match
     * the pair chosen here.
     */
    public MultiRoleHandler(Object obj, int i) {
        type = i;
        payload = obj;
    }

    public MultiRoleHandler(DeviceIdProvider deviceIdProvider) {
        this.type = 19;
        payload = deviceIdProvider;
    }

    public MultiRoleHandler(AuthRepository authRepository) {
        this.type = 21;
        payload = authRepository;
    }

    public MultiRoleHandler(AuctionRepository auctionRepository) {
        this.type = 25;
        payload = auctionRepository;
    }

    public MultiRoleHandler(CatalogRepository catalogRepository) {
        this.type = 24;
        payload = catalogRepository;
    }

    public MultiRoleHandler(TournamentRepository tournamentRepository) {
        this.type = 28;
        payload = tournamentRepository;
    }

    public MultiRoleHandler(RemoteDataRepository remoteDataRepository) {
        this.type = 20;
        // Throws before payload is assigned when remoteDataRepository is null, naming
        // "firebaseRemoteSource" in the message.
        Intrinsics.checkNotNullParameter(remoteDataRepository, "firebaseRemoteSource");
        payload = remoteDataRepository;
    }

    public MultiRoleHandler(TraceEncoder traceEncoder) {
        this.type = 26;
        payload = traceEncoder;
    }

    public MultiRoleHandler(TaskHolder taskHolder) {
        this.type = 23;
        payload = taskHolder;
    }

    public MultiRoleHandler(EmailAuthHandler emailAuthHandler) {
        this.type = 27;
        payload = emailAuthHandler;
    }

    public MultiRoleHandler(MultiRoleHandler multiRoleHandler) {
        this.type = 22;
        payload = multiRoleHandler;
    }

    public MultiRoleHandler(ResultWrapper resultWrapper) {
        this.type = 29;
        payload = resultWrapper;
    }

    public MultiRoleHandler(ListenerHolder listenerHolder) {
        this.type = 17;
        // A null argument is rejected here, with "battleMemorySource" in the message, before it
        // can reach collect.
        Intrinsics.checkNotNullParameter(listenerHolder, "battleMemorySource");
        payload = listenerHolder;
    }
}
