package com.trading.battle.data.sources.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.ads.ui.AdSlideHolder;
import app.ads.ui.DataModule;

/**
 * AppDataBase_Impl creates each DAO returned here lazily, and only once.
 */
public abstract class AppDataBase extends RoomDatabase {
   public abstract AdSlideHolder rewardTaskDao();

   public abstract DataModule closedDealDao();

   /**
    * Room's own bookkeeping once its open helper has opened the database (OpenHelperDelegate).
    */
   public final void onOpened(SupportSQLiteDatabase db) {
      this.mDatabase = db;
      this.internalInitInvalidationTracker(db);
   }
}
