package app.di;

import app.analytics.NotificationPermissionHelper;
import app.analytics.PreferencesDeps;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class UseCaseComponent implements hj.n_2, ij.f_2, jj.f_2, kj.f_2, kj.x_2, lj.g_2, lj.a0_2, mj.b_2, oj.j_2, pj.h_2, qj.b_2,
		sj.e_2, tj.f_2, uj.b_2, uj.d_2, vj.e_2, wj.d_2, xj.e_2, yj.h_2, ck.e_2, dk.b_2, ek.i_2, fk.e_2, gk.m_2, hk.c_2,
		ik.c_2, jk.f_2, kk.p_2, mk.g_2, nk.f_2, ok.i_2, pk.m_2, qk.k_2, rk.h_2, rk.j0_2, rk.d1_2, sk.c_2, sk.l_2, sk.s_2, tk.f_2,
		uk.d_2, vk.d_2, wk.e_2, yk.m_2, zk.d_2, zk.g_2, cl.c_2, dl.k_2, el.e_2, hl.c_2, il.g_2, ll.f_2, ml.h_2, nl.f_2,
		ol.h_2, pl.g_2, DefaultViewModelFactories.FragmentEntryPoint, app.base.Injector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
	public final ActivityComponent activityComponent;
	public final AppComponent appComponent;
	public final ServiceComponent serviceComponent;
	
	/**
	 * Builds a new helper on each call. The value from pathProvider is cast to PreferencesDeps, so
	 * a provider yielding another type throws ClassCastException here.
	 */
	public final NotificationPermissionHelper createUseCase() {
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
		return this.activityComponent.getHiltInternalFactoryFactory();
	}
}
