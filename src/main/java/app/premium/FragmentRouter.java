/*
 * Builds fragments with their argument bundles. createFragmentFor turns one of four event types
 * into a RewardDialogFragment whose arguments carry a type code and that event's payload, and
 * newTopTradersFragment creates a TopTradersFragment for a domain and a navigation destination.
 */
package app.premium;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.navigation.NavigationDestination;

import app.model3.Domain;

import app.proto.CoroutineUtils;

import app.reward.DailyRewardEvent;
import app.reward.DomainActionEvent;
import app.reward.OpenUrlEvent;
import app.reward.ReferralCodeEvent;
import app.reward.RewardDialogFragment;


import app.traders.TopTradersFragment;



import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

public final class FragmentRouter {

    /**
     * Static, unlike newTopTradersFragment, so it needs no router instance.
     */
    public static RewardDialogFragment createFragmentFor(CoroutineUtils coroutineUtils) {
        Bundle bundle;
        if (coroutineUtils instanceof DomainActionEvent) {
            Pair[] pairs = new Pair[2];
            // Only this branch takes the type from the event itself; the others use the fixed
            // codes 4, 5 and 6.
            pairs[0] = new Pair("type", ((DomainActionEvent) coroutineUtils).action);
            pairs[1] = new Pair("domain", ((DomainActionEvent) coroutineUtils).domain);
            bundle = androidx.core.os.BundleKt.bundleOf(pairs);
        } else if (coroutineUtils instanceof ReferralCodeEvent) {
            Pair[] pairs2 = new Pair[2];
            pairs2[0] = new Pair("type", 4);
            pairs2[1] = new Pair("referral_code", ((ReferralCodeEvent) coroutineUtils).referralCode);
            bundle = androidx.core.os.BundleKt.bundleOf(pairs2);
        } else if (coroutineUtils instanceof DailyRewardEvent) {
            Pair[] pairs3 = new Pair[2];
            pairs3[0] = new Pair("type", 5);
            pairs3[1] = new Pair("reward", ((DailyRewardEvent) coroutineUtils).dailyReward);
            bundle = androidx.core.os.BundleKt.bundleOf(pairs3);
        } else if (coroutineUtils instanceof OpenUrlEvent) {
            Pair[] pairs4 = new Pair[3];
            pairs4[0] = new Pair("type", 6);
            pairs4[1] = new Pair("url", ((OpenUrlEvent) coroutineUtils).url);
            // The only three-entry bundle, because an OpenUrlEvent carries both a url and a profit
            // amount.
            pairs4[2] = new Pair("profit", ((OpenUrlEvent) coroutineUtils).amount);
            bundle = androidx.core.os.BundleKt.bundleOf(pairs4);
        } else {
            // Any other CoroutineUtils subtype, or null, fails here with
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        RewardDialogFragment rewardDialogFragment = new RewardDialogFragment();
        // Arguments are attached before the fragment is returned, so the dialog can read them when
        // it is created.
        rewardDialogFragment.setArguments(bundle);
        return rewardDialogFragment;
    }

    public Fragment newTopTradersFragment(Domain domain, NavigationDestination navigationDestination) {
        Fragment topTradersFragment = new TopTradersFragment();
        // Keys are domain and nested_navigation, and the destination is stored alongside the
        // domain.
        topTradersFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("domain", domain), new Pair("nested_navigation", navigationDestination)));
        return topTradersFragment;
    }
}
