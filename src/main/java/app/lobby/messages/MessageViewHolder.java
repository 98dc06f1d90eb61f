/*
 * Holds the views of one lobby message row, the click callback, and a PrettyTime formatter used to
 * show each message's age.
 */
package app.lobby.messages;

import android.widget.LinearLayout;

import app.analytics.Localization;
import app.auth2.Wrapper;

import org.ocpsoft.prettytime.PrettyTime;

public final class MessageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int defaultValue;
    public final BaseResampler callback;
    public final Wrapper binding;
    /**
     * Built once per holder in the localization's locale and reused on every bind.
     */
    public final PrettyTime prettyTime;

    static {
        defaultValue = 0;
    }

    public MessageViewHolder(Wrapper binding, BaseResampler callback, Localization localization) {
        super((LinearLayout) binding.primary);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localization, "localization");
        this.binding = binding;
        this.callback = callback;
        this.prettyTime = new PrettyTime(localization.locale);
    }
}
