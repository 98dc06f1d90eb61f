/*
 * Text buffer tagged with a fixed slot number given at construction.
 */
package chart.view;

public final class LayoutSlot extends TextBuffer {

    public final int slot;

    public LayoutSlot(int slot) {
        super();
        this.slot = slot;
    }
}
