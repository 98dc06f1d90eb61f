package com.trading.battle.data.sources.db;

import d2.e_2;
import d2.f0_2;
import d2.n_2;

import app.ads.ui.AdSlideHolder;
import app.ads.ui.DataModule;

import e2.a_2;

import h2.b_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import storage.OpenHelperDelegate;

public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Volatile so the unlocked null check in the accessors sees a fully constructed DAO.
   */
  public volatile DataModule _closedDealDao;

  public volatile AdSlideHolder _rewardTaskDao;

  @Override
  public final n_2 d() {
    HashMap _shadowTablesMap = new HashMap<>(0);
    HashMap _viewTables = new HashMap<>(0);
    // Registers both table names. No shadow tables or views are mapped.
    return new n_2(this, _shadowTablesMap, _viewTables, "reward_tasks", "closed_deals");
  }

  @Override
  public final h2.d_2 e(e_2 config) {
    f0_2 _openCallback = new f0_2(config, new OpenHelperDelegate(this, 2, 1), "249c4452cde10508267cb628da09845a",
        "96018b195a54a22fc6070e1779996fba");
    b_2 _configBuilder = new b_2();
    _configBuilder.a = config.b;
    _configBuilder.b = config.c;
    _configBuilder.c = _openCallback;
    b_2 _sqliteConfig = _configBuilder.a();
    return config.a.m(_sqliteConfig);
  }

  @Override
  public final List f() {
    return Arrays.asList(new a_2[0]);
  }

  @Override
  public final Set g() {
    return new HashSet<>();
  }

  @Override
  public final Map h() {
    HashMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(DataModule.class, Collections.emptyList());
    _typeConvertersMap.put(AdSlideHolder.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final AdSlideHolder rewardTaskDao() {
    // Double-checked: once the field is set, the fast path skips locking. The second check under
    // the lock stops two threads from creating two DAOs.
    if (this._rewardTaskDao != null) {
      return this._rewardTaskDao;
    }
    AdSlideHolder dao;
    synchronized (this) {
      if (this._rewardTaskDao == null) {
        this._rewardTaskDao = new AdSlideHolder(this);
      }
      dao = this._rewardTaskDao;
    }
    return dao;
  }

  @Override
  public final DataModule closedDealDao() {
    // Same once-only lazy creation as rewardTaskDao, sharing the lock on this.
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
