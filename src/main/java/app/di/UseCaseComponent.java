/*
 * Fragment-level component that keeps the app, retained and activity components, builds a
 * notification-permission helper on demand and gives fragments the same view-model factory setup
 * that their activity uses.
 */
package app.di;

import app.analytics.NotificationPermissionHelper;
import app.analytics.PreferencesDeps;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class UseCaseComponent implements DefaultViewModelFactories.FragmentEntryPoint, app.base.Injector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
	public final ActivityComponent activityComponent;
	public final AppComponent appComponent;
	public final ServiceComponent serviceComponent;
	
	public final NotificationPermissionHelper createUseCase() {
		// A new helper on every call, built from whatever the app component's path provider
		// returns.
		return new NotificationPermissionHelper((PreferencesDeps)this.appComponent.pathProvider.get());
	}
	/** The singleton component under the name the fragments' own injection reads it by. */
	public final AppComponent getSingletonComponent() {
		return this.appComponent;
	}
	public UseCaseComponent(AppComponent appComponent, ServiceComponent serviceComponent, ActivityComponent activityComponent) {
		this.appComponent = appComponent;
		this.serviceComponent = serviceComponent;
		this.activityComponent = activityComponent;
	}

	@Override
	public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// Delegates to the activity component, which builds a fresh factory with the same key set
		// and params on each call.
		return this.activityComponent.getHiltInternalFactoryFactory();
	}
}
