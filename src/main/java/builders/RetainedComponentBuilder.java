package builders;

import app.di.AppComponent;
import app.di.ServiceComponent;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import wrapper.ResultWrapper;

/**
 * Builds the activity-retained component (ServiceComponent) of one activity over the application's
 * AppComponent.
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;
    public SavedStateHandleHolder holder;

    public RetainedComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.holder = holder;
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        // The activity-retained navigation: one Cicerone (its router and navigator holder) for the
        // activity's lifetime, which ResultAdapter hands out as every view model's router.
        return new ServiceComponent(this.appComponent, new ResultWrapper(com.github.terrakok.cicerone.Cicerone.Companion.create()));
    }
}
