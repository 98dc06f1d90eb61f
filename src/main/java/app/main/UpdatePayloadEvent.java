/*
 * ViewEvent carrying one TournamentParticipant payload, which the constructor does not check for
 * null.
 */
package app.main;

import app.model3.TournamentParticipant;

public final class UpdatePayloadEvent extends ViewEvent
{

	public final TournamentParticipant payload;


	public UpdatePayloadEvent(final TournamentParticipant payload)
	{
		this.payload = payload;
	}
}
