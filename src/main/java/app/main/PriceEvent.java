/*
 * ViewEvent carrying a double amount; AppEventsCollector sends it for AmountChanged.
 */
package app.main;

public final class PriceEvent extends ViewEvent
{

	public final double amount;


	public PriceEvent(final double amount)
	{
		this.amount = amount;
	}
}
