/*
 * Gives a fragment its Hilt components through three shared pieces of state: a lazily built
 * FragmentComponentManager, a context wrapper handed out by getContext and by layout inflation,
 * and a flag that limits injection to one run. View models come from a Hilt-aware factory. Both
 * onAttach overloads build the wrapped context first and then inject, so repeated attach calls
 * still inject only once.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ads.interstitial.InterstitialLoader;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.UseCaseComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.analytics.Localization;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class BaseFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean injected;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object lock = new Object();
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
        // Returns null while there is no host context unless the flag set in initComponentContext
        // is true; otherwise the wrapper is built on first use and returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models marked for injection can be built
        // while the default factory serves the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Built once; later calls keep the first wrapper, which is what the activity check in
        // onAttach(Activity) compares against.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag takes Hilt's get-context-fix setting for the host context, and getContext
            // uses it to decide whether to return null when no host context remains.
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before the work, so a second onAttach call returns at once and fields
        // are filled only the first time.
        if (!injectionDone) {
            injectionDone = true;
            Injector injector = (Injector) generatedComponent();
            // Precondition: the instance is a LobbyFragment, because the fields below are set on
            // it.
            LobbyFragment lobbyFragment = (LobbyFragment) this;
            UseCaseComponent useCaseComponent = (UseCaseComponent) injector;
            // Localization comes from the app-level provider and the interstitial loader from the
            // activity-level provider.
            lobbyFragment.localization = (Localization) useCaseComponent.appComponent.localizationProvider.get();
            lobbyFragment.interstitialAdLoader = (InterstitialLoader) useCaseComponent.activityComponent.interstitialLoaderProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Sets up the wrapped context, then injects; the flag inside inject stops later attach
        // calls from injecting again.
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater over a wrapped context gives views inflated for this fragment a
        // context tied to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentManager;
        // Fails if the fragment already holds a wrapper for a different activity, since that
        // wrapper would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
