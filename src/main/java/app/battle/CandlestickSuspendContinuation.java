/*
 * Holds the saved result and the step label for BattleCoroutineBlock's suspending method, so that
 * method can pick up where it left off when it is resumed.
 */
package app.battle;

import app.battle.flow.BattleCoroutineBlock;

public final class CandlestickSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int state;
  public Object result;
  public final BattleCoroutineBlock source;

  public CandlestickSuspendContinuation(BattleCoroutineBlock source, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.source = source;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the top bit of the label marks this call as a resumption, following the usual Kotlin
    // coroutine state-machine convention, rather than a fresh start.
    this.state |= 0x80000000;
    return this.source.invokeSuspend(null, this);
  }
}
