/*
 * ViewEvent carrying one boolean flag, fixed at construction.
 */
package app.main;

public final class FlagEvent extends ViewEvent
{

	public final boolean enabled;


	public FlagEvent(final boolean enabled)
	{
		this.enabled = enabled;
	}
}
