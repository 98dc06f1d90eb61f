/*
 * Field-less ViewEvent; AppEventsCollector sends its shared instance for Refreshed.THREE.
 */
package app.main;

public final class RetryEvent extends ViewEvent
{

	public final static RetryEvent instance;

	static
	{
		instance = new RetryEvent();
	}
}
