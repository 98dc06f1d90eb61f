package app.deals2;

/**
 * One-shot event of the deals lists, shown as a dialog or a page.
 */
public abstract class DealsEvent {
}
