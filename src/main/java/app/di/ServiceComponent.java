package app.di;

import rc.w0_2;

public final class ServiceComponent implements am.a_2, em.a_2, em.e_2, dagger.hilt.internal.GeneratedComponent {
	public final ServiceComponent self;
	public final AppComponent appComponent;
	public final w0_2 service;
	public final javax.inject.Provider provider;
	public ServiceComponent(AppComponent appComponent, w0_2 service) {
		this.self = this;
		this.appComponent = appComponent;
		this.service = service;
		// Each ServiceComponent gets a provider built from its own factory instance.
		this.provider = dagger.internal.DoubleCheck.provider(new ViewModelProviderFactory());
	}
}
