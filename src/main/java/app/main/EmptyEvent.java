/*
 * Field-less ViewEvent; AppEventsCollector sends its shared instance for Idle.
 */
package app.main;

public final class EmptyEvent extends ViewEvent
{

	public final static EmptyEvent instance;

	static
	{
		instance = new EmptyEvent();
	}
}
