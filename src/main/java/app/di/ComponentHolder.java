/*
 * Wraps the singleton AppComponent so view-level code implementing these interfaces can reach its
 * providers.
 */
package app.di;

public final class ComponentHolder implements app.chart2.WeekendComponent, closedeal.ComponentProvider, dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {

    public final AppComponent singletonComponent;

    public ComponentHolder(AppComponent component) {
        this.singletonComponent = component;
    }
}
