/*
 * Series that can hand out the list holding their newest values.
 */
package app.series;

import app.buffer.TypedList;

public interface Buffered extends AnimationBase {
  TypedList getLatestBuffer();
}
