/*
 * Carries the resumed value and label for AdSlideHolder.clearTokenSuspend; invokeSuspend saves the
 * value, sets the sign bit of label without touching its other bits, and calls clearTokenSuspend
 * again with this continuation.
 */
package account;

import app.ads.ui.AdSlideHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdSlideHolder owner;

    public ContinuationD(AdSlideHolder adSlideHolder, Continuation continuation) {
        super(continuation);
        this.owner = adSlideHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearTokenSuspend(this);
    }
}
