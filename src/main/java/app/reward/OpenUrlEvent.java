/*
 * Immutable pair of a url string and a double amount, both fixed at construction.
 */
package app.reward;

import app.proto.CoroutineUtils;

public final class OpenUrlEvent extends CoroutineUtils {
    public final String url;

    public final double amount;

    public OpenUrlEvent(String url, double amount) {
        this.url = url;
        this.amount = amount;
    }
}
