package views;

import android.widget.TextView;

import ads.protocol.DurationUtils;

/**
 * The text helpers the tournament screen's collector calls by this name; they stand in
 * ads.protocol.DurationUtils (the text is set only when it changed).
 */
public final class ViewExtensions {
    public static void setText(TextView view, CharSequence text) {
        DurationUtils.setText(view, text);
    }

    public static void setTextColorRes(TextView view, int colorRes) {
        DurationUtils.setTextColorRes(view, colorRes);
    }
}
