/*
 * Plain holder grouping a label, an icon and an arrow view.
 */
package app.deals;

import android.widget.ImageView;
import android.widget.TextView;

public final class LabelIconArrowHolder {
    public TextView label;
    public ImageView icon;
    public ImageView arrow;
}
