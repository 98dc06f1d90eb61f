/*
 * Coroutine job that stores one closed deal, built from udid and closedAt, through rewardTaskDao's
 * insertion adapter inside a Room transaction. It returns the new row id. create copies the
 * captured fields onto a new continuation. invoke builds that copy and runs it straight away with
 * Unit.
 */
package retry2;

import com.trading.battle.data.sources.db.AppDataBase;

import app.ads.ui.AdSlideHolder;
import app.db.DbClosedDeal;
import app.wrapper.ResultWrapper;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InsertDealJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long closedAt;
    public final ResultWrapper database;
    public final String udid;

    public InsertDealJob(ResultWrapper localRepository, String udid, long closedAt, Continuation continuation) {
        super(2, continuation);
        this.database = localRepository;
        this.udid = udid;
        this.closedAt = closedAt;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertDealJob(this.database, this.udid, this.closedAt, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertDealJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resumption that carries a failure is rethrown here, before anything is written.
        ResultKt.throwOnFailure(obj);
        AdSlideHolder rewardTaskDao = ((AppDataBase) this.database.target).rewardTaskDao();
        // The entity gets id 0, with closedAt and udid in that order.
        DbClosedDeal dbClosedDeal = new DbClosedDeal(0L, this.closedAt, this.udid);
        ((RoomDatabase) rewardTaskDao.primary).assertNotMainThread();
        ((RoomDatabase) rewardTaskDao.primary).beginTransaction();
        // If the insert throws, setTransactionSuccessful is never reached and endTransaction in
        // the finally block rolls the transaction back.
        try {
            EntityInsertionAdapter insertionAdapter = (EntityInsertionAdapter) rewardTaskDao.secondary;
            // insertAndReturnId acquires the statement, binds the deal, runs the insert and releases it.
            long insertedId = insertionAdapter.insertAndReturnId(dbClosedDeal);
            ((RoomDatabase) rewardTaskDao.primary).setTransactionSuccessful();
            // The id is boxed because invokeSuspend returns Object.
            return new Long(insertedId);
        } finally {
            ((RoomDatabase) rewardTaskDao.primary).endTransaction();
        }
    }
}
