/*
 * Sets up Hilt injection for a fragment. The fragment component is created lazily under a lock,
 * and each onAttach builds a context wrapper once and then injects three members exactly once from
 * that component. getContext and onGetLayoutInflater hand out the wrapper so views and lookups see
 * the component, and getDefaultViewModelProviderFactory wraps the base factory.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.account.NavigationDrawerFragment;
import app.analytics.EventReporter;
import app.analytics.Localization;
import app.ads.interstitial.InterstitialLoader;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.di.AppComponent;
import app.di.UseCaseComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends NavigationDrawerFragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked lock below hands other threads a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public ContextWrapper componentManager;
    /**
     * Set once, in initContext, from FragmentGetContextFix; when true, getContext keeps returning
     * the wrapper after the base context is gone.
     */
    public boolean contextReady;
    public final Object lock = new Object();
    /**
     * Guards injectMembers, which both onAttach overloads call, so injection happens only once.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when the base context is gone and contextReady is false; otherwise the wrapper
        // is made on demand and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in and wrapped, so the returned factory is built on top of
        // the fragment's default one.
        ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, base);
    }

    public final void initContext() {
        // Only the first call builds the wrapper and reads the flag; later calls return at once.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            Object component = generatedComponent();
            // Assumes the concrete fragment is a HomeFragment and the component a
            // UseCaseComponent; any other class throws ClassCastException here.
            NavigationDrawerFragment fragment = (HomeFragment) this;
            UseCaseComponent fragmentComponent = (UseCaseComponent) component;
            AppComponent appComponent = fragmentComponent.appComponent;
            // Two members come from the app-level component and the interstitial loader from the
            // activity component, each obtained with get().
            fragment.eventsProvider = (EventReporter) appComponent.analyticsRepositoryProvider.get();
            fragment.localization = (Localization) appComponent.localizationProvider.get();
            fragment.interstitialAdLoader = (InterstitialLoader) fragmentComponent.activityComponent.interstitialLoaderProvider.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper so views inflated by this fragment get the component
        // context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the given message when a wrapper exists from an earlier attach to a different
        // activity; a first attach passes because componentManager is still null.
        dagger.hilt.internal.Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }
}
