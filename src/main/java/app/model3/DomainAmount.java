package app.model3;

/**
 * A command pairing a Domain with a double amount; amount is stored without any range check.
 */
public final class DomainAmount extends Command {
    public final Domain domain;
    public final double amount;

    public DomainAmount(Domain domain, double amount) {
        wo.e_2.k(domain, "domain");
        this.domain = domain;
        this.amount = amount;
    }
}
