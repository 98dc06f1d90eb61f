/*
 * Holds one cache item as final fields: an enabled flag, name, version, header map, path, and
 * creation and expiry times. Only the file reference can change, and it starts as null.
 */
package net.garrobex;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class CacheEntry {
    public final boolean enabled;
    public final String name;
    public final int version;
    public final Map headers;
    public final String path;
    public final long createdAt;
    public final long expiresAt;
    public File file = null;

    public CacheEntry(boolean enabled, int version, String name, HashMap headers, String path, long createdAt, long expiresAt) {
        this.enabled = enabled;
        this.version = version;
        this.name = name;
        // The caller's map is stored by reference, so later changes to that map show through here.
        this.headers = headers;
        this.path = path;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
    }
}
