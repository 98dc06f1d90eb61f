/*
 * Coroutine job that looks up the closed_deals row for udid and returns that row's id as a boxed
 * Long, or null when no row matches. It reads through rewardTaskDao's RoomDatabase with a pooled
 * RoomSQLiteQuery. create copies the captured fields onto a new continuation. invoke builds that
 * copy and runs it at once.
 */
package retry2;

import com.trading.battle.data.sources.db.AppDataBase;

import android.database.Cursor;

import app.ads.ui.AdSlideHolder;
import app.db.DbClosedDeal;
import app.wrapper.ResultWrapper;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadClosedDealTimeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultWrapper database;
    public final String udid;

    public LoadClosedDealTimeJob(ResultWrapper localRepository, String udid, Continuation continuation) {
        super(2, continuation);
        this.database = localRepository;
        this.udid = udid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadClosedDealTimeJob(this.database, this.udid, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadClosedDealTimeJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption is rethrown before the query runs.
        ResultKt.throwOnFailure(obj);
        AdSlideHolder rewardTaskDao = ((AppDataBase) this.database.target).rewardTaskDao();
        // The query comes from Room's pool with room for one argument and must be released in the
        // finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM closed_deals WHERE udid = ?", 1);
        String udid = this.udid;
        // With a null udid, the clause "udid = NULL" is never true in SQL, so the lookup finds no
        // row and the job returns null.
        if (udid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, udid);
        }
        ((RoomDatabase) rewardTaskDao.primary).assertNotMainThread();
        // Room runs the query without copying the cursor and without a cancellation signal.
        Cursor cursor = DBUtil.query((RoomDatabase) rewardTaskDao.primary, query, false, null);
        try {
            // Each column lookup throws if the result has no column of that name.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int udidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "udid");
            int closedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "closed_at");
            DbClosedDeal dbClosedDeal = null;
            // Only the first row is read; later matches are ignored.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String dealUdid = cursor.isNull(udidIndex) ? null : cursor.getString(udidIndex);
                dbClosedDeal = new DbClosedDeal(id, cursor.getLong(closedAtIndex), dealUdid);
            }
            // The result is the row id; closed_at is read into the entity but is not returned.
            return dbClosedDeal == null ? null : new Long(dbClosedDeal.id);
        } finally {
            // The cursor closes before the query goes back to the pool, and both steps run even
            // when reading throws.
            cursor.close();
            query.release();
        }
    }
}
