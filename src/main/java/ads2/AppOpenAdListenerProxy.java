/*
 * Wraps an app-open ad load listener and, rather than calling it directly, hands each load result
 * or error to TaskRunner as a task that carries this proxy. Both callbacks do nothing when no
 * wrapped listener was given.
 */
package ads2;

import callback.CallbackTask;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;

import runner.TaskRunner;

import app.ipc.DispatchTask;

public final class AppOpenAdListenerProxy implements PAGAppOpenAdLoadListener {
  public final PAGAppOpenAdLoadListener listener;

  public AppOpenAdListenerProxy(PAGAppOpenAdLoadListener l) {
    this.listener = l;
  }

  @Override  // com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
  public void onAdLoaded(PAGAppOpenAd pagAppOpenAd) {
    if(this.listener == null) {
      return;
    }

    TaskRunner.run(new CallbackTask(2, this, pagAppOpenAd));
  }

  @Override  // com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
  public void onError(int code, String message) {
    if(this.listener == null) {
      return;
    }

    // A null error message is replaced by a fixed text, so the dispatched task carries a non-null
    // message.
    if(message == null) {
      message = "Unknown exception.";
    }

    TaskRunner.run(new DispatchTask(this, code, message, 13));
  }
}
