/*
 * Coroutine job that removes the row matching dealId through rewardTaskDao's shared statement,
 * inside one Room transaction. create copies the captured database wrapper and id onto a new
 * continuation. invoke builds that copy and runs it at once with Unit. The job completes in one
 * step with Unit or throws.
 */
package retry2;

import com.trading.battle.data.sources.db.AppDataBase;

import app.ads.ui.AdSlideHolder;
import app.wrapper.ResultWrapper;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteDealJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultWrapper database;
    public final long dealId;

    public DeleteDealJob(ResultWrapper localRepository, long dealId, Continuation continuation) {
        super(2, continuation);
        this.database = localRepository;
        this.dealId = dealId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteDealJob(this.database, this.dealId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteDealJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the job is resumed with a failure, this rethrows the failure before any database
        // work.
        ResultKt.throwOnFailure(obj);
        AdSlideHolder rewardTaskDao = ((AppDataBase) this.database.target).rewardTaskDao();
        ((RoomDatabase) rewardTaskDao.primary).assertNotMainThread();
        // The shared statement is borrowed here and must go back through release in the finally
        // block so that later calls can reuse it.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) rewardTaskDao.quaternary).acquire();
        // The id binds to the first placeholder, numbered from 1.
        statement.bindLong(1, this.dealId);
        ((RoomDatabase) rewardTaskDao.primary).beginTransaction();
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the change back.
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) rewardTaskDao.primary).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            ((RoomDatabase) rewardTaskDao.primary).endTransaction();
            ((SharedSQLiteStatement) rewardTaskDao.quaternary).release(statement);
        }
    }
}
