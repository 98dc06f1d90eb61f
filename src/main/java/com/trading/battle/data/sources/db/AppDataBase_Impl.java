/*
 * Concrete Room database over the reward_tasks and closed_deals tables. It builds the SQLite open
 * helper and tells the invalidation tracker which tables to watch. It wipes both tables on request
 * and hands out two DAOs, each created lazily once under the instance lock and published through a
 * volatile field.
 */
package com.trading.battle.data.sources.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import app.ads.ui.AdSlideHolder;
import app.ads.ui.DataModule;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import storage.OpenHelperDelegate;

public final class AppDataBase_Impl extends AppDataBase {
  public volatile DataModule _closedDealDao;

  public volatile AdSlideHolder _rewardTaskDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    HashMap _shadowTablesMap = new HashMap<>(0);
    HashMap _viewTables = new HashMap<>(0);
    // Observers are notified only for changes to these two tables, and the empty maps declare no
    // shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "reward_tasks", "closed_deals");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper compares these schema hashes with the one stored in the database when it
    // opens the database.
    RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 2, 1), "249c4452cde10508267cb628da09845a",
        "96018b195a54a22fc6070e1779996fba");
    SupportSQLiteOpenHelper.Configuration.Builder _configBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _configBuilder.name(config.name);
    _configBuilder.callback(_openCallback);
    SupportSQLiteOpenHelper.Configuration _sqliteConfig = _configBuilder.build();
    // The real helper comes from the factory in the database configuration, built with this
    // database's name and the Room callback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecsMap) {
    // The list is empty because no automatic migrations are declared.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    HashMap _typeConvertersMap = new HashMap<>();
    // Each DAO class maps to an empty list, meaning it requires no type converters.
    _typeConvertersMap.put(DataModule.class, Collections.emptyList());
    _typeConvertersMap.put(AdSlideHolder.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final void clearAllTables() {
    // Throws on the main thread, because the deletes below block on disk I/O.
    super.assertNotMainThread();
    SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so on failure neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `reward_tasks`");
      _db.execSQL("DELETE FROM `closed_deals`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and VACUUM shrink the file. VACUUM is
      // skipped while an outer transaction is still open, since SQLite refuses to vacuum inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final AdSlideHolder rewardTaskDao() {
    // Takes a lock-free fast path once the DAO exists, and the volatile read makes the fully built
    // object visible across threads.
    if (this._rewardTaskDao != null) {
      return this._rewardTaskDao;
    }
    AdSlideHolder dao;
    synchronized (this) {
      // Rechecks under the lock so that concurrent first callers create only one instance.
      if (this._rewardTaskDao == null) {
        this._rewardTaskDao = new AdSlideHolder(this);
      }
      dao = this._rewardTaskDao;
    }
    return dao;
  }

  @Override
  public final DataModule closedDealDao() {
    // Uses the same double-checked lazy creation as rewardTaskDao, for the other DAO.
    if (this._closedDealDao != null) {
      return this._closedDealDao;
    }
    DataModule dao;
    synchronized (this) {
      if (this._closedDealDao == null) {
        this._closedDealDao = new DataModule(this);
      }
      dao = this._closedDealDao;
    }
    return dao;
  }
}
