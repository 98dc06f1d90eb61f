/*
 * Contract for objects that can hand out an Android Context.
 */
package app.disposal;

import android.content.Context;

public interface ContextProvider {

    Context getContext();
}
