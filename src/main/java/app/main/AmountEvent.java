package app.main;

/**
 * View event carrying a double amount, stored without a range check.
 */
public final class AmountEvent extends ViewEvent
{

	public final double amount;


	public AmountEvent(final double amount)
	{
		this.amount = amount;
	}
}
