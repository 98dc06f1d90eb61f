/*
 * Groups exactly two ClassBindingB children into one Binding. Attach and detach pass the same call
 * to every child in insertion order, then set this object's own flag.
 */
package app.binding;

import app.services.ServiceLocator;

import java.util.ArrayList;

public final class CompositeBinding implements Binding {
    public final ArrayList<Binding> bindings;
    public boolean attached;

    public CompositeBinding(ClassBindingB classBindingB, ClassBindingB classBindingB2) {
        ArrayList<Binding> arrayList = new ArrayList<>();
        this.bindings = arrayList;
        arrayList.add(classBindingB);
        arrayList.add(classBindingB2);
    }

    @Override
    public final boolean isAttached() {
        return this.attached;
    }

    @Override
    public final void detach() {
        ArrayList<Binding> arrayList = this.bindings;
        int size = arrayList.size();
        // Children are detached first, and the composite's flag is cleared only after the loop
        // finishes.
        for (int i = 0; i < size; i++) {
            arrayList.get(i).detach();
        }
        this.attached = false;
    }

    @Override
    public final void attach(ServiceLocator serviceLocator) {
        ArrayList<Binding> arrayList = this.bindings;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // If a child's attach throws, the earlier children stay attached and this flag stays
            // unset, since it is written only after the loop.
            arrayList.get(i).attach(serviceLocator);
        }
        this.attached = true;
    }
}
