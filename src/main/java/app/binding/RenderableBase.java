/*
 * Abstract pass-through that hands the class to ServiceBinding's constructor.
 */
package app.binding;

import chart.series.ServiceBinding;

public abstract class RenderableBase extends ServiceBinding {
    public RenderableBase(Class<?> cls) {
        super(cls);
    }
}
