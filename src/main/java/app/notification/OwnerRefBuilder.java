/*
 * Chains setters for an OwnerRef's id and owner id, calling copyOnWrite before each so edits land
 * on the builder's own copy.
 */
package app.notification;

import com.google.protobuf.GeneratedMessageLite;


public final class OwnerRefBuilder extends GeneratedMessageLite.Builder<OwnerRef, OwnerRefBuilder> {
    public OwnerRefBuilder(GeneratedMessageLite defaultInstance) {
        super((OwnerRef) defaultInstance);
    }

    public final OwnerRefBuilder setId(String s) {
        copyOnWrite();
        // A null string throws NullPointerException in the static setter.
        OwnerRef.setId(this.instance, s);
        return this;
    }

    public final OwnerRefBuilder setOwnerId(String s) {
        copyOnWrite();
        OwnerRef.setOwnerId(this.instance, s);
        return this;
    }
}
