package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.DbClosedDeal;

/**
 * Room's insertion adapter of the closed-deals DAO (AdSlideHolder role 0, kind 7): one DbClosedDeal row into
 * closed_deals. The id is generated: a deal built with id 0 gets the next row id.
 */
public final class EntityAdapter extends EntityInsertionAdapter<DbClosedDeal> {
    public final Object dao;
    public final int kind;

    public EntityAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `closed_deals` (`id`,`udid`,`closed_at`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, DbClosedDeal entity) {
        statement.bindLong(1, entity.id);
        statement.bindString(2, entity.udid);
        statement.bindLong(3, entity.closedAt);
    }
}
