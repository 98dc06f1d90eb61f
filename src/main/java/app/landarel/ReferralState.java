/*
 * Value holder for one ReferralMessage, which may be null. Equality and hashing depend only on
 * that message, so two states with equal messages compare and hash alike.
 */
package app.landarel;

import app.model3.ReferralMessage;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralState
{

	public final ReferralMessage referralMessage;

	public ReferralState(final ReferralMessage referralMessage)
	{
		this.referralMessage = referralMessage;
	}


	@Override
	public final boolean equals(final Object o)
	{
		if(this == o)
		{
			return true;
		}
		if(!(o instanceof ReferralState))
		{
			return false;
		}
		final ReferralState s = (ReferralState)o;
		if(!Intrinsics.areEqual(referralMessage, s.referralMessage))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		final ReferralMessage referralMessage = this.referralMessage;
		// A null message hashes to 0, which matches equals, since Intrinsics.areEqual treats two
		// nulls as equal.
		return referralMessage == null ? 0 : referralMessage.hashCode();

	}


	@Override
	public final String toString()
	{
		return "State(referralMessage=" + referralMessage + ")";

	}
}
