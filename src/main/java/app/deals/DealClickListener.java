package app.deals;

/**
 * The target of an opened-deal row's clicks (app.dailyreward.ClickListener kind 2 hands it the deal): the opened
 * deals screen. AnimationBase, the callback DealAdapter is built with, is this contract.
 */
public interface DealClickListener {
}
