/*
 * Keeps a view group, six views, two text views and an integer tag in public fields typed as
 * Object, so callers must cast each field back.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holder whose untyped fields serve several unrelated roles; {@link #kind} tells which one.
 */
public final class AdWebBarHelper {
    /**
     * The only final field; the others can be reassigned after construction.
     */
    public final int kind;
    public Object name;
    public Object context;
    public Object container;
    public Object webView;
    public Object owner;
    public Object backButton;
    public Object forwardButton;
    public Object cache;
    public Object goToBrowserButton;

    public AdWebBarHelper(ViewGroup group, View view1, View view2, View view3, View view4, View view5, View view6,
            TextView text1, TextView text2, int kindTag) {
        this.kind = kindTag;
        // Arguments go to fields by position, not by name: group to context, view6 to name, text1
        // to cache, text2 to goToBrowserButton.
        this.context = group;
        this.container = view1;
        this.webView = view2;
        this.owner = view3;
        this.backButton = view4;
        this.forwardButton = view5;
        this.name = view6;
        this.cache = text1;
        this.goToBrowserButton = text2;
    }
}
