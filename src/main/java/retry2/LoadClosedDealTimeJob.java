package retry2;

import com.trading.battle.data.sources.db.AppDataBase;

import android.database.Cursor;

import app.ads.ui.AdSlideHolder;
import app.db.DbClosedDeal;
import local.ResultWrapper;

public final class LoadClosedDealTimeJob extends vm.i_2 implements bn.p_2 {
    public final ResultWrapper database;
    public final String udid;

    public LoadClosedDealTimeJob(ResultWrapper localRepository, String udid, tm.g_2 continuation) {
        super(2, continuation);
        this.database = localRepository;
        this.udid = udid;
    }

    @Override
    public final tm.g_2 create(Object obj, tm.g_2 continuation) {
        return new LoadClosedDealTimeJob(this.database, this.udid, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadClosedDealTimeJob) create((jn.d0_2) obj, (tm.g_2) obj2)).invokeSuspend(qm.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.facebook.appevents.m_2.m(obj);
        AdSlideHolder rewardTaskDao = ((AppDataBase) this.database.database).rewardTaskDao();
        d2.g0_2 query = d2.g0_2.a(1, "SELECT * FROM closed_deals WHERE udid = ?");
        String udid = this.udid;
        // A null udid goes through p0 instead of n, so n is only ever given non-null text.
        if (udid == null) {
            query.p0(1);
        } else {
            query.n(1, udid);
        }
        ((d2.c0_2) rewardTaskDao.primary).b();
        Cursor cursor = y8.l_2.q((d2.c0_2) rewardTaskDao.primary, query);
        try {
            // Positions are looked up by column name, so the column order of SELECT * does not
            // matter here.
            int idIndex = com.bytedance.sdk.openadsdk.core.l_2.s(cursor, "id");
            int udidIndex = com.bytedance.sdk.openadsdk.core.l_2.s(cursor, "udid");
            int closedAtIndex = com.bytedance.sdk.openadsdk.core.l_2.s(cursor, "closed_at");
            DbClosedDeal dbClosedDeal = null;
            // Only the first matching row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                // udid may be NULL in the row, and getString is skipped in that case.
                String dealUdid = cursor.isNull(udidIndex) ? null : cursor.getString(udidIndex);
                dbClosedDeal = new DbClosedDeal(id, cursor.getLong(closedAtIndex), dealUdid);
            }
            return new Long(dbClosedDeal.id);
        } finally {
            cursor.close();
            query.release();
        }
    }
}
