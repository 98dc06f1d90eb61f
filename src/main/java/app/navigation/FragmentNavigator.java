/*
 * Controls how Cicerone commits a new screen into R.id.container. It builds the fragment, then
 * compares its class with the one on show. A match with a NavigationResultListener ends in a
 * handover of the nested destination, and nothing is committed. Otherwise one transaction adds
 * shared elements from the general auth screen to sign-in or sign-up, a fade out of the splash
 * screen, slide animations for wallet, battle and achievements, then add or replace and back-stack
 * bookkeeping.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import achievements.AchievementsFragment;
import app.auth.ui.GeneralAuthFragment;
import app.auth3.AuthSplashFragment;
import app.battle.BattleFragment;
import app.buffer.Strings;
import app.fragments.FragmentArgs;
import app.signin.SignInFragment;
import app.signup.SignUpFragment;
import app.wallet.WalletFragment;

import com.lannovia.app.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentNavigator extends AppNavigator {
    @Override
    public final void commitNewFragmentScreen(FragmentScreen request, boolean addToBackStack) {
        FragmentFactory fragmentFactory = getFragmentFactory();
        // The new fragment is built before the comparison, so a new instance is made even when it
        // ends up used only to read its nested destination.
        Fragment fragment = request.createFragment(fragmentFactory);
        FragmentManager fragmentManager = getFragmentManager();
        int containerId = getContainerId();
        Fragment existingFragment = fragmentManager.findFragmentById(containerId);

        // Class.getPackage() can return null, so the package name may be null here.
        String newFragmentPackageName = fragment.getClass().getPackage() != null ? fragment.getClass().getPackage().getName() : null;
        String className = Strings.qualifiedName(newFragmentPackageName, fragment.getClass().getSimpleName());
        // An empty container gives a null existing name, and the instanceof check below fails as
        // well, so the first screen always goes through a transaction.
        String existingFragmentPackageName = (existingFragment == null || existingFragment.getClass().getPackage() == null) ? null : existingFragment.getClass().getPackage().getName();
        String existingClassName = existingFragment != null ? Strings.qualifiedName(existingFragmentPackageName, existingFragment.getClass().getSimpleName()) : null;

        // The same screen is already shown: hand the nested navigation over instead of replacing it
        if (Intrinsics.areEqual(className, existingClassName) && existingFragment instanceof NavigationResultListener) {
            NavigationDestination nestedDestination = FragmentArgs.nestedNavigation(fragment);
            if (nestedDestination != null) {
                ((NavigationResultListener) existingFragment).bind(nestedDestination);
            }
            // Returning here commits nothing and skips the back-stack bookkeeping below, even when
            // addToBackStack is true or the new fragment has no nested destination.
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Reordering lets the fragment manager optimize the operations in the transaction;
        // AndroidX shared-element and postponed transitions expect it.
        transaction.setReorderingAllowed(true);
        // Still the fragment being left, because nothing has been committed since the earlier
        // lookup.
        Fragment currentFragment = fragmentManager.findFragmentById(containerId);
        if ((currentFragment instanceof GeneralAuthFragment) && ((fragment instanceof SignInFragment) || (fragment instanceof SignUpFragment))) {
            GeneralAuthFragment generalAuthFragment = (GeneralAuthFragment) currentFragment;
            Context context = generalAuthFragment.requireContext();
            // One Transition instance serves as both enter and return transition on both
            // fragments, so the shared views animate the same way forward and back.
            Transition loadTransition = TransitionInflater.from(context).inflateTransition(R.transition.image_shared_element_transition);
            generalAuthFragment.setSharedElementEnterTransition(loadTransition);
            generalAuthFragment.setSharedElementReturnTransition(loadTransition);
            fragment.setSharedElementEnterTransition(loadTransition);
            fragment.setSharedElementReturnTransition(loadTransition);
            // The five auth views shared with the target screen; the target must declare matching
            // transition names for them to animate.
            View[] views = new View[5];
            ImageView logo = generalAuthFragment.getBinding().ivLogo;
            // Throws NullPointerException if the binding has no logo view, which stops navigation
            // before any commit.
            Intrinsics.checkNotNullExpressionValue(logo, "ivLogo");
            views[0] = logo;
            MaterialButton signInButton = generalAuthFragment.getBinding().btnSignIn;
            Intrinsics.checkNotNullExpressionValue(signInButton, "btnSignIn");
            views[1] = signInButton;
            MaterialButton signUpButton = generalAuthFragment.getBinding().btnSignUp;
            Intrinsics.checkNotNullExpressionValue(signUpButton, "btnSignUp");
            views[2] = signUpButton;
            TextView forgotPasswordButton = generalAuthFragment.getBinding().tvForgotPassword;
            Intrinsics.checkNotNullExpressionValue(forgotPasswordButton, "tvForgotPassword");
            views[3] = forgotPasswordButton;
            TextView title = generalAuthFragment.getBinding().tvTitle;
            Intrinsics.checkNotNullExpressionValue(title, "tvTitle");
            views[4] = title;
            for (int index = 0; index < 5; index++) {
                View view = views[index];
                String transitionName = view.getTransitionName();
                // Each view needs a non-null name, and a repeated source or target name throws.
                transaction.addSharedElement(view, transitionName);
            }
        }
        // Leaving the splash screen gets a fade exit transition of 350 ms.
        if (currentFragment instanceof AuthSplashFragment) {
            AuthSplashFragment authSplashFragment = (AuthSplashFragment) currentFragment;
            Transition exitAnimation = new Fade();
            // The fade is set on the splash fragment as its exit transition, not on the
            // transaction.
            exitAnimation.setDuration(350L);
            authSplashFragment.setExitTransition(exitAnimation);
        }
        if ((fragment instanceof WalletFragment) || (fragment instanceof BattleFragment) || (fragment instanceof AchievementsFragment)) {
            // In order: enter, exit, pop enter and pop exit, so going back plays the slide in
            // reverse.
            transaction.setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim.right_out);
        }
        // A screen that keeps the container is added over it; one that clears it replaces it. Both
        // use the screen key as the tag.
        String name = request.getScreenKey();
        if (request.getClearContainer()) {
            // replace removes every fragment currently in the container, including ones stacked by
            // earlier add calls.
            transaction.replace(containerId, fragment, name);
        } else {
            transaction.add(containerId, fragment, name);
        }
        if (addToBackStack) {
            // The key goes into both the fragment back stack and the navigator's local copy,
            // keeping the two in step; without addToBackStack neither is touched.
            transaction.addToBackStack(name);
            getLocalStackCopy().add(name);
        }
        // commit is asynchronous and runs on the main thread later; it throws
        // IllegalStateException if called after the activity has saved its state.
        transaction.commit();
    }

    public FragmentNavigator(FragmentActivity activity) {
        // R.id.container is the id the base navigator returns from getContainerId and uses for
        // every transaction.
        super(activity, R.id.container);
    }
}
