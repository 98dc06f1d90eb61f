/*
 * Text span that runs a sign-up link action when its text is tapped. The tapped view is
 * null-checked but not passed to the action, which takes no arguments.
 */
package app.analytics;

import android.text.style.ClickableSpan;
import android.view.View;

import app.signup.SignUpLinkClickAction;
import callbacks.OnCompleteAction;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {
    public final OnCompleteAction action;

    public ClickableLinkSpan(SignUpLinkClickAction signUpLinkClickAction) {
        this.action = signUpLinkClickAction;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        this.action.invoke();
    }
}
