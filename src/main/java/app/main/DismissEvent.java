/*
 * Field-less ViewEvent with one shared instance created at class load.
 */
package app.main;

public final class DismissEvent extends ViewEvent
{

	public final static DismissEvent instance;

	static
	{
		instance = new DismissEvent();
	}
}
