/*
 * Shares a referral code from the reward dialog through a share chooser, the Facebook link share
 * dialog, or the clipboard. Each path translates share_ref_text with the code, so the wording
 * comes from localization. The link path depends on the ShareDialog that RewardStateRenderer
 * stores on the fragment's ShareHelper and on that helper's shareUrl. It walks the dialog's mode
 * handlers to build an app call and launch it.
 */
package app.reward;

import android.app.Fragment;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.internal.AppCall;

import java.util.ArrayList;
import java.util.Iterator;

import crashshield.CrashShieldHandler;
import app.analytics.LocalizationKey;
import presenter.DialogPresenter;
import sharemodel.ShareLinkContent;
import sharemodel.ShareLinkContentBuilder;
import sharewidget.ShareDialog;
import sharewidget.ShareDialogModeHandler;
import sharing.ShareHelper;
import wrapper.FragmentWrapper;

public final class ShareReferralClickListener implements View.OnClickListener {

    public final int action;

    public final RewardDialogFragment fragment;

    public final String code;

    public ShareReferralClickListener(RewardDialogFragment fragment, String code, int action) {
        this.action = action;
        this.fragment = fragment;
        this.code = code;
    }

    private void shareInText(
            String code
    ) {
        Context context = fragment.requireContext();
        String title = fragment.getLocalization().translate(LocalizationKey.share_ref_title);
        String text = fragment.getLocalization().translate(LocalizationKey.share_ref_text, code);
        // ACTION_SEND with text/plain, wrapped in a chooser titled with share_ref_title, lets the
        // user pick any app that accepts plain text.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }

    private void copyToClipboard(
            String code
    ) {
        Context context = fragment.requireContext();
        String title = fragment.getLocalization().translate(LocalizationKey.share_ref_title);
        String text = fragment.getLocalization().translate(LocalizationKey.share_ref_text, code);
        String success = fragment.getLocalization().translate(LocalizationKey.share_ref_copied);
        // When getSystemService returns null, nothing is copied, but the toast still shows.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the share title, and the copied text is the whole translated message
        // rather than the bare code.
        ClipData data = ClipData.newPlainText(title, text);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(data);
        }
        Toast.makeText(context, success, Toast.LENGTH_LONG).show();
    }

    private void shareInLink(
            String code
    ) {
        String link = fragment.getLocalization().translate(LocalizationKey.share_ref_text, code);
        ShareHelper helper = fragment.analytics;
        ShareLinkContentBuilder builder = new ShareLinkContentBuilder();
        // The link comes from helper.shareUrl cast to String, and the translated message is
        // attached as the quote.
        builder.contentUrl = Uri.parse((String) helper.shareUrl);
        builder.quote = link;
        ShareLinkContent content = new ShareLinkContent(builder);
        ShareDialog dialog = (ShareDialog) helper.shareDialog;
        // Without the dialog stored by the renderer's type-4 state there is nothing to show, so
        // the click returns here.
        if (dialog == null) {
            return;
        }
        dialog.isAutomaticMode = true;
        // The handler list is built once per dialog and cached. Its order sets preference, because
        // the loop below stops at the first handler that can show the content.
        if (dialog.modeHandlers == null) {
            ArrayList list = new ArrayList<>();
            list.add(new ShareDialogModeHandler(dialog, 2, 0));
            list.add(new ShareDialogModeHandler(dialog, 1, 0));
            list.add(new ShareDialogModeHandler(dialog, 4, 0));
            list.add(new ShareDialogModeHandler(dialog, 0, 0));
            list.add(new ShareDialogModeHandler(dialog, 3, 0));
            dialog.modeHandlers = list;
        }
        // The first handler that can show the content creates the app call
        Iterator iterator = dialog.modeHandlers.iterator();
        Intent intent = null;
        int requestCode = 0;
        AppCall appCall = null;
        // For example, if the first handler can't show the link but the second can, the second's
        // app call is used. A FacebookException from that handler yields a base call marked with
        // the validation error, and later handlers are not tried.
        while (iterator.hasNext()) {
            ShareDialogModeHandler handler = (ShareDialogModeHandler) iterator.next();
            if (!handler.canShow(content)) {
                continue;
            }
            try {
                appCall = handler.createAppCall(content);
            } catch (FacebookException e) {
                appCall = dialog.createBaseAppCall();
                DialogPresenter.setupAppCallForValidationError(appCall, e);
            }
            break;
        }
        // When no handler accepts the content, a base call carrying an explanatory validation
        // error is launched instead.
        if (appCall == null) {
            appCall = dialog.createBaseAppCall();
            DialogPresenter.setupAppCallForValidationError(appCall,
                    new FacebookException("Unable to show the provided content via the web or the installed version of the Facebook app. Some dialogs are only supported starting API 14."));
        }
        FragmentWrapper fragmentWrapper = dialog.fragmentWrapper;
        if (fragmentWrapper == null) {
            CrashShieldHandler.isObjectCrashing(appCall);
            CrashShieldHandler.isObjectCrashing(appCall);
            throw new NullPointerException();
        }
        // Each read from the app call is guarded by the crash shield. If the call is flagged or
        // the read throws, intent stays null and requestCode stays 0.
        if (!CrashShieldHandler.isObjectCrashing(appCall)) {
            try {
                intent = (Intent) appCall.requestIntent;
            } catch (Throwable t) {
                CrashShieldHandler.handleThrowable(appCall, t);
            }
        }
        if (!CrashShieldHandler.isObjectCrashing(appCall)) {
            try {
                requestCode = appCall.requestCode;
            } catch (Throwable t) {
                CrashShieldHandler.handleThrowable(appCall, t);
            }
        }
        androidx.fragment.app.Fragment supportFragment = (androidx.fragment.app.Fragment) fragmentWrapper.supportFragment;
        // Launches from the support fragment when the wrapper holds one, otherwise from the
        // platform fragment, so the result comes back to the fragment the dialog was built with.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            ((Fragment) fragmentWrapper.nativeFragment).startActivityForResult(intent, requestCode);
        }
        if (CrashShieldHandler.isObjectCrashing(appCall)) {
            return;
        }
        // Records the call as pending after the launch, unless the shield has flagged it. A
        // throwable goes to the shield.
        try {
            AppCall.setPending(appCall);
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(appCall, t);
        }
    }

    @Override
    public final void onClick(View view) {
        // 0: share as text, 1: share via Facebook, other: copy to clipboard
        switch (action) {
            case 0: {
                shareInText(code);
                break;
            }
            case 1: {
                shareInLink(code);
                break;
            }
            default: {
                copyToClipboard(code);
                break;
            }
        }
    }
}
