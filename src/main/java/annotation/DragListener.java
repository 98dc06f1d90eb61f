/*
 * Callbacks for the start of a drag, each move position, and its end.
 */
package annotation;

public interface DragListener {
  void onDragStart();

  void onDragMove(float x, float y);

  void onDragEnd();
}
