/*
 * Plain holder of label switches and size limits, with no behavior.
 */
package chart.view;

public final class LabelFlags {
    public boolean enabled;
    public boolean visible;
    public int minSize;
    public int maxSize;
    public boolean inverted;
}
