/*
 * ViewEvent holding three LocalizationKey buttons. Only the third constructor argument is checked
 * for null, so the primary and secondary keys may be null.
 */
package app.main;

import app.analytics.LocalizationKey;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonsEvent extends ViewEvent
{

	public final LocalizationKey button;
	public final LocalizationKey primaryButton;
	public final LocalizationKey secondaryButton;


	public ButtonsEvent(final LocalizationKey primaryButton, final LocalizationKey secondaryButton, final LocalizationKey button)
	{
		Intrinsics.checkNotNullParameter(button, "button");
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.button = button;
	}
}
