package a3;

import android.view.View;

/**
 * A view binding under the one shape its users share: the root in viewB (also as root), the
 * looked-up views in viewC to viewK in their layout order, and kind, the number the builder passes
 * for its layout.
 */
public class BindingViews {
    public final View root;
    public final View viewB;
    public final View viewC;
    public final View viewD;
    public final View viewE;
    public final View viewF;
    public final View viewG;
    public final View viewH;
    public final View viewI;
    public final View viewJ;
    public final View viewK;
    public final int kind;

    public BindingViews(View root, View viewC, View viewD, View viewE, View viewF, View viewG, View viewH, View viewI, View viewJ, View viewK, int kind) {
        this.root = root;
        this.viewB = root;
        this.viewC = viewC;
        this.viewD = viewD;
        this.viewE = viewE;
        this.viewF = viewF;
        this.viewG = viewG;
        this.viewH = viewH;
        this.viewI = viewI;
        this.viewJ = viewJ;
        this.viewK = viewK;
        this.kind = kind;
    }
}
