package app.di;

import wrapper.ResultWrapper;

public final class ServiceComponent implements am.a_2, em.a_2, em.e_2, dagger.hilt.internal.GeneratedComponent {
	public final ServiceComponent self;
	public final AppComponent appComponent;
	public final ResultWrapper service;
	public final javax.inject.Provider provider;
	public ServiceComponent(AppComponent appComponent, ResultWrapper service) {
		this.self = this;
		this.appComponent = appComponent;
		this.service = service;
		// Each ServiceComponent gets a provider built from its own factory instance.
		this.provider = dagger.internal.DoubleCheck.provider(new ViewModelProviderFactory());
	}
}
