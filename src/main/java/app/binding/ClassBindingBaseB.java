/*
 * Abstract pass-through that only forwards the bound class to ClassBindingBase.
 */
package app.binding;

public abstract class ClassBindingBaseB extends ClassBindingBase {
    public ClassBindingBaseB(Class<?> cls) {
        super(cls);
    }
}
