/*
 * Records an activity, then creates an ActivityComponent from it and the two parent components
 * passed in at construction.
 */
package builders;

import android.app.Activity;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.ServiceComponent;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the component of one activity (ActivityComponent) over its activity-retained component.
 */
public final class ActivityBuilder implements ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final ServiceComponent serviceComponent;
    public Activity activity;

    public ActivityBuilder(AppComponent appComponent, ServiceComponent serviceComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        // Stored for build; returning this lets the call chain straight into build.
        this.activity = activity;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.ActivityComponent build() {
        // Passes the activity as last stored, which is null if activity() was never called. Each
        // build yields a new component.
        return new ActivityComponent(this.appComponent, this.serviceComponent, this.activity);
    }
}
