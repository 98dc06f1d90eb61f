/*
 * Field-less ViewEvent with one shared instance created at class load.
 */
package app.main;

public final class ClosedEvent extends ViewEvent
{

	public static final ClosedEvent instance;

	static
	{
		instance = new ClosedEvent();
	}
}
