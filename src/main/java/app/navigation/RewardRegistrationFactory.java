package app.navigation;

import androidx.fragment.app.j0_2;
import androidx.fragment.app.x0_2;

import app.signup.SignUpFragment;

/**
 * Builds a SignUpFragment whose arguments carry "reward_registration". That key must match what
 * SignUpFragment reads.
 */
public final class RewardRegistrationFactory implements ka.b_2 {
    public final boolean rewardRegistration;

    public RewardRegistrationFactory(boolean z) {
        this.rewardRegistration = z;
    }

    @Override
    public final Object d(x0_2 factory) {
        j0_2 signUpFragment = new SignUpFragment();
        qm.g_2[] pairs = new qm.g_2[1];
        pairs[0] = new qm.g_2("reward_registration", Boolean.valueOf(this.rewardRegistration));
        signUpFragment.setArguments(oo.a_2.f(pairs));
        return signUpFragment;
    }
}
