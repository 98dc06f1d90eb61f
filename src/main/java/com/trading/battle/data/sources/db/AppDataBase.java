package com.trading.battle.data.sources.db;

import d2.c0_2;

import app.ads.ui.AdSlideHolder;
import app.ads.ui.DataModule;

/**
 * AppDataBase_Impl creates each DAO returned here lazily, and only once.
 */
public abstract class AppDataBase extends c0_2 {
   public abstract AdSlideHolder rewardTaskDao();

   public abstract DataModule closedDealDao();
}
