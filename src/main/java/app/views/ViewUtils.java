package app.views;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

/**
 * The view helpers the lobby info screen's binders call (LobbyStateCollector, ProfileImageTarget).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void setTextColorRes(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /** Tints the view's background (the reward button: green when enabled, gray otherwise). */
    public static void setColorRes(View view, int colorRes) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }

    /**
     * ProfileImageTarget's failure path: the initials fall back in place of the photo, so the view is
     * shown (the first commit's name for the call is kept).
     */
    public static void hide(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
