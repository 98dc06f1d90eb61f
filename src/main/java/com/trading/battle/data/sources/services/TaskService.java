/*
 * Hilt-backed service that runs the task pipeline. onCreate wires its helpers once through inject,
 * then launches two coroutines under one SupervisorJob: TaskPipelineStarter on the IO dispatcher
 * and ObserveTaskEventsAction on the Default dispatcher. Those workers read the helpers back
 * through the getters here. onDestroy cancels the shared job, stopping both, and the Hilt
 * component manager is created lazily under a lock and then reused.
 */
package com.trading.battle.data.sources.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.bootstrap.ObserveTaskEventsAction;
import bootstrap.StateCollector;
import app.bootstrap.TaskPipelineStarter;

import app.core.TraceEncoder;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppComponent;
import app.di.RepositoryComponent;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import app.locale.ClientHolder;

import timber.log.Timber;

import app.auction.settlement.SettlementChecker;


import app.filter.Predicate;

public final class TaskService extends Service implements GeneratedComponentManager {
   public static final int DEFAULT_FLAGS;
   /**
    * Volatile so that the double-checked creation in generatedComponent publishes a fully built
    * manager to other threads.
    */
   public volatile ServiceComponentManager componentManager;
   public final Object lock = new Object();
   /**
    * Guards inject so that the helpers are built at most once per instance.
    */
   public boolean injected = false;
   public final CompletableJob serviceJob;
   public TraceEncoder preferences;
   public ClientHolder notificationHelper;
   public SettlementChecker syncManager;
   public Predicate taskUseCase;

   static {
      DEFAULT_FLAGS = 0;
   }

   public TaskService() {
      this.serviceJob = SupervisorKt.SupervisorJob(null);
   }

   // The names the task pipeline (RunTasksCollector, ObserveTaskEventsAction) reads these by.
   public final SettlementChecker getRunTasksUseCase() {
      return this.syncManager;
   }

   public final ClientHolder getEmitAppEventsUseCase() {
      return this.notificationHelper;
   }

   public final Predicate getObserveTaskEventsUseCase() {
      return this.taskUseCase;
   }

   // The names the task arrangement reads (ArrangeTaskAction, UiStateObserver's task events): a
   // pending reward is stored as a task in the repository preferences is over.
   public final TraceEncoder getArrangeTaskUseCase() {
      return this.preferences;
   }

   public final Object arrangeTaskUseCase(app.model3.RewardSource type, app.model3.Domain domain, double amount, kotlin.coroutines.Continuation continuation) {
      // Builds a fresh ArrangeTaskAction for each call, with the reward source, domain and amount,
      // and returns its suspend result.
      return new app.bootstrap.ArrangeTaskAction(this, type, domain, amount).invoke(continuation);
   }

   @Override
   public final Object generatedComponent() {
      // The unlocked read skips the lock once the manager exists, and the locked recheck stops two
      // threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ServiceComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         // The component generated for this service is cast to the app's component type to reach
         // its factory methods.
         RepositoryComponent component = (RepositoryComponent) (StateCollector) this.generatedComponent();
         this.preferences = new TraceEncoder(component.createRepository());
         AppComponent appComponent = component.appComponent;
         // The job queue and sync client come from appComponent, while the repository-based
         // helpers come from the service component.
         this.notificationHelper = AppComponent.createJobQueue(appComponent);
         this.syncManager = new SettlementChecker(AppComponent.createSyncClient(appComponent), component.createRepository(), component.createInteractor());
         this.taskUseCase = new Predicate(component.createRepository());
      }

      // Service.onCreate runs here after the fields are set, so onCreate below calls inject
      // instead of calling super.onCreate directly.
      super.onCreate();
   }

   @Override
   public final IBinder onBind(Intent intent) {
      throw new UnsupportedOperationException("Not yet implemented");
   }

   @Override
   public final void onCreate() {
      this.inject();
      Timber.d("Task: service created");
      // Both launches use the same SupervisorJob, so onDestroy cancels them together, and a
      // failure in one leaves the other running.
      CoroutineDispatcher mainDispatcher = Dispatchers.getIO();
      CompletableJob job = this.serviceJob;
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TaskPipelineStarter(this).start(continuation));
      CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ObserveTaskEventsAction(this).invoke(continuation));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      Timber.d("Task: service destroyed");
      // Cancels both coroutines launched in onCreate.
      this.serviceJob.cancel((CancellationException) null);
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      // START_NOT_STICKY
      return 2;
   }
}
