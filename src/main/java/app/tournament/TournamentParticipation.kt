package app.tournament

import app.model3.Tournament

/**
 * Tournament.withParticipate called on the tournament itself.
 */
fun Tournament.withParticipate(isParticipate: Boolean): Tournament = Tournament.withParticipate(this, isParticipate)
