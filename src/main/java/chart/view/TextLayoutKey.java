/*
 * Immutable layout settings compared by value: centered gravity, normal alignment, padding of 5 at
 * start and end, and 0 at top and bottom. equals and hashCode use the same six fields, so equal
 * keys hash alike. The only constructor fixes every field, so any two instances are equal.
 */
package chart.view;

import android.text.Layout;
import android.view.Gravity;

import java.util.Objects;

// Text layout settings shared by pooled label layouts.
public final class TextLayoutKey {

    public final int gravity;
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingTop;
    public final int paddingBottom;
    public final Layout.Alignment alignment;

    public TextLayoutKey() {

        gravity = Gravity.CENTER;
        alignment = Layout.Alignment.ALIGN_NORMAL;
        paddingStart = 0x5;
        paddingEnd = 0x5;
        paddingTop = 0x0;
        paddingBottom = 0x0;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj != null) {
            // The exact class is required, so an object of any other type is never equal.
            // alignment is compared by reference, which suffices for enum constants.
            if (TextLayoutKey.class == obj.getClass()) {

                TextLayoutKey other = (TextLayoutKey) obj;
                return
                    gravity == other.gravity &&
                    paddingStart == other.paddingStart &&
                    paddingTop == other.paddingTop &&
                    paddingEnd == other.paddingEnd &&
                    paddingBottom == other.paddingBottom &&
                    alignment == other.alignment;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(gravity, alignment, paddingStart, paddingTop, paddingEnd, paddingBottom);
    }
}
