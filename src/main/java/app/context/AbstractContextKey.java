/*
 * Context key whose base may itself be a key of this kind; it stores a cast function and the
 * outermost base key.
 */
package app.context;

import kotlin.jvm.internal.Intrinsics;

import bn.l_2;
import coroutines.KeySafeCastLambda;

public abstract class AbstractContextKey implements CoroutineContextKey {

    public final l_2 safeCast;
    public final CoroutineContextKey topmostKey;

    public AbstractContextKey(CoroutineContextKey baseKey, KeySafeCastLambda keySafeCastLambda) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        
        this.safeCast = keySafeCastLambda;
        // Collapses chains to the root: if base B has topmostKey A, this key's topmostKey is also
        // A, never B.
        this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey : baseKey;
    }
}
