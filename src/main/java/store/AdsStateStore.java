package store;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The app database's migration from version 1 to 2 (AppDataBase, "app"): afterwards both tables of version 2
 * exist, the reward tasks waiting to be credited (RewardTask rows) and the closed deals seen on this device
 * (DbClosedDeal rows), in the columns their DAOs write.
 */
public final class AdsStateStore extends Migration {

    public AdsStateStore() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `reward_tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `domain` TEXT NOT NULL, `type` TEXT NOT NULL, `amount` REAL NOT NULL, `createdAt` INTEGER NOT NULL, `user_id` TEXT NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `closed_deals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `udid` TEXT NOT NULL, `closed_at` INTEGER NOT NULL)");
    }
}
