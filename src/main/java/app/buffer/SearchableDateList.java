/*
 * Joins typed-list and state-query contracts and adds a range-based index lookup.
 */
package app.buffer;

public interface SearchableDateList extends TypedList, StateQuery {

    public int indexOfRange(Comparable range, int count);

}
