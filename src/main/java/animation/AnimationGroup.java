/*
 * Starts each animator in the public animators list in order, and swallows any exception one
 * throws so the rest still start.
 */
package animation;

import app.view.Playable;
import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationGroup implements Playable {
  /**
   * Must be assigned before playAll, since a null list fails at the iterator call.
   */
  public ArrayList<AnimationBase> animators;
  
  @Override
  public final void playAll() {
    Iterator<AnimationBase> iterator = this.animators.iterator();
    while (iterator.hasNext()) {
      AnimationBase animationBase = iterator.next();
      try {
        animationBase.play();
      } catch (Exception exception) {
        // a failing animation must not stop the remaining ones
      }
    } 
  }
}
