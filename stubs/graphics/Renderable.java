// Stand-in for the charting library's renderable contract (the library is on no registry here): a chart part that
// is drawn on each chart frame.
package graphics;

public interface Renderable {
}
