/*
 * Coroutine exception handler tied to one PlayerControl and built on EmptyContext.INSTANCE; a
 * Throwable passed to it goes no further than the handler.
 */
package app.loader;

import app.context.AbstractContextElement;
import app.context.CoroutineContext;
import coroutine.EmptyContext;
import coroutine.ExceptionHandler;

public final class LoadExceptionHandler extends AbstractContextElement implements ExceptionHandler {
  public final PlayerControl owner;

  public LoadExceptionHandler(PlayerControl loader) {
    super(EmptyContext.INSTANCE);
    this.owner = loader;
  }

  @Override
  public final void handleException(CoroutineContext context, Throwable throwable) {
    // The exception is not handled any further.
    owner.getClass();
  }
}
