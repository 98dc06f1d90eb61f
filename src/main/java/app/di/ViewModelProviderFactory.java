package app.di;

/**
 * Returns a new RetainedLifecycleImpl on every call; no instance is kept.
 */
public final class ViewModelProviderFactory implements javax.inject.Provider {
	@Override
	public final Object get() {
		return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
	}
}
