/*
 * Holds retry, interceptor and timeout settings for a client. Also converts a timeout in any
 * TimeUnit to whole milliseconds as an int, rejecting negative, oversized and truncated-to-zero
 * values.
 */
package net.garrobex;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ClientBuilder {
    public boolean retryOnFailure;
    public Cloneable interceptors;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    // Variant 1 leaves every field at its default value.
    public ClientBuilder(int variant) {
        if (variant != 1) {
            // Every variant other than 1 gets retry on, an empty interceptor list and 10,000 ms
            // for each of the three timeouts.
            retryOnFailure = true;
            interceptors = new ArrayList<>();
            connectTimeout = 10000;
            readTimeout = 10000;
            writeTimeout = 10000;
        }
    }

    public static int toTimeoutMillis(long timeout, TimeUnit unit) {
        if (timeout < 0L) {
            throw new IllegalArgumentException("timeout < 0");
        } else if (unit == null) {
            throw new NullPointerException("unit == null");
        } else {
            long millis = unit.toMillis(timeout);
            // The int cast below cannot wrap. For example, 25 days
            // is 2,160,000,000 ms and is rejected.
            if (millis > Integer.MAX_VALUE) {
                throw new IllegalArgumentException("timeout too large.");
            } else if (millis == 0L && timeout > 0L) {
                throw new IllegalArgumentException("timeout too small.");
            } else {
                return (int) millis;
            }
        }
    }
}
