/*
 * ViewEvent that keeps the passed list itself, not a copy.
 */
package app.main;

import java.util.ArrayList;
import java.util.List;

public final class ItemsEvent extends ViewEvent
{

	public final List items;


	public ItemsEvent(ArrayList items)
	{
		super();
		this.items = items;
	}
}
