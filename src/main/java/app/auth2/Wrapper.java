package app.auth2;

import android.view.View;
import android.view.ViewGroup;

/**
 * Each constructor sets kind and gives the four Object slots a different meaning. A method works
 * only on an instance built by the constructor whose slot types it casts to. On any other kind the
 * casts throw ClassCastException, or an unset slot gives NullPointerException.
 */
public final class Wrapper {
    // selects which role this instance plays
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    public Wrapper(ViewGroup viewGroup, View view, View view2, View view3, int i) {
        this.kind = i;
        this.primary = viewGroup;
        this.secondary = view;
        this.tertiary = view2;
        this.quaternary = view3;
    }

    // The root view, for callers that read the binding's root.
    public final View getRoot() {
        return (View) this.primary;
    }
}
