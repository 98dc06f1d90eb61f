/*
 * Wraps a provider so that its value is created once, returned on every later get, and the
 * delegate is dropped after the first call. The of method returns an existing ScopedProvider as it
 * is instead of wrapping it again. The get method reads a volatile field on the fast path and
 * falls back to a synchronized slow path; UNINITIALIZED marks that no value is cached yet.
 */
package app.di.scoped;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    public static Provider of(Provider delegate) {
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    // Double-checked locking: the delegate is queried once, then released.
    @Override
    public final Object get() {
        Object result = this.instance;
        Object obj = UNINITIALIZED;
        if (result == obj) {
            synchronized (this) {
                result = this.instance;
                if (result == obj) {
                    // synchronized is reentrant, so a delegate that calls back into get on the
                    // same thread can store a value first. A different value from that nested call
                    // signals a cycle, which triggers the exception.
                    result = this.delegate.get();
                    Object obj2 = this.instance;
                    if (obj2 != obj && obj2 != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj2 + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    // A null from the delegate is cached too, because only UNINITIALIZED means
                    // unset.
                    this.instance = result;
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
