// Stand-in for the charting library's render state (the library is on no registry here): whether a chart part
// must be measured again and redrawn.
package state;

public class RenderState {
    public boolean invalidated;
    public boolean redrawRequested;
}
