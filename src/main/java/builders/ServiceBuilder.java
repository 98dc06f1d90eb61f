/*
 * Builds a service's Hilt component as a RepositoryComponent over the application's AppComponent.
 * Hilt calls service() and then build(), and each build() call returns a new component made from
 * the AppComponent alone.
 */
package builders;

import android.app.Service;

import app.di.AppComponent;
import app.di.RepositoryComponent;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the component of one service (RepositoryComponent) over the application's AppComponent.
 */
public final class ServiceBuilder implements ServiceComponentBuilder {
    public final AppComponent appComponent;
    public Service service;

    public ServiceBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public final ServiceComponent build() {
        return new RepositoryComponent(this.appComponent);
    }
}
