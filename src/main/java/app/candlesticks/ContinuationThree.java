/*
 * Resume state for GameStub.sync: invokeSuspend saves the incoming result, sets the top bit of
 * state while keeping its lower bits, and re-enters sync passing itself.
 */
package app.candlesticks;

import app.context.g_2;

import vm.c_2;

public final class ContinuationThree extends c_2 {
    public final GameStub owner;
    public Object result;
    public int state;

    public ContinuationThree(GameStub owner, g_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.sync(null, this);
    }
}
