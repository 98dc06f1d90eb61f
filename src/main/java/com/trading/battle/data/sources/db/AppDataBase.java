package com.trading.battle.data.sources.db;

import androidx.room.RoomDatabase;

import app.ads.ui.AdSlideHolder;
import app.ads.ui.DataModule;

/**
 * AppDataBase_Impl creates each DAO returned here lazily, and only once.
 */
public abstract class AppDataBase extends RoomDatabase {
   public abstract AdSlideHolder rewardTaskDao();

   public abstract DataModule closedDealDao();
}
