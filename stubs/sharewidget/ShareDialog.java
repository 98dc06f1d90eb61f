// Stand-in for the Facebook SDK's ShareDialog (the SDK is not served here): its mode handlers are
// filled by the caller (see ShareDialogModeHandler).
package sharewidget;

import com.facebook.internal.AppCall;

import java.util.List;

import wrapper.FragmentWrapper;

public final class ShareDialog {
    public static final int DEFAULT_REQUEST_CODE = 64207;

    public final FragmentWrapper fragmentWrapper;
    public final int requestCode;
    public boolean isAutomaticMode;
    public List modeHandlers;

    public ShareDialog(FragmentWrapper fragmentWrapper, int requestCode) {
        this.fragmentWrapper = fragmentWrapper;
        this.requestCode = requestCode;
    }

    public AppCall createBaseAppCall() {
        return new AppCall(requestCode);
    }
}
