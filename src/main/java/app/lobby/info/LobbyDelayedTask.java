/*
 * Runnable that LobbyInfoFragment posts with a delay so that one of the fragment's schedule
 * methods runs later, with type choosing which one.
 */
package app.lobby.info;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delayed tasks posted by LobbyInfoFragment.
 */
public final class LobbyDelayedTask implements Runnable {
    public final int type;
    public final LobbyInfoFragment fragment;

    public LobbyDelayedTask(LobbyInfoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Type 1 calls scheduleInvitedPulse; type 0 and every other value call scheduleCoinsPulse,
        // so an unknown type behaves like 0. The collector posts type 0 after 500 ms for the
        // reward icon.
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.scheduleCoinsPulse();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.scheduleInvitedPulse();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.scheduleCoinsPulse();
                return;
            }
        }
    }
}
