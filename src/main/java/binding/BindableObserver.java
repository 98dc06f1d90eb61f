/*
 * An Attachable that is also told through onChanged when what it watches changes.
 */
package binding;

import app.disposal.Attachable;

public interface BindableObserver extends Attachable {
    void onChanged();
}
