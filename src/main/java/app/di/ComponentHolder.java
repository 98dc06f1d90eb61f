package app.di;

/**
 * Keeps the AppComponent it is given and adds no state.
 */
public final class ComponentHolder implements bl.d_2, bl.j_2, bl.n_2, xl.i_2, dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {

    public final AppComponent component;

    public ComponentHolder(AppComponent component) {
        this.component = component;
    }
}
