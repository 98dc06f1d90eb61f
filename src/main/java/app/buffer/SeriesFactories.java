/*
 * Fills a static class-to-ListFactory table once at class load, then creates MutableRange objects
 * by value class or copies existing ones.
 */
package app.buffer;

import common.Factory;
import common.ErrorLogger;

import java.util.Date;
import java.util.HashMap;

/** A static factory that either creates or copies instances by value type
 */
public abstract class SeriesFactories {
	public static final HashMap factories = new HashMap();

	static {
		// Double, Float, Integer, Short, Long and Date get type codes 0 through 5 in that order.
		Factory listOfDoubles = new ListFactory(0);
		Factory listOfFloats = new ListFactory(1);
		Factory listOfInts = new ListFactory(2);
		Factory listOfShorts = new ListFactory(3);
		Factory listOfLongs = new ListFactory(4);
		Factory listOfDates = new ListFactory(5);
		factories.put(Double.class, listOfDoubles);
		factories.put(Float.class, listOfFloats);
		factories.put(Integer.class, listOfInts);
		factories.put(Short.class, listOfShorts);
		factories.put(Long.class, listOfLongs);
		factories.put(Date.class, listOfDates);
	}

	/**
	 * Returns null when copy throws CloneNotSupportedException, after the exception is handed to
	 * ErrorLogger.log.
	 */
	public static MutableRange copySeries(MutableRange original) {
		MutableRange nullObject = null;
		try {
			nullObject = original.copy();
		} catch (CloneNotSupportedException e) {
			ErrorLogger.log(e);
		}
		return nullObject;
	}

	/**
	 * Lookup is by exact Class key, so unregistered classes, including subclasses of a key such as
	 * java.sql.Date, give null.
	 */
	public static MutableRange createByClass(Class seriesClass) {
		Factory factory = (Factory) factories.get(seriesClass);
		MutableRange mutableRange = null;
		if (factory != null) {
			Object object = factory.create();
			mutableRange = (MutableRange) object;
		}
		return mutableRange;
	}

}
