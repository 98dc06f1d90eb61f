/*
 * Holds process-wide singletons for ad event handling and forwards ad results and flush requests
 * to the shared EventDispatcher. getHelper and getInstance create their singletons lazily. The
 * first uses double-checked locking on the volatile helper field, and the second synchronizes the
 * whole method. flushCache and handleAdResult both call ensureStarted on the dispatcher before
 * they use its result manager.
 */
package ipc;

import android.content.Context;

import animation.MultiHelper;

import app.auth.AuthManager;

import dispatch.EventDispatcher;

import event.EventData;

import executor.TaskExecutor;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import log.Logger;

import batch.ResultManager;

import settings.Settings;

import stats.StatsRecorder;

import tint.TintManager;

public final class AdCacheManager {
  public static volatile AuthManager helper;
  public volatile Context context;
  public volatile Settings settings;
  public volatile TintManager dataStore;
  public volatile TintManager cacheStore;
  public volatile TintManager eventStore;
  public volatile TintManager logStore;
  public static AdCacheManager instance;
  public volatile MultiHelper adManager;
  public volatile TaskExecutor executor;
  public volatile boolean initialized;

  public static AuthManager getHelper() {
    // The null check outside the lock skips synchronization once the helper exists. The second
    // check inside the lock stops two threads that both saw null from each creating one.
    if(AdCacheManager.helper == null) {
      synchronized(AdCacheManager.class) {
        if(AdCacheManager.helper == null) {
          AdCacheManager.helper = new AuthManager();
        }
      }
    }

    return AdCacheManager.helper;
  }

  public static synchronized AdCacheManager getInstance() {
    if(AdCacheManager.instance == null) {
      AdCacheManager.instance = new AdCacheManager();
    }

    return AdCacheManager.instance;
  }

  public static void flushCache() {
    EventDispatcher dispatcher = EventDispatcher.instance;
    dispatcher.ensureStarted();
    AtomicLong sequence = EventDispatcher.state.sequence;
    StatsRecorder.record();
    Logger.info("flushMemoryAndDB()");
    dispatcher.resultManager.flush(2);
  }

  public static void handleAdResult(EventData result) {
    System.currentTimeMillis();
    EventDispatcher dispatcher = EventDispatcher.instance;
    dispatcher.ensureStarted();
    MultiHelper adManager = AdCacheManager.getInstance().adManager;
    // Without a result manager the result is dropped silently, after the dispatcher has been
    // started.
    if(dispatcher.resultManager != null) {
      boolean ignore = result.status == 4;
      ResultManager manager = dispatcher.resultManager;
      StringBuilder message = new StringBuilder("ignore result : ");
      message.append(ignore);
      message.append(":");
      message.append(manager.name);
      message.append(" adType: ");
      message.append(((int)result.adType));
      Logger.debug(message.toString());
      // ignored results are dispatched right away instead of being queued
      if(ignore) {
        if(manager.handler != null) {
          // The single result is wrapped in a one-element batch because dispatch takes a list. If
          // the manager has no handler, an ignored result is only logged as a warning and is not
          // queued.
          ArrayList batch = new ArrayList(1);
          batch.add(result);
          manager.dispatch(batch, "ignore_result_dispatch", true);
        }
        else {
          Logger.warn("handler is null\uff0cignore is true");
        }
      }
      else {
        manager.queue.add(result);
        manager.schedule(2);
      }
    }
  }
}
