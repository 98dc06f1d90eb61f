/*
 * Keyed set of elements that supports lookup by key, removal, merging with another context, and
 * folding over its entries with an accumulator.
 */
package app.context;

import functions.FoldFunction;

public interface CoroutineContext {
    CoroutineContext minusKey(CoroutineContextKey coroutineContextKey);

    Object fold(Object obj, FoldFunction foldFunction);

    CoroutineContext plus(CoroutineContext coroutineContext);

    CoroutineContextElement get(CoroutineContextKey coroutineContextKey);
}
