package app.buffer;

/** Marks the NumericRange copy constructor that keeps the short kind; never instantiated. */
public final class ShortRangeTag {

    private ShortRangeTag() {
    }
}
