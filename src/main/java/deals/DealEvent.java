package deals;

/**
 * One-shot event of the trader deals list.
 */
public abstract class DealEvent {
}
