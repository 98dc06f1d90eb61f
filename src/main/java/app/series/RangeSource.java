/*
 * Source that can report a value range for a given index range.
 */
package app.series;

import app.buffer.MutableRange;
import app.buffer.NumericRange;
import app.buffer.StateQuery;

public interface RangeSource extends Readable, StateQuery {
  MutableRange queryRange(NumericRange boundsRange);
}
