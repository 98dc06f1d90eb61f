/*
 * Holds one TraderDealsFragment reference, fixed when it is constructed.
 */
package deals;

public final class DealsFragmentRef {
    public final TraderDealsFragment fragment;

    public DealsFragmentRef(TraderDealsFragment traderDealsFragment) {
        this.fragment = traderDealsFragment;
    }
}
