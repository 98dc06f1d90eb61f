/*
 * Stateless ReferralUiState subtype with one shared instance, created once when the class loads.
 */
package app.landarel;

public final class ReferralEmptyState extends ReferralUiState
{

	public final static ReferralEmptyState instance;

	static
	{
		instance = new ReferralEmptyState();
	}
}
