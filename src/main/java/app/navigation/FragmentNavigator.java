package app.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.InflateException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.g1_2;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.s1_2;
import androidx.fragment.app.x0_2;
import androidx.fragment.app.x1_2;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.WeakHashMap;

import app.ad.playback.f1_2;
import app.ad.playback.x_2;

import org.xmlpull.v1.XmlPullParserException;

import q0.a1_2;
import q0.o0_2;

/**
 * Fragment navigator that adds shared-element, exit and slide animations for certain screens
 * before committing.
 */
public final class FragmentNavigator extends ka.a_2 {
    /**
     * Builds and commits one transaction for request. When the same screen class is already shown
     * and accepts nested navigation, it hands over the nested destination and commits nothing.
     */
    @Override
    public final void c(ka.c_2 request, ka.d_2 type, boolean addToBackStack) {
        wo.e_2.k(type, "type");

        x0_2 fragmentFactory = this.e;
        wo.e_2.k(fragmentFactory, "factory");
        j0_2 fragment = (j0_2) request.g.d(fragmentFactory);
        g1_2 fragmentManager = this.d;
        int containerId = this.c;
        j0_2 existingFragment = fragmentManager.D(containerId);

        // Class names of the new and the shown fragment, compared below to detect the same screen.
        String newFragmentPackageName = fragment.getClass().getPackage() != null ? fragment.getClass().getPackage().getName() : null;
        String className = Strings.qualifiedName(newFragmentPackageName, fragment.getClass().getSimpleName());
        String existingFragmentPackageName = (existingFragment == null || existingFragment.getClass().getPackage() == null) ? null : existingFragment.getClass().getPackage().getName();
        String existingClassName = existingFragmentPackageName + (existingFragment != null ? existingFragment.getClass().getSimpleName() : null);

        // The same screen is already shown: hand the nested navigation over instead of replacing it
        if (wo.e_2.e(className, existingClassName) && existingFragment instanceof NavigationResultListener) {
            // If the new fragment carries no nested destination, the shown fragment is left
            // untouched.
            NavigationDestination nestedDestination = FragmentArgs.nestedNavigation(fragment);
            if (nestedDestination != null) {
                ((NavigationResultListener) existingFragment).bind(nestedDestination);
            }
            return;
        }

        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.p = true;
        j0_2 currentFragment = fragmentManager.D(containerId);
        // The shared-element transition applies only when going from GeneralAuthFragment to
        // sign-in or sign-up.
        if ((currentFragment instanceof GeneralAuthFragment) && ((fragment instanceof SignInFragment) || (fragment instanceof SignUpFragment))) {
            GeneralAuthFragment generalAuthFragment = (GeneralAuthFragment) currentFragment;
            Context context = generalAuthFragment.requireContext();
            l2.g1_2 transitionInflater = new l2.g1_2(context);
            XmlResourceParser xml = context.getResources().getXml(R.transition.image_shared_element_transition);
            f1_2 loadTransition;
            try {
                loadTransition = transitionInflater.b(xml, Xml.asAttributeSet(xml), null);
            } catch (XmlPullParserException e) {
                throw new InflateException(e.getMessage(), e);
            } catch (IOException e2) {
                throw new InflateException(xml.getPositionDescription() + ": " + e2.getMessage(), e2);
            } finally {
                xml.close();
            }
            // Both fragments get the same transition for enter and return, so going back animates
            // the same elements.
            generalAuthFragment.setSharedElementEnterTransition(loadTransition);
            generalAuthFragment.setSharedElementReturnTransition(loadTransition);
            fragment.setSharedElementEnterTransition(loadTransition);
            fragment.setSharedElementReturnTransition(loadTransition);
            // These five auth-screen views are the shared elements. The loop below must cover the
            // whole array.
            View[] views = new View[5];
            ImageView logo = (ImageView) generalAuthFragment.getBinding().ivLogo;
            wo.e_2.j(logo, "ivLogo");
            views[0] = logo;
            MaterialButton signInButton = (MaterialButton) generalAuthFragment.getBinding().btnSignIn;
            wo.e_2.j(signInButton, "btnSignIn");
            views[1] = signInButton;
            MaterialButton signUpButton = (MaterialButton) generalAuthFragment.getBinding().btnSignUp;
            wo.e_2.j(signUpButton, "btnSignUp");
            views[2] = signUpButton;
            TextView forgotPasswordButton = (TextView) generalAuthFragment.getBinding().tvForgotPassword;
            wo.e_2.j(forgotPasswordButton, "tvForgotPassword");
            views[3] = forgotPasswordButton;
            TextView title = (TextView) generalAuthFragment.getBinding().tvTitle;
            wo.e_2.j(title, "tvTitle");
            views[4] = title;
            for (int index = 0; index < 5; index++) {
                View view = views[index];
                String transitionName = view.getTransitionName();
                x1_2 impl26 = s1_2.a;
                WeakHashMap weakHashMap = a1_2.a;
                // Each view needs a non-null name here. Otherwise the transaction is rejected
                // before any element is added.
                String sourceName = o0_2.k(view);
                if (sourceName == null) {
                    throw new IllegalArgumentException("Unique transitionNames are required for all sharedElements");
                }
                // The lists are created on the first element. Every later element is checked
                // against both lists, so a repeated source or target name throws.
                if (transaction.n == null) {
                    transaction.n = new ArrayList();
                    transaction.o = new ArrayList();
                } else {
                    if (transaction.o.contains(transitionName)) {
                        throw new IllegalArgumentException(com.google.android.gms.internal.ads.a_2.j("A shared element with the target name '", transitionName, "' has already been added to the transaction."));
                    }
                    if (transaction.n.contains(sourceName)) {
                        throw new IllegalArgumentException(com.google.android.gms.internal.ads.a_2.j("A shared element with the source name '", sourceName, "' has already been added to the transaction."));
                    }
                }
                transaction.n.add(sourceName);
                transaction.o.add(transitionName);
            }
        }
        // Leaving the splash screen gets an x_2 exit transition configured with 350.
        if (currentFragment instanceof AuthSplashFragment) {
            AuthSplashFragment authSplashFragment = (AuthSplashFragment) currentFragment;
            f1_2 exitAnimation = new x_2();
            exitAnimation.c = 350L;
            authSplashFragment.setExitTransition(exitAnimation);
        }
        // Wallet, battle and achievements screens get the right_in, left_out, left_in and
        // right_out animation resources.
        if ((fragment instanceof WalletFragment) || (fragment instanceof BattleFragment) || (fragment instanceof AchievementsFragment)) {
            transaction.b = R.anim.right_in;
            transaction.c = R.anim.left_out;
            transaction.d = R.anim.left_in;
            transaction.e = R.anim.right_out;
        }
        // Ordinal 0 goes through c with 1 and ordinal 1 goes through d. Both use the request name
        // or the ka.c_2 class name as the tag. Any other ordinal adds no fragment, but the
        // transaction is still committed.
        int ordinal = type.ordinal();
        String name = request.f;
        if (ordinal != 0) {
            if (ordinal == 1) {
                transaction.d(containerId, fragment, name != null ? name : ka.c_2.class.getName());
            }
        } else {
            transaction.c(containerId, fragment, name != null ? name : ka.c_2.class.getName(), 1);
        }
        if (addToBackStack) {
            if (name == null) {
                name = ka.c_2.class.getName();
            }
            ka.e_2 navigationEntry = new ka.e_2(name, type);
            String backStackName = navigationEntry.toString();
            // Throws before the entry is recorded, so the navigator's list and the fragment back
            // stack stay in step.
            if (!transaction.h) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.g = true;
            transaction.i = backStackName;
            this.a.add(navigationEntry);
        }
        transaction.f(false);
    }

    public FragmentNavigator(m0_2 activity) {
        super(activity);
    }
}
