/*
 * ThreadLocal whose value for each thread depends on kind. Kind 0 gives each thread its own
 * Random. Any other kind gives a strict US-locale SimpleDateFormat in UTC for GMT timestamp text,
 * one per thread, since that class is not thread-safe.
 */
package cn;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class PerThreadValue extends ThreadLocal {
    public final int kind;

    public PerThreadValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return new Random();
            default:
                DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                dateFormat.setLenient(false);
                dateFormat.setTimeZone(okhttp3.internal.Util.UTC);
                return dateFormat;
        }
    }
}
