package app.di;

/**
 * Keeps the AppComponent it is given and adds no state.
 */
public final class ComponentHolder implements bl.d_2, bl.j_2, bl.n_2, xl.i_2, gm.a_2 {

    public final AppComponent component;

    public ComponentHolder(AppComponent component) {
        this.component = component;
    }
}
