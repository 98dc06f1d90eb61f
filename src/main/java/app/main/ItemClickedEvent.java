/*
 * ViewEvent carrying a required non-null string id and an int index, both fixed at construction.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickedEvent extends ViewEvent
{

	public final String id;
	public final int index;


	public ItemClickedEvent(final String id, final int index)
	{
		Intrinsics.checkNotNullParameter(id, "id");
		this.id = id;
		this.index = index;
	}
}
