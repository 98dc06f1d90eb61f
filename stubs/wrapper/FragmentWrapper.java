// Stand-in for the Facebook SDK's FragmentWrapper (the SDK is not served here): the fragment a share
// dialog starts its activity from.
package wrapper;

import androidx.fragment.app.Fragment;

public final class FragmentWrapper {
    public final Object supportFragment;
    public final Object nativeFragment;

    public FragmentWrapper(Fragment fragment) {
        this.supportFragment = fragment;
        this.nativeFragment = null;
    }
}
