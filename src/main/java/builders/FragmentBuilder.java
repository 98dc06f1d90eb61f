/*
 * Records a fragment, then creates a UseCaseComponent from the three parent components it was
 * constructed with. The fragment setter returns this, so calls chain into build.
 */
package builders;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.ServiceComponent;
import app.di.UseCaseComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the component of one fragment (UseCaseComponent) over its activity's component.
 */
public final class FragmentBuilder implements FragmentComponentBuilder {
    public final AppComponent appComponent;
    public final ServiceComponent serviceComponent;
    /**
     * The activity's component, which the new fragment component sits under alongside the app and
     * service components.
     */
    public final ActivityComponent activityComponent;
    public Fragment fragment;

    public FragmentBuilder(AppComponent appComponent, ServiceComponent serviceComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public final FragmentComponent build() {
        // Each call creates a fresh UseCaseComponent from the same three parents, so two builds
        // give two distinct components.
        return new UseCaseComponent(this.appComponent, this.serviceComponent, this.activityComponent);
    }
}
