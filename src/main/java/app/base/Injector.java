package app.base;

/**
 * The component type BaseFragment's injection casts its generated component to (the fragment
 * component, app.di.UseCaseComponent, implements it).
 */
public interface Injector {
}
