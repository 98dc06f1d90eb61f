package com.trading.battle.data.sources.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.bootstrap.ObserveTaskEventsAction;
import bootstrap.StateCollector;
import app.bootstrap.TaskPipelineStarter;

import app.core.TraceEncoder;

import em.k_2;

import gm.b_2;

import app.di.AppComponent;
import app.di.RepositoryComponent;

import jn.n0_2;
import jn.y1_2;

import app.locale.ClientHolder;

import no.c_2;

import o9.d_2;

import app.auction.settlement.SettlementChecker;

import app.context.a_2;

import app.proto.p0_2;

import ads.protocol.e_2;

import util.Predicate;

public final class TaskService extends Service implements b_2 {
   public static final int DEFAULT_FLAGS;
   public volatile k_2 componentManager;
   /**
    * Dedicated lock that guards the lazy creation of componentManager.
    */
   public final Object lock = new Object();
   public boolean injected = false;
   public final y1_2 serviceJob;
   public TraceEncoder preferences;
   public ClientHolder notificationHelper;
   public SettlementChecker syncManager;
   public Predicate taskUseCase;

   static {
      DEFAULT_FLAGS = 0;
   }

   public TaskService() {
      this.serviceJob = e_2.a();
   }

   @Override
   public final Object a() {
      // Double-checked: the volatile field plus a second check under the lock mean only one
      // instance is ever assigned.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new k_2(this);
            }
         }
      }

      return this.componentManager.a();
   }

   public final void inject() {
      // Injection runs at most once, but super.onCreate() below runs on every call, so onCreate
      // must not also call super.
      if (!this.injected) {
         this.injected = true;
         // The component must be both a StateCollector and a RepositoryComponent, or the cast
         // throws ClassCastException.
         RepositoryComponent component = (RepositoryComponent) (StateCollector) this.a();
         this.preferences = new TraceEncoder(component.createRepository());
         AppComponent appComponent = component.appComponent;
         this.notificationHelper = AppComponent.createJobQueue(appComponent);
         this.syncManager = new SettlementChecker(AppComponent.createSyncClient(appComponent), component.createRepository(), component.createInteractor());
         this.taskUseCase = new Predicate(component.createRepository());
      }

      super.onCreate();
   }

   @Override
   public final IBinder onBind(Intent intent) {
      throw new UnsupportedOperationException("Not yet implemented");
   }

   @Override
   public final void onCreate() {
      this.inject();
      c_2.a.f("Task: service created");
      a_2 mainDispatcher = n0_2.c;
      y1_2 job = this.serviceJob;
      // Both launches use serviceJob, so the single d(null) in onDestroy covers both.
      d_2.j(tn.f_2.a(mainDispatcher.r(job)), null, new TaskPipelineStarter(this, null), 3);
      pn.e_2 ioDispatcher = n0_2.a;
      d_2.j(tn.f_2.a(p0_2.h(ioDispatcher, job)), null, new ObserveTaskEventsAction(this, null), 3);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      c_2.a.f("Task: service destroyed");
      this.serviceJob.d(null);
   }

   /**
    * Not sticky: once killed, the service is not recreated until something starts it again.
    */
   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      // START_NOT_STICKY
      return 2;
   }
}
