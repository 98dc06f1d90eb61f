/*
 * Groups an icon ImageView with a title TextView and a value TextView; the constructor stores the
 * three views as given, with no root view and no lookup.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

public final class IconTextBinding {
    public final TextView valueText;

    public final ImageView iconImage;

    public final TextView titleText;

    public IconTextBinding(ImageView iconImage, TextView titleText, TextView valueText) {
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
