/*
 * Plain holder grouping a label text view with an icon view.
 */
package app.deals;

import android.widget.ImageView;
import android.widget.TextView;

public final class LabelIconHolder {
    public TextView label;
    public ImageView icon;
}
