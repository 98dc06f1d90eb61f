/*
 * Carries the suspended state of AccountService.getSettings, including a settings request builder,
 * a key and a session, and hands itself back to getSettings when resumed.
 */
package app.rpc;

import ads.protocol.SettingsRequestBuilder;
import app.context.Continuation2;
import app.coroutine.ContinuationImpl;

public final class ChannelInitState extends ContinuationImpl {
    public Object key;
    public Object result;
    public SettingsRequestBuilder request;
    public Object session;
    public int label;
    public final AccountService outer;

    public ChannelInitState(AccountService accountService, Continuation2 continuation2) {
        super(continuation2);
        this.outer = accountService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The request argument is null, so only this object carries data into the re-entered call.
        return this.outer.getSettings(null, this);
    }
}
