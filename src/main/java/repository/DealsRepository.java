package repository;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model3.RewardTask;
import cache.ResultCache;

/**
 * Room's insertion adapter of the reward-task DAO (app.ads.ui.DataModule, kind 8): one RewardTask row into
 * reward_tasks. The id is generated: a task built with id 0 gets the next row id.
 */
public final class DealsRepository extends EntityInsertionAdapter<RewardTask> {
    public final Object dao;
    public final int kind;
    public final ResultCache converter = new ResultCache();

    public DealsRepository(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `reward_tasks` (`id`,`domain`,`type`,`amount`,`createdAt`,`user_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, RewardTask entity) {
        statement.bindLong(1, entity.id);
        statement.bindString(2, entity.domain);
        statement.bindString(3, converter.fromSource(entity.type));
        statement.bindDouble(4, entity.amount);
        statement.bindLong(5, entity.createdAt);
        statement.bindString(6, entity.userId);
    }
}
