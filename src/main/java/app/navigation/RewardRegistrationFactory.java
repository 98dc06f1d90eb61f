package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.signup.SignUpFragment;

/**
 * Builds a SignUpFragment whose arguments carry "reward_registration". That key must match what
 * SignUpFragment reads.
 */
public final class RewardRegistrationFactory implements Creator<FragmentFactory, Fragment> {
    public final boolean rewardRegistration;

    public RewardRegistrationFactory(boolean z) {
        this.rewardRegistration = z;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        Fragment signUpFragment = new SignUpFragment();
        qm.g_2[] pairs = new qm.g_2[1];
        pairs[0] = new qm.g_2("reward_registration", Boolean.valueOf(this.rewardRegistration));
        signUpFragment.setArguments(oo.a_2.f(pairs));
        return signUpFragment;
    }
}
