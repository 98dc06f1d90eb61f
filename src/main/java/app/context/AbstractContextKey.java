package app.context;

import bn.l_2;
import coroutines.KeySafeCastLambda;
import tournament.api.e_2;

public abstract class AbstractContextKey implements CoroutineContextKey {

    public final l_2 safeCast;
    public final CoroutineContextKey topmostKey;

    public AbstractContextKey(CoroutineContextKey baseKey, KeySafeCastLambda keySafeCastLambda) {
        e_2.k(baseKey, "baseKey");
        
        this.safeCast = keySafeCastLambda;
        this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey : baseKey;
    }
}
