package app.premium;

import android.os.Bundle;

import androidx.fragment.app.j0_2;

import app.navigation.NavigationDestination;

import app.model3.Domain;

import app.proto.CoroutineUtils;

import app.reward.DailyRewardEvent;
import app.reward.DomainActionEvent;
import app.reward.OpenUrlEvent;
import app.reward.ReferralCodeEvent;
import app.reward.RewardDialogFragment;

import text.StringFormatter;

import app.traders.TopTradersFragment;

import io.grpc.internal.c5_2;
import io.grpc.internal.r0_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

public final class FragmentRouter implements r0_2 {
    @Override
    public int e(c5_2 readableBuffer, int length, Object destination, int ignored) {
        ByteBuffer byteBuffer = (ByteBuffer) destination;
        int limit = byteBuffer.limit();
        // Cap the limit so readBytes copies exactly length bytes; the old limit is restored after,
        // leaving position advanced by length.
        byteBuffer.limit(byteBuffer.position() + length);
        readableBuffer.readBytes(byteBuffer);
        byteBuffer.limit(limit);
        return 0;
    }

    public static void scheduleTimeout(ho.e_2 timeoutNode, long timeoutNanos, boolean hasDeadline) {
        ReentrantLock reentrantLock = ho.e_2.h;
        // The first call creates the shared queue head and starts one daemon watchdog thread;
        // later calls reuse both.
        if (ho.e_2.l == null) {
            ho.e_2.l = new ho.e_2();
            Thread thread = new ho.b_2("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        // With both a timeout and a deadline the earlier wins: timeout 5 s and a deadline 3 s away
        // give g = now + 3 s. Having neither is an AssertionError.
        if (timeoutNanos != 0 && hasDeadline) {
            timeoutNode.g = Math.min(timeoutNanos, timeoutNode.c() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0) {
            timeoutNode.g = timeoutNanos + nanoTime;
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }
            timeoutNode.g = timeoutNode.c();
        }
        long remainingNanos = timeoutNode.g - nanoTime;
        // The queue is ordered by remaining time; find the node to insert after.
        ho.e_2 previous = ho.e_2.l;
        kotlin.jvm.internal.Intrinsics.checkNotNull(previous);
        ho.e_2 next;
        while (true) {
            next = previous.f;
            // Strict < places a node after existing nodes with equal remaining time.
            if (next == null || remainingNanos < next.g - nanoTime) {
                break;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(next);
            previous = next;
        }
        timeoutNode.f = next;
        previous.f = timeoutNode;
        // Only a new front node can shorten the watchdog's wait, so only then is it woken.
        if (previous == ho.e_2.l) {
            ho.e_2.i.signal();
        }
    }

    /**
     * Returns null when the caller should call again, the head itself when the queue stayed empty
     * for at least k nanoseconds, otherwise the expired first node, already unlinked.
     */
    public static ho.e_2 awaitTimeout() throws InterruptedException {
        ho.e_2 head = ho.e_2.l;
        kotlin.jvm.internal.Intrinsics.checkNotNull(head);
        ho.e_2 first = head.f;
        if (first == null) {
            long startNanos = System.nanoTime();
            ho.e_2.i.await(ho.e_2.j, TimeUnit.MILLISECONDS);
            ho.e_2 currentHead = ho.e_2.l;
            kotlin.jvm.internal.Intrinsics.checkNotNull(currentHead);
            // Emptiness is checked again because a node may have been queued during the wait.
            if (currentHead.f == null && System.nanoTime() - startNanos >= ho.e_2.k) {
                return ho.e_2.l;
            }
            return null;
        }
        long nanoTime = System.nanoTime();
        long waitNanos = first.g - nanoTime;
        if (waitNanos > 0) {
            ho.e_2.i.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        ho.e_2 currentHead = ho.e_2.l;
        kotlin.jvm.internal.Intrinsics.checkNotNull(currentHead);
        currentHead.f = first.f;
        first.f = null;
        first.e = 2;
        return first;
    }

    /**
     * Example: length 10, padded flag set, padding 3 gives 10 - 1 - 3 = 6. Padding larger than the
     * remaining length is an IOException.
     */
    public static int lengthWithoutPadding(int length, int flags, int padding) throws IOException {
        // Flag 0x8 marks a padded frame whose first byte holds the padding length.
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding <= length) {
            return length - padding;
        }
        throw new IOException(StringFormatter.format("PROTOCOL_ERROR padding ", padding, " > remaining length ", length));
    }

    /**
     * Builds dialog arguments per event type. DomainActionEvent supplies its own type, the others
     * use fixed 4, 5 and 6, and any other subtype throws NoWhenBranchMatchedException.
     */
    public static RewardDialogFragment newRewardDialog(CoroutineUtils coroutineUtils) {
        Bundle bundle;
        if (coroutineUtils instanceof DomainActionEvent) {
            g_2[] pairs = new g_2[2];
            pairs[0] = new g_2("type", ((DomainActionEvent) coroutineUtils).action);
            pairs[1] = new g_2("domain", ((DomainActionEvent) coroutineUtils).domain);
            bundle = androidx.core.os.BundleKt.bundleOf(pairs);
        } else if (coroutineUtils instanceof ReferralCodeEvent) {
            g_2[] pairs2 = new g_2[2];
            pairs2[0] = new g_2("type", 4);
            pairs2[1] = new g_2("referral_code", ((ReferralCodeEvent) coroutineUtils).referralCode);
            bundle = androidx.core.os.BundleKt.bundleOf(pairs2);
        } else if (coroutineUtils instanceof DailyRewardEvent) {
            g_2[] pairs3 = new g_2[2];
            pairs3[0] = new g_2("type", 5);
            pairs3[1] = new g_2("reward", ((DailyRewardEvent) coroutineUtils).dailyReward);
            bundle = androidx.core.os.BundleKt.bundleOf(pairs3);
        } else if (coroutineUtils instanceof OpenUrlEvent) {
            g_2[] pairs4 = new g_2[3];
            pairs4[0] = new g_2("type", 6);
            pairs4[1] = new g_2("url", ((OpenUrlEvent) coroutineUtils).url);
            pairs4[2] = new g_2("profit", ((OpenUrlEvent) coroutineUtils).amount);
            bundle = androidx.core.os.BundleKt.bundleOf(pairs4);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        RewardDialogFragment rewardDialogFragment = new RewardDialogFragment();
        rewardDialogFragment.setArguments(bundle);
        return rewardDialogFragment;
    }

    public j0_2 newTopTradersFragment(Domain domain, NavigationDestination navigationDestination) {
        j0_2 topTradersFragment = new TopTradersFragment();
        topTradersFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new g_2("domain", domain), new g_2("nested_navigation", navigationDestination)));
        return topTradersFragment;
    }
}
