package retry2;

import com.trading.battle.data.sources.db.AppDataBase;

import app.ads.ui.AdSlideHolder;
import local.ResultWrapper;

public final class DeleteDealJob extends vm.i_2 implements bn.p_2 {
    public final ResultWrapper database;
    public final long dealId;

    public DeleteDealJob(ResultWrapper localRepository, long dealId, tm.g_2 continuation) {
        super(2, continuation);
        this.database = localRepository;
        this.dealId = dealId;
    }

    @Override
    public final tm.g_2 create(Object obj, tm.g_2 continuation) {
        return new DeleteDealJob(this.database, this.dealId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteDealJob) create((jn.d0_2) obj, (tm.g_2) obj2)).invokeSuspend(qm.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.facebook.appevents.m_2.m(obj);
        AdSlideHolder rewardTaskDao = ((AppDataBase) this.database.database).rewardTaskDao();
        ((d2.c0_2) rewardTaskDao.primary).b();
        h2.g_2 statement = ((d2.i0_2) rewardTaskDao.quaternary).a();
        // dealId is bound at position 1 before primary.c() runs, so this binding happens outside
        // the try.
        statement.L(1, this.dealId);
        ((d2.c0_2) rewardTaskDao.primary).c();
        // k() runs only after t() returns. The finally calls i() and hands the statement back to
        // quaternary on every path, including when t() throws.
        try {
            statement.t();
            ((d2.c0_2) rewardTaskDao.primary).k();
            return qm.m_2.a;
        } finally {
            ((d2.c0_2) rewardTaskDao.primary).i();
            ((d2.i0_2) rewardTaskDao.quaternary).c(statement);
        }
    }
}
