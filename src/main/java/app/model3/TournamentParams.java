/*
 * Request payload holding a rate, amount, count and Domain. The constructor takes rate first, then
 * amount, then count, which differs from the field order.
 */
package app.model3;

import app.request.RequestBase;

public final class TournamentParams extends RequestBase {
    public final double amount;
    public final int count;
    public final Domain domain;
    public final double rate;

    public TournamentParams(double rate, double amount, int count, Domain domain) {
        this.rate = rate;
        this.amount = amount;
        this.count = count;
        this.domain = domain;
    }
}
