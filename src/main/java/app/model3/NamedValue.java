/*
 * Request payload carrying one key and value string pair, stored without null checks.
 */
package app.model3;

import app.request.RequestBase;

public final class NamedValue extends RequestBase {
    public final String key;
    public final String value;

    public NamedValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
