package app.di;

/**
 * Returns a new dm.h_2 on every call; no instance is kept.
 */
public final class ViewModelProviderFactory implements pm.a_2 {
	@Override
	public final Object get() {
		return new dm.h_2();
	}
}
