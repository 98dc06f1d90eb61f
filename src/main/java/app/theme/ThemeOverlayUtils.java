/*
 * Wraps a Context so a view's materialThemeOverlay attribute, plus any theme attribute it sets,
 * takes effect on that view's context. It reads the overlay id first and returns the context
 * unchanged when there is none or it is already applied. Otherwise it builds a ThemeContextWrapper
 * and layers the view's theme on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.lannovia.app.R;

import k.ThemeContextWrapper;

/**
 * Utility class to help apply a {@code materialThemeOverlay} on top of a context.
 */
public abstract class ThemeOverlayUtils {

    public static final int[] themeAttrs = {
        android.R.attr.theme,
        R.attr.theme
    };

    public static final int[] materialThemeOverlayAttrs = {
        R.attr.materialThemeOverlay
    };


    public static Context wrapWithThemeOverlay(
        final Context context,
        final AttributeSet attrs,
        final int defStyleAttr,
        final int defStyleRes
    ) {
        TypedArray ta1 = context.obtainStyledAttributes(attrs, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
        int materialThemeOverlayId = ta1.getResourceId(0, 0);
        // TypedArrays are pooled, so each is recycled as soon as its value is read.
        ta1.recycle();

        // Skipping a context already wrapped with the same overlay keeps repeated calls from
        // stacking identical wrappers.
        boolean needsWrapping = materialThemeOverlayId != 0
            && !(context instanceof ThemeContextWrapper
            && ((ThemeContextWrapper) context).themeResId == materialThemeOverlayId);

        if (!needsWrapping) {
            return context;
        }

        ThemeContextWrapper contextWrapper = new ThemeContextWrapper(context, materialThemeOverlayId);

        TypedArray ta2 = context.obtainStyledAttributes(attrs, themeAttrs);
        int androidTheme = ta2.getResourceId(0, 0);
        int appTheme = ta2.getResourceId(1, 0);
        ta2.recycle();

        // android:theme wins over the app attribute: with values A and B this applies A, and with
        // 0 and B it applies B.
        int theme = androidTheme != 0 ? androidTheme : appTheme;
        // Apply the theme given in the attributes, if any, on top of the overlay
        if (theme != 0) {
            contextWrapper.getTheme().applyStyle(theme, true);
        }

        return contextWrapper;
    }

}
