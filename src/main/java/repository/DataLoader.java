package repository;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The reward-task DAO's (app.ads.ui.DataModule) prepared delete: a settled task leaves reward_tasks by its id.
 */
public final class DataLoader extends SharedSQLiteStatement {

    public DataLoader(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM reward_tasks WHERE id = ?";
    }
}
