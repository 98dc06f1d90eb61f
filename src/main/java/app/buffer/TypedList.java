/*
 * List of boxed primitive values that can be parcelled, with min and max lookup, range computation
 * into a MutableRange and bulk copy into double and integer value buffers.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.core.model.DoubleValues;
import com.scichart.core.model.IntegerValues;

import java.util.ArrayList;
import java.util.List;

public interface TypedList extends List, Parcelable {

    Comparable minValue();
    void computeRange(int start, int end, MutableRange range);
    void computeAll(MutableRange range);

    void copyInto(DoubleValues xValues, IntegerValues indexValues);
    boolean addAllList(ArrayList list);
    Comparable maxValue();
}
