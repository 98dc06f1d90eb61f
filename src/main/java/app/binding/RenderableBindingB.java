/*
 * Final subclass that passes the code straight to RenderableBinding.
 */
package app.binding;

public final class RenderableBindingB extends RenderableBinding {
    public RenderableBindingB(int i) {
        super(i);
    }
}
