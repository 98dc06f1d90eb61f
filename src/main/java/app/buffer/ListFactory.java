/*
 * Creates a new range object chosen by the type code given at construction; create delegates to
 * createList for every code.
 */
package app.buffer;

import common.Factory;

public final class ListFactory implements Factory {
	public final int type;

	public ListFactory(int type) {
		this.type = type;
	}

	public final Range createList() {
		// Codes 1 to 4 each pass a different argument to NumericRange; 5 and any other unlisted
		// code fall to DateRange.
		switch (type) {
			case 0:
				return new DoubleRange();
			case 1:
				return new NumericRange(0);
			case 2:
				return new NumericRange(2);
			case 3:
				return new NumericRange(4);
			case 4:
				return new NumericRange(3);
			default:
				return new DateRange();
		}
	}

	@Override
	public final Object create() {
		switch (type) {
			case 0:
				return createList();
			case 1:
				return createList();
			case 2:
				return createList();
			case 3:
				return createList();
			case 4:
				return createList();
			default:
				return createList();
		}
	}
}
