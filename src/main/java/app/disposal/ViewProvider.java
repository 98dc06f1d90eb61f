/*
 * Contract for objects that expose an Android View.
 */
package app.disposal;

import android.view.View;

public interface ViewProvider {

    View getView();
}
