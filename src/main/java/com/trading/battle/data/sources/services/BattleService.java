package com.trading.battle.data.sources.services;

import app.ads.RewardSettler;

import android.content.Intent;
import android.os.IBinder;

import app.auth2.EmailAuthHandler;

import battle.CancelBattleUseCase;

import app.bootstrap.BattleEventObserver;
import bootstrap.BattleShutdownTask;
import app.bootstrap.InjectingService;

import app.core.TraceEncoder;

import jn.n0_2;
import jn.y1_2;

import o9.d_2;

import ads.protocol.e_2;

import util.Predicate;

public final class BattleService extends InjectingService {
   public boolean running;
   public final y1_2 serviceJob;
   public final y1_2 requestJob;
   public final y1_2 workerJob;
   public Predicate battleRepository;
   public RewardSettler battleNotifier;
   public EmailAuthHandler battleTimer;
   public TraceEncoder startBattleUseCase;
   public CancelBattleUseCase cancelBattleUseCase;

   public BattleService() {
      // Three separate jobs, each of which onDestroy ends with d(null).
      this.serviceJob = e_2.a();
      this.requestJob = e_2.a();
      this.workerJob = e_2.a();
   }

   public final CancelBattleUseCase getCancelBattleUseCase() {
      CancelBattleUseCase useCase = this.cancelBattleUseCase;
      if (useCase == null) {
         // Reports access to the not yet injected property
         wo.e_2.E("cancelBattleUseCase");
         // Unreachable if the report throws. Otherwise throw null raises a NullPointerException,
         // so null is never returned.
         throw null;
      }
      return useCase;
   }

   @Override
   public final IBinder onBind(Intent intent) {
      throw new UnsupportedOperationException("Not yet implemented");
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      no.c_2.a.f("Battle: service created");
      // The observer runs under serviceJob, which onDestroy ends with d(null).
      d_2.j(tn.f_2.a(n0_2.c.r(this.serviceJob)), null, new BattleEventObserver(this, null), 3);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      no.c_2.a.f("Battle: service destroyed");
      // Cleared before the shutdown task is handed off and before the jobs are ended.
      this.running = false;
      d_2.m(new BattleShutdownTask(this, null));
      this.serviceJob.d(null);
      this.requestJob.d(null);
      this.workerJob.d(null);
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      // Sticky, so the system may recreate the service after killing it and call this again with a
      // null intent.
      no.c_2.a.f("Battle: service command");
      // START_STICKY
      return 1;
   }
}
