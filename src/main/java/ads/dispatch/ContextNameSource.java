package ads.dispatch;

import android.content.Context;

/** Derives a string value from a {@link Context}. */
public interface ContextNameSource {

  /**
   * Called with the container's Context when TracedProvider's kind is 0.
   */
  String getName(Context context);
}
