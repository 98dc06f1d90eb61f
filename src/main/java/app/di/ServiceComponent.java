/*
 * Activity-retained component holding what every activity component built from it shares: the
 * wrapped navigation service given at construction and a single retained lifecycle. Activity
 * components are created through its builder, which passes a reference back to this instance, and
 * ActivityComponent reads the router and navigator holder from that reference.
 */
package app.di;

import builders.ActivityBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

import wrapper.ResultWrapper;

public final class ServiceComponent implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, dagger.hilt.internal.GeneratedComponent {
	public final ServiceComponent self;
	public final AppComponent appComponent;
	public final ResultWrapper service;
	public final javax.inject.Provider provider;
	public ServiceComponent(AppComponent appComponent, ResultWrapper service) {
		this.self = this;
		this.appComponent = appComponent;
		this.service = service;
		// ViewModelProviderFactory makes a new RetainedLifecycleImpl on each get(); DoubleCheck
		// keeps the first one, so every getActivityRetainedLifecycle call on this component
		// returns that same lifecycle.
		this.provider = dagger.internal.DoubleCheck.provider(new ViewModelProviderFactory());
	}

	@Override
	public final ActivityComponentBuilder activityComponentBuilder() {
		// New builder per call, each tied to this retained component and the app component.
		return new ActivityBuilder(this.appComponent, this);
	}

	@Override
	public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
		return (ActivityRetainedLifecycle) this.provider.get();
	}
}
