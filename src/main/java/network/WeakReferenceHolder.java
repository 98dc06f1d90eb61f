/*
 * Mutable holder for one weak reference, which may be null or cleared once its referent is
 * collected.
 */
package network;

import java.lang.ref.WeakReference;

public final class WeakReferenceHolder {
    public WeakReference reference;
}
