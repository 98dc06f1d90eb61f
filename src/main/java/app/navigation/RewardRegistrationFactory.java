/*
 * Creates the sign-up fragment with one argument, a boolean under "reward_registration", fixed
 * when the factory is built.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.signup.SignUpFragment;

public final class RewardRegistrationFactory implements Creator<FragmentFactory, Fragment> {
    public final boolean rewardRegistration;

    public RewardRegistrationFactory(boolean z) {
        this.rewardRegistration = z;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        Fragment signUpFragment = new SignUpFragment();
        kotlin.Pair[] pairs = new kotlin.Pair[1];
        // The flag is boxed into a Boolean, so the fragment reads it back as a boolean value from
        // its arguments.
        pairs[0] = new kotlin.Pair("reward_registration", Boolean.valueOf(this.rewardRegistration));
        signUpFragment.setArguments(androidx.core.os.BundleKt.bundleOf(pairs));
        return signUpFragment;
    }
}
