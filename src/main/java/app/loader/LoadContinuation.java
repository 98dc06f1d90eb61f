/*
 * Continuation that resumes PlayerControl.load: when the suspended work completes, it keeps the
 * result and calls load again with itself as the continuation.
 */
package app.loader;

import android.graphics.Bitmap;

import app.context.Continuation;
import continuation.ContinuationImpl;
import request.LoadRequest;
import request.LoadSource;

public final class LoadContinuation extends ContinuationImpl {
  public LoaderFactory factory;
  public LoadSource input;
  public LoadRequest original;
  public Object result;
  public Bitmap bitmap;
  public PlayerControl loader;

  public final PlayerControl owner;
  public int state;

  public LoadContinuation(PlayerControl loader, Continuation completion) {
    super(completion);
    this.owner = loader;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Set the resume flag before re-entering the suspended call.
    this.state |= (int) (1L << 31);
    return PlayerControl.load(this.owner, null, this);
  }
}
