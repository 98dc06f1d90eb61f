package retry2;

import com.trading.battle.data.sources.db.AppDataBase;

import app.ads.ui.AdSlideHolder;
import app.db.DbClosedDeal;
import local.ResultWrapper;

public final class InsertDealJob extends vm.i_2 implements bn.p_2 {
    public final long closedAt;
    public final ResultWrapper database;
    public final String udid;

    public InsertDealJob(ResultWrapper localRepository, String udid, long closedAt, tm.g_2 continuation) {
        super(2, continuation);
        this.database = localRepository;
        this.udid = udid;
        this.closedAt = closedAt;
    }

    @Override
    public final tm.g_2 create(Object obj, tm.g_2 continuation) {
        return new InsertDealJob(this.database, this.udid, this.closedAt, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertDealJob) create((jn.d0_2) obj, (tm.g_2) obj2)).invokeSuspend(qm.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.facebook.appevents.m_2.m(obj);
        AdSlideHolder rewardTaskDao = ((AppDataBase) this.database.database).rewardTaskDao();
        // The id passed is 0L; the returned Long is insertedId from the statement, not this
        // object's id.
        DbClosedDeal dbClosedDeal = new DbClosedDeal(0L, this.closedAt, this.udid);
        ((d2.c0_2) rewardTaskDao.primary).b();
        ((d2.c0_2) rewardTaskDao.primary).c();
        // k() is reached only when both d() and Q0() succeed; the outer finally runs i() on every
        // path.
        try {
            d2.g_2 insertionAdapter = (d2.g_2) rewardTaskDao.secondary;
            h2.g_2 statement = insertionAdapter.a();
            long insertedId;
            try {
                insertionAdapter.d(statement, dbClosedDeal);
                insertedId = statement.Q0();
            } finally {
                insertionAdapter.c(statement);
            }
            ((d2.c0_2) rewardTaskDao.primary).k();
            return new Long(insertedId);
        } finally {
            ((d2.c0_2) rewardTaskDao.primary).i();
        }
    }
}
