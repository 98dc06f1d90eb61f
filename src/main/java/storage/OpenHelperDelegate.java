/*
 * Room drives this delegate when it opens the database. On first creation it builds reward_tasks
 * and closed_deals, then the room_master_table that records the schema hash. dropAllTables removes
 * only the two app tables. onOpen forwards the opened database to AppDataBase. Schema validation
 * accepts whatever is on disk.
 */
package storage;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.trading.battle.data.sources.db.AppDataBase;

/**
 * Room's open-helper delegate of AppDataBase: it creates and drops the reward_tasks and
 * closed_deals tables and hands the opened database back to AppDataBase. kind is kept as given.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * createAllTables stores this in room_master_table. Room compares it on later opens to spot a
     * schema that does not match.
     */
    public static final String IDENTITY_HASH = "249c4452cde10508267cb628da09845a";
    public final AppDataBase database;
    public final int kind;

    public OpenHelperDelegate(AppDataBase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `reward_tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `domain` TEXT NOT NULL, `type` TEXT NOT NULL, `amount` REAL NOT NULL, `createdAt` INTEGER NOT NULL, `user_id` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `closed_deals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `udid` TEXT, `closed_at` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under id 42, so running creation again overwrites
        // the stored hash rather than failing on the key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[]{42, IDENTITY_HASH});
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `reward_tasks`");
        db.execSQL("DROP TABLE IF EXISTS `closed_deals`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // This runs on every open, so AppDataBase gets the live database each time and not only
        // after creation.
        this.database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Every schema is reported as valid with no message, so Room does not reject existing
        // tables at this point.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
