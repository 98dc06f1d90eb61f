package builders;

import androidx.lifecycle.SavedStateHandle;

import app.di.AppComponent;
import app.di.ServiceComponent;
import app.di.ServiceModule;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component (ServiceModule) of one view model: ActivityComponent sets the app
 * and service components, the view-model factory sets the saved-state handle and the lifecycle.
 */
public final class ViewModelParams implements ViewModelComponentBuilder {
    public AppComponent appComponent;
    public ServiceComponent serviceComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        return new ServiceModule(this.appComponent, this.serviceComponent, this.savedStateHandle);
    }
}
