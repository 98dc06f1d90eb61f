package app.main;

/**
 * Six distinct field-less instances. Receivers tell them apart only by identity, e.g.
 * secondInstance versus sixthInstance.
 */
public final class MarkerEvent extends ViewEvent
{

	public final static MarkerEvent firstInstance;
	public final static MarkerEvent secondInstance;
	public final static MarkerEvent thirdInstance;
	public final static MarkerEvent fourthInstance;
	public final static MarkerEvent fifthInstance;
	public final static MarkerEvent sixthInstance;

	static
	{
		firstInstance = new MarkerEvent();
		secondInstance = new MarkerEvent();
		thirdInstance = new MarkerEvent();
		fourthInstance = new MarkerEvent();
		fifthInstance = new MarkerEvent();
		sixthInstance = new MarkerEvent();
	}
}
