/*
 * Shows a splash screen made of a background image and a logo image, and reports a screen-viewed
 * analytics event once its view exists. Hilt wiring runs through FragmentComponentManager: the
 * fragment's context and layout inflater are wrapped so dependencies resolve from the fragment
 * component, and the analytics reporter is pulled once from that component on the first attach.
 * The calls must come in lifecycle order: onAttach injects analytics, onCreateView builds the
 * binding, onViewCreated uses both, and onDestroyView drops the binding again.
 */
package app.auth3;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import analytics.EventPreset;
import app.analytics.EventReporter;
import app.auth2.Wrapper;
import app.di.UseCaseComponent;

import com.lannovia.app.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import perf.screen.ScreenTraceFragment;

public final class AuthSplashFragment extends ScreenTraceFragment implements GeneratedComponentManager {
    /**
     * Filled on the first onAttach; onViewCreated throws if it is still null at that point.
     */
    public EventReporter analytics;
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated reads the background
     * image from tertiary and the logo from quaternary.
     */
    public Wrapper binding;
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once by initContext around the host context and then returned by getContext instead
     * of that context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Copied from the FragmentGetContextFix flag; when true, getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean contextInitialized;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the reporter is looked up only on the first attach,
     * whichever overload runs first.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile so a thread skipping the lock sees
        // a fully built instance, and the lock ensures only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns null only when the fragment has no host context and the fix flag is false; in every
     * other case it makes sure the wrapper exists and hands that back.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    /**
     * Wraps the default factory so view models requested by this fragment can be built by Hilt.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call does any work, so the wrapper and flag stay tied to the context seen at
     * that moment; it must run after super.onAttach, because before that super.getContext() is
     * null.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass must attach first so that initContext can see a host context.
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            // The reporter comes from the application-level component reached through the fragment
            // component.
            this.analytics = (EventReporter) ((UseCaseComponent) generatedComponent()).appComponent.analyticsRepositoryProvider.get();
        }
    }

    /**
     * Inflates without attaching to the container, then looks up each required child in turn; i2
     * always holds the id being looked up, so if ivLogoSplash is absent the exception names
     * ivLogoSplash rather than ivBgSplash.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.auth_splash_fragment, container, false);
        FrameLayout frameLayout = (FrameLayout) inflate;
        int i2 = R.id.ivBgSplash;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBgSplash);
        if (imageView != null) {
            i2 = R.id.ivLogoSplash;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivLogoSplash);
            if (imageView2 != null) {
                // The root frame is passed twice, as the binding's root and as its first view.
                this.binding = new Wrapper(frameLayout, frameLayout, imageView, imageView2, 12);
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                return frameLayout;
            }
        }
        // Reached only when one of the two images is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old views; onViewCreated throws if it runs without a
        // fresh onCreateView.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every view inflated for this fragment gets the Hilt context wrapper instead of the plain
        // inflater context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Wrapper wrapper = this.binding;
        // Throws IllegalStateException when no binding exists, for example if the view was already
        // destroyed.
        if (wrapper == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // Both images are switched to the software layer type before
        // their drawables are set.
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_splash);
        Drawable drawable2 = ContextCompat.getDrawable(requireContext(), R.drawable.ic_forex_royale);
        ((ImageView) wrapper.quaternary).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ((ImageView) wrapper.tertiary).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ((ImageView) wrapper.quaternary).setImageDrawable(drawable2);
        ((ImageView) wrapper.tertiary).setImageDrawable(drawable);
        // Reported on every view creation, so returning to this fragment reports the screen again.
        EventReporter eventReporter = this.analytics;
        if (eventReporter != null) {
            eventReporter.report(EventPreset.SCREEN_VIEWED);
        } else {
            // Throws with the property name "appAnalytics"; the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("appAnalytics");
            throw null;
        }
    }

    /**
     * Older attach overload; the state check fails when an earlier attach wrapped a context from a
     * different activity, so a fragment instance cannot move between activities.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            this.analytics = (EventReporter) ((UseCaseComponent) generatedComponent()).appComponent.analyticsRepositoryProvider.get();
        }
    }
}
