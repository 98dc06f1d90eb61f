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

	/**
	 * The names MainEventCollector and ActivityCallback read them by. AppEventsCollector sends the sixth
	 * when maintenance begins (Refreshed.ONE) and the second when it has ended (Refreshed.FOUR); the
	 * others follow in the order the collector reads them.
	 */
	public final static MarkerEvent Initial, Idle, TrackSession, ShowAppOpenAd, ShowMaintenance, Restart;

	static
	{
		firstInstance = new MarkerEvent();
		secondInstance = new MarkerEvent();
		thirdInstance = new MarkerEvent();
		fourthInstance = new MarkerEvent();
		fifthInstance = new MarkerEvent();
		sixthInstance = new MarkerEvent();
		Initial = firstInstance;
		Restart = secondInstance;
		Idle = thirdInstance;
		TrackSession = fourthInstance;
		ShowAppOpenAd = fifthInstance;
		ShowMaintenance = sixthInstance;
	}
}
