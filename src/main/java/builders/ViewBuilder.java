/*
 * Builds a view's Hilt component, a ComponentHolder over the application's AppComponent. The
 * caller sets the view through view() and then calls build(), and each build() returns a new
 * ComponentHolder made from the AppComponent alone.
 */
package builders;

import android.view.View;

import app.di.AppComponent;
import app.di.ComponentHolder;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Builds the component of one view (ComponentHolder) over the application's AppComponent.
 */
public final class ViewBuilder implements ViewComponentBuilder {
    public final AppComponent appComponent;
    public View view;

    public ViewBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final ViewComponentBuilder view(View view) {
        this.view = view;
        return this;
    }

    @Override
    public final ViewComponent build() {
        return new ComponentHolder(this.appComponent);
    }
}
