/*
 * Service that drives a battle in coroutines. onCreate starts BattleEventObserver on the IO
 * dispatcher under serviceJob. Candle observation and ticking share battleRef, so the battle
 * stored by observeCandlesticks is the one the tick task can read. Shutdown runs a cleanup task to
 * completion before the three supervisor jobs are cancelled.
 */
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

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import timber.log.Timber;

import app.filter.Predicate;

public final class BattleService extends InjectingService {
   /**
    * Set through setBattleRunning and cleared first thing in onDestroy, before the shutdown task
    * runs.
    */
   public boolean running;
   public final CompletableJob serviceJob;
   public final CompletableJob requestJob;
   public final CompletableJob workerJob;
   public Predicate battleRepository;
   public RewardSettler battleNotifier;
   public EmailAuthHandler battleTimer;
   public TraceEncoder startBattleUseCase;
   public CancelBattleUseCase cancelBattleUseCase;

   public BattleService() {
      // A SupervisorJob lets one child coroutine fail without cancelling its siblings, and null
      // means the job has no parent.
      this.serviceJob = SupervisorKt.SupervisorJob(null);
      this.requestJob = SupervisorKt.SupervisorJob(null);
      this.workerJob = SupervisorKt.SupervisorJob(null);
   }

   public final CancelBattleUseCase getCancelBattleUseCase() {
      CancelBattleUseCase useCase = this.cancelBattleUseCase;
      // Reading the use case before injection throws UninitializedPropertyAccessException rather
      // than returning null.
      if (useCase == null) {
         // Reports access to the not yet injected property
         Intrinsics.throwUninitializedPropertyAccessException("cancelBattleUseCase");
         // throwUninitializedPropertyAccessException always throws, so this line only marks the
         // end of the branch for the compiler.
         throw null;
      }
      return useCase;
   }

   // The names the battle's helpers read (UiStateObserver, BattleCoroutineBlock, the tick and
   // settlement tasks): the running flag, the settlement, the battle's candles and its countdown,
   // over the battle the candle observer and the countdown share.
   public final kotlin.jvm.internal.Ref.ObjectRef battleRef = new kotlin.jvm.internal.Ref.ObjectRef();
   public app.bootstrap.TradingSession tradingSession;

   public final boolean isBattleRunning() {
      return this.running;
   }

   public final void setBattleRunning(boolean running) {
      this.running = running;
   }

   public final RewardSettler getCompleteBattleUseCase() {
      return this.battleNotifier;
   }

   public final Object completeBattleUseCase(app.model3.Battle battle, boolean win, kotlin.coroutines.Continuation continuation) {
      // Delegates to settleReward and returns its result, which for a suspend call may be the
      // suspension marker rather than a value.
      return this.battleNotifier.settleReward(battle, win, continuation);
   }

   public final app.bootstrap.TradingSession getObserveCandlesticksUseCase() {
      return this.tradingSession;
   }

   public final EmailAuthHandler getTickBattleUseCase() {
      return this.battleTimer;
   }

   public final Object observeCandlesticks(app.model3.Battle battle, kotlin.jvm.functions.Function1<app.model3.Battle, kotlin.Unit> onUpdate, kotlin.coroutines.Continuation continuation) {
      // The battle must be stored before the task starts, because the task and later tickBattle
      // calls read it from this shared reference.
      this.battleRef.element = battle;
      return new app.bootstrap.ObserveCandlesticksTask(this, this.battleRef).run(continuation);
   }

   public final Object tickBattle(app.model3.Battle battle, kotlinx.coroutines.Job candlesticks, kotlin.jvm.functions.Function0<app.model3.Battle> current, kotlin.coroutines.Continuation continuation) {
      // Passes both the given battle and the shared battleRef, so the tick task can read whatever
      // observeCandlesticks last stored there.
      return new app.bootstrap.TickBattleTask(this, battle, candlesticks, this.battleRef).run(continuation);
   }

   @Override
   public final IBinder onBind(Intent intent) {
      // Binding always throws, so clients can only start this service.
      throw new UnsupportedOperationException("Not yet implemented");
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      Timber.d("Battle: service created");
      // The scope combines the IO dispatcher with serviceJob, so cancelling serviceJob in
      // onDestroy stops the observer.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(this.serviceJob)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BattleEventObserver(this, null));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      Timber.d("Battle: service destroyed");
      // Cleared before the shutdown task, so any code checking isBattleRunning during cleanup sees
      // the battle as stopped.
      this.running = false;
      try {
         // runBlocking holds the calling thread until the shutdown task finishes, so that work
         // completes before the jobs below are cancelled.
         BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BattleShutdownTask(this, null));
      } catch (InterruptedException e) {
         // runBlocking declares it (Java must catch it): the thread keeps its interrupt.
         Thread.currentThread().interrupt();
      }
      // Cancelling each supervisor job cancels every coroutine launched under it, and null passes
      // no specific cause.
      this.serviceJob.cancel((CancellationException) null);
      this.requestJob.cancel((CancellationException) null);
      this.workerJob.cancel((CancellationException) null);
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      Timber.d("Battle: service command");
      // START_STICKY
      return 1;
   }
}
