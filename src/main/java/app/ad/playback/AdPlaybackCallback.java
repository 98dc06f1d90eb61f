/*
 * Adapts one object to many callback interfaces: the constructor stores a target and an integer
 * type, and each callback casts target to the class that type selects and drives it. For the ad
 * video activities (types 1 and 3 to 6) it turns player completion, errors, timeouts, progress
 * ticks and player commands into countdown updates, skip-button state and reward flags. Each of
 * those paths ends the page either through v(false, …, false) when E() is true or through
 * finish(). For observable collections (types 8 to 11 and the default) it reacts to added and
 * removed items by keeping at most one selection, attaching or detaching children, forwarding the
 * event to a service, or posting view attach tasks. The no-argument constructor turns the instance
 * into a class-keyed service map read by getService and written by putService. Methods that do not
 * switch on type cast target unconditionally, so each instance can serve only the callbacks whose
 * casts match the target it was built with.
 */
package app.ad.playback;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenExpressVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardExpressVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageLink2Activity;
import com.bytedance.sdk.openadsdk.component.reward.top.TopLayoutDislike2;
import com.bytedance.sdk.openadsdk.component.reward.top.TopProxyLayout;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

import ad.reward.RewardListenerWrapper;
import ads2.AdLogger;
import annotation.LabelledAnnotationBase;
import app.query.RpcUtil;
import app.services.ServiceLocator;
import app.ui.layout.ViewAttachTask;
import app.util2.SharedHolder;
import chart.axes.AxisCollection;
import chart.axes.ChildCollectionBase;
import chart.listeners.ChartListener;
import chart.view.AxisConfig;
import chart.view.ChartSurface;
import controller.PlaybackController;
import dispatch.ViewDispatcher;
import events.CollectionEventSink;
import express.ExpressRenderState;
import graphics.RenderArgs;
import graphics.RenderEvent;
import graphics.RenderSurface;
import hosting.ServiceHolder;
import hosting.ServiceHost;
import listeners.ListenerHolder;
import timber.log.Timber;
import material.AdSession;
import material.AdTypeChecker;
import observable.CollectionChangedEventArgs;
import observable.CollectionObserver;
import observable.ObservableArrayList;
import playback.PlaybackCallbacks;
import player.PlaybackListener;
import reactive.ReactiveProperty;
import render.RenderHolder;
import selection.ClientHandler;
import settings.ConfigResolver;
import text.StringFormatter;
import toplayout.EventReporter;
import video.player.VideoPlayer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every interface method casts target to a fixed class or to the class chosen by type, so calling
 * a method whose cast does not match the stored target throws ClassCastException at that call.
 */
public class AdPlaybackCallback implements SubmitLoginContinuation, PlaybackListener, PlaybackCallbacks, CollectionObserver, ServiceLocator, RenderSurface {

    // Selects which kind of target this callback serves.
    public final int type;
    /**
     * Receiver of all callbacks: an ad activity, a view, a collection, a holder or, for type 13, a
     * HashMap of services. It is final, so the cast each method applies must hold for the whole
     * life of the instance.
     */
    public final Object target;

    /**
     * Stores the pair without checking it; a mismatched type and target only shows up later as a
     * ClassCastException in the first callback that casts.
     */
    public AdPlaybackCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        // Handles end of playback. Type 1 only logs. Types 3 to 6 first remove queued messages
        // with code 300 from u and call j() before choosing between the end state and closing.
        // Other types ignore the call.
        switch (type) {
            case 1: {
                Timber.Forest.tag("TTAppOpenAdActivity").i("onComplete");
                return;
            }
            case 3: {
                final TTFullScreenExpressVideoActivity activity = (TTFullScreenExpressVideoActivity) target;
                activity.u.removeMessages(300);
                activity.j();
                // Setting p.completed makes getPlayStatus return 5 from now on, because it checks
                // errored and then completed before asking the player.
                activity.p.completed = true;
                activity.N();
                // When E() is true the page switches to its end state through v; otherwise the
                // session decides whether the page closes right away.
                if (activity.E()) {
                    activity.v(false, false, false);
                    return;
                }
                if (AdSession.closesOnEnd(activity.c)) {
                    activity.finish();
                    return;
                }
                // Each link down to the express view is null-checked, so a missing render state or
                // view leaves the page open without resetting the countdown.
                ExpressRenderState renderState = activity.p;
                if (renderState == null) {
                    return;
                }
                NativeExpressView nativeExpressView = renderState.expressView;
                if (nativeExpressView == null) {
                    return;
                }
                // Sends "0" as the remaining time and 0 seconds to the express view, the same call
                // that progress ticks in case 3 of onProgressUpdate make with live values.
                nativeExpressView.n("0", 0);
                // The skip control gets a zero countdown and becomes clickable only once the
                // express content has rendered.
                if (!activity.p.isRendered()) {
                    return;
                }
                activity.o.setCountdown("X", "0");
                activity.o.setSkipClickable(true);
                return;
            }
            case 4: {
                final TTFullScreenVideoActivity activity = (TTFullScreenVideoActivity) target;
                activity.u.removeMessages(300);
                activity.j();
                activity.N();
                // An end card takes precedence over E(): F() shows it and l0 is raised, the same
                // flag that progress ticks set when the countdown reaches zero.
                if (AdTypeChecker.hasEndCard(activity.c)) {
                    activity.F();
                    activity.l0.set(true);
                    return;
                } else if (activity.E()) {
                    activity.v(false, false, false);
                    return;
                } else {
                    activity.finish();
                    return;
                }
            }
            case 5: {
                final TTRewardExpressVideoActivity activity = (TTRewardExpressVideoActivity) target;
                activity.u.removeMessages(300);
                activity.j();
                activity.p.completed = true;
                // Unlike case 3, O() runs here, and the end-card, v and finish branches all fall
                // through to the shared tail below instead of returning.
                activity.O();
                if (!AdTypeChecker.hasEndCard(activity.c)) {
                    if (activity.E()) {
                        activity.v(false, false, false);
                    } else {
                        activity.finish();
                    }
                } else {
                    activity.l0.set(true);
                    activity.F();
                }
                // B0 stores the completion time in whole seconds since the epoch, e.g. 5,250 ms
                // becomes 5. It is set on every branch, including after finish().
                activity.B0 = (int) (System.currentTimeMillis() / 1000);
                activity.N();
                return;
            }
            case 6: {
                TTRewardVideoActivity activity = (TTRewardVideoActivity) target;
                activity.u.removeMessages(300);
                activity.j();
                activity.O();
                // The reward video always raises l0, whether or not there is an end card, and then
                // chooses between v and finish.
                activity.l0.set(true);
                if (activity.E()) {
                    activity.v(false, false, false);
                } else {
                    activity.finish();
                }
                activity.B0 = (int) (System.currentTimeMillis() / 1000);
                activity.N();
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Delegates to k(), casting target to TTBaseVideoActivity whatever type is.
     */
    @Override
    public final void closeActivity() {
        ((TTBaseVideoActivity) target).k();
    }

    /**
     * Stores the step in r0 with no range check.
     */
    @Override
    public final void setRewardStep(int v) {
        ((TTBaseVideoActivity) target).r0 = v;
    }

    @Override
    public final void onError() {
        // Type 1 closes at once through g() and finish(). Types 3 to 6 remove message 300 and call
        // i(); the teardown after that runs only when the player is no longer playing.
        switch (type) {
            case 1: {
                Timber.Forest.tag("TTAppOpenAdActivity").i("onError");
                TTAppOpenAdActivity activity = (TTAppOpenAdActivity) target;
                AdLogger logger = TTAppOpenAdActivity.F;
                activity.g();
                activity.finish();
                return;
            }
            case 3: {
                final TTFullScreenExpressVideoActivity activity = (TTFullScreenExpressVideoActivity) target;
                activity.u.removeMessages(300);
                activity.i();
                if (activity.q.isPlaying()) {
                    return;
                }
                activity.j();
                activity.q.release();
                Timber.Forest.tag("TTFullScreenExpressVideoActivity").w("onError\u3001\u3001\u3001\u3001\u3001\u3001\u3001\u3001");
                // Marks the render state as errored, so getPlayStatus returns 4 from now on; this
                // check is made before the completed check.
                activity.p.errored = true;
                if (activity.E()) {
                    activity.v(false, false, false);
                    PlaybackController controller = activity.q;
                    // The first argument is 1 when playback has not ended and 0 when it has, and
                    // the second is always 2 here; e.g. an error halfway through reports (1, 2).
                    controller.reportPlayState(!controller.hasEnded() ? 1 : 0, 2);
                    return;
                } else {
                    activity.finish();
                    return;
                }
            }
            case 4: {
                final TTFullScreenVideoActivity activity = (TTFullScreenVideoActivity) target;
                activity.u.removeMessages(300);
                activity.i();
                if (activity.q.isPlaying()) {
                    return;
                }
                activity.j();
                activity.q.release();
                Timber.Forest.tag("TTFullScreenVideoActivity").w("onError\u3001\u3001\u3001\u3001\u3001\u3001\u3001\u3001");
                if (activity.E()) {
                    // The non-express full-screen video passes true as the second argument to v,
                    // where case 3 passes false.
                    activity.v(false, true, false);
                    PlaybackController controller = activity.q;
                    controller.reportPlayState(!controller.hasEnded() ? 1 : 0, 2);
                    return;
                } else {
                    activity.finish();
                    return;
                }
            }
            case 5: {
                final TTRewardExpressVideoActivity activity = (TTRewardExpressVideoActivity) target;
                activity.u.removeMessages(300);
                // In multi-process mode the error goes out through U with the event name.
                // Otherwise the reward listener held in C0 is called directly, with each link of
                // the chain null-checked.
                if (RpcUtil.isMultiProcessSupported()) {
                    activity.U("onVideoError");
                } else {
                    ListenerHolder holder = activity.C0;
                    if (holder != null) {
                        // C0 is cast to RewardListenerWrapper, so any other ListenerHolder stored
                        // there throws ClassCastException here.
                        TTRewardVideoAd.RewardAdInteractionListener listener = ((RewardListenerWrapper) holder).listener;
                        if (listener != null) {
                            listener.onVideoError();
                        }
                    }
                }
                activity.i();
                // The listener is notified even while the player is playing; only the teardown
                // below waits until playback has stopped.
                if (!activity.q.isPlaying()) {
                    activity.j();
                    activity.N();
                    activity.q.release();
                    if (activity.E()) {
                        activity.v(false, false, false);
                    } else {
                        activity.finish();
                    }
                    // errored is set after v or finish has run, whereas case 3 sets it before.
                    activity.p.errored = true;
                    PlaybackController controller = activity.q;
                    controller.reportPlayState(!controller.hasEnded() ? 1 : 0, 2);
                }
                return;
            }
            case 6: {
                TTRewardVideoActivity activity = (TTRewardVideoActivity) target;
                activity.u.removeMessages(300);
                if (RpcUtil.isMultiProcessSupported()) {
                    activity.U("onVideoError");
                } else {
                    ListenerHolder holder = activity.C0;
                    if (holder != null) {
                        TTRewardVideoAd.RewardAdInteractionListener listener = ((RewardListenerWrapper) holder).listener;
                        if (listener != null) {
                            listener.onVideoError();
                        }
                    }
                }
                // This branch releases the player before calling N() and never sets p.errored, so
                // getPlayStatus keeps deciding from the player state.
                activity.i();
                if (!activity.q.isPlaying()) {
                    activity.j();
                    activity.q.release();
                    activity.N();
                    if (activity.E()) {
                        activity.v(false, true, false);
                    } else {
                        activity.finish();
                    }
                    PlaybackController controller = activity.q;
                    controller.reportPlayState(!controller.hasEnded() ? 1 : 0, 2);
                    return;
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Returns the cached q.position, which onProgressUpdate cases 3 to 6 overwrite on their ticks,
     * rather than asking the player.
     */
    @Override
    public final long getPlaybackPosition() {
        return ((TTBaseVideoActivity) target).q.position;
    }

    /**
     * Status codes are checked in priority order: 4 errored, 5 completed, 1 buffering, 2 playing,
     * 3 otherwise. For example, a player that is both buffering and playing reports 1.
     */
    @Override
    public final int getPlayStatus() {
        TTBaseVideoActivity activity = (TTBaseVideoActivity) target;
        if (activity.p.errored) {
            return 4;
        }
        if (activity.p.completed) {
            return 5;
        }
        PlaybackController controller = activity.q;
        VideoPlayer player = controller.player;
        // A null player skips the buffering test and falls through to the playing test.
        if (player != null && player.buffering) {
            return 1;
        }
        if (controller.isPlaying()) {
            return 2;
        }
        activity.q.isPaused();
        return 3;
    }

    @Override
    public final void onTimeOut() {
        // Type 1 closes as onError does. Type 2 simulates a tap on the dislike control's c view.
        // Types 3 to 6 remove message 300, call j(), end or close the page, report the state and
        // then release the player.
        switch (type) {
            case 1: {
                Timber.Forest.tag("TTAppOpenAdActivity").i("onTimeOut");
                TTAppOpenAdActivity activity = (TTAppOpenAdActivity) target;
                AdLogger logger = TTAppOpenAdActivity.F;
                activity.g();
                activity.finish();
                return;
            }
            case 2: {
                // Every link from the top layout to the view is null-checked, so a layout without
                // a dislike control ignores the timeout.
                TopProxyLayout topProxyLayout = (TopProxyLayout) ((TTBaseVideoActivity) target).o.topLayout;
                if (topProxyLayout == null) {
                    return;
                }
                TopLayoutDislike2 dislike = topProxyLayout.a;
                if (dislike == null) {
                    return;
                }
                View view = dislike.c;
                if (view == null) {
                    return;
                }
                view.performClick();
                return;
            }
            case 3: {
                final TTFullScreenExpressVideoActivity activity = (TTFullScreenExpressVideoActivity) target;
                activity.u.removeMessages(300);
                activity.j();
                Timber.Forest.tag("TTFullScreenExpressVideoActivity").i("onTimeOut\u3001\u3001\u3001\u3001\u3001\u3001\u3001\u3001");
                if (activity.E()) {
                    activity.v(false, false, false);
                } else {
                    activity.finish();
                }
                PlaybackController controller = activity.q;
                // Both arguments come from hasEnded: (1, 1) if playback had not ended and (0, 0)
                // if it had. They are read before release() is called on the next line.
                controller.reportPlayState(!controller.hasEnded() ? 1 : 0, !activity.q.hasEnded() ? 1 : 0);
                activity.q.release();
                return;
            }
            case 4: {
                final TTFullScreenVideoActivity activity = (TTFullScreenVideoActivity) target;
                activity.u.removeMessages(300);
                activity.j();
                Timber.Forest.tag("TTFullScreenVideoActivity").i("onTimeOut\u3001\u3001\u3001\u3001\u3001\u3001\u3001\u3001");
                if (activity.E()) {
                    // As in onError, the non-express types pass true as the second argument to v.
                    activity.v(false, true, false);
                } else {
                    activity.finish();
                }
                PlaybackController controller = activity.q;
                controller.reportPlayState(!controller.hasEnded() ? 1 : 0, !activity.q.hasEnded() ? 1 : 0);
                activity.q.release();
                return;
            }
            case 5: {
                final TTRewardExpressVideoActivity activity = (TTRewardExpressVideoActivity) target;
                activity.u.removeMessages(300);
                activity.j();
                if (activity.E()) {
                    activity.v(false, false, false);
                } else {
                    activity.finish();
                }
                PlaybackController controller = activity.q;
                controller.reportPlayState(!controller.hasEnded() ? 1 : 0, !activity.q.hasEnded() ? 1 : 0);
                activity.q.release();
                return;
            }
            case 6: {
                final TTRewardVideoActivity activity = (TTRewardVideoActivity) target;
                activity.u.removeMessages(300);
                activity.j();
                if (activity.E()) {
                    activity.v(false, true, false);
                } else {
                    activity.finish();
                }
                PlaybackController controller = activity.q;
                controller.reportPlayState(!controller.hasEnded() ? 1 : 0, !activity.q.hasEnded() ? 1 : 0);
                activity.q.release();
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * The target must be a View; v is passed straight to setVisibility.
     */
    @Override
    public final void setVisibility(int v) {
        ((View) target).setVisibility(v);
    }

    /**
     * Passes the event and its arguments unchanged to the listener held by a RenderHolder target;
     * that listener must be a ChartListener.
     */
    @Override
    public final void forwardEvent(final RenderEvent eventId, final RenderArgs args) {
        ((ChartListener) ((RenderHolder) target).listener).handleEvent(eventId, args);
    }

    @Override
    public final void onCollectionChanged(final ObservableArrayList sender, final CollectionChangedEventArgs args) {
        switch (type) {
            case 8: {
                // Leaves at most one surface selected. The choice is the first newly added item
                // the shared client matcher accepts, else the first matching item already in
                // target, else the first item of sender, which is forced to selected. Every other
                // item is then deselected.
                List newItems = args.newItems;
                ClientHandler matcher = SharedHolder.client;
                ChartSurface selected = null;
                if (newItems != null) {
                    int size = newItems.size();
                    for (int i = 0; i < size; i++) {
                        Object item = newItems.get(i);
                        if (matcher.matches(item)) {
                            selected = (ChartSurface) item;
                            break;
                        }
                    }
                }
                if (selected == null) {
                    // Target is searched in its own order, so when several items match, the
                    // earliest wins. For example, adding [a, b] where only b matches selects b
                    // even if an older c in target also matches.
                    List collection = (AxisCollection) target;
                    int size = collection.size();
                    for (int i = 0; i < size; i++) {
                        Object item = collection.get(i);
                        if (matcher.matches(item)) {
                            selected = (ChartSurface) item;
                            break;
                        }
                    }
                    if (selected == null) {
                        // Fall back to the first element and mark it selected.
                        selected = (ChartSurface) (!sender.isEmpty() ? sender.get(0) : null);
                        if (selected != null) {
                            ReactiveProperty selection = ((AxisConfig) selected).selection;
                            // The finally block clears changing even if notifyChanged throws, so
                            // the property never stays flagged as changing.
                            try {
                                boolean flag = selection.value;
                                if (!flag) {
                                    // value is written before notifyChanged receives the old and
                                    // new values, and only on a real change, so listeners get no
                                    // notice when the item was already selected.
                                    selection.value = true;
                                    selection.notifyChanged(flag, true);
                                }
                            } finally {
                                selection.changing = false;
                            }
                        }
                    }
                }
                // Deselects every other item in sender, comparing by identity. When selected is
                // null, as with an empty sender, the loop still runs and clears all selections.
                for (ChartSurface item : (Iterable<ChartSurface>) sender) {
                    if (item == selected) {
                        continue;
                    }
                    final ReactiveProperty selection = ((AxisConfig) item).selection;
                    try {
                        boolean flag = selection.value;
                        if (flag) {
                            selection.value = false;
                            selection.notifyChanged(flag, false);
                        }
                    } finally {
                        selection.changing = false;
                    }
                }
                return;
            }
            // Removed items are detached first. Added items are attached only if the collection is
            // itself attached, so a replacement on a detached collection detaches the old items
            // without attaching the new ones.
            case 9: {
                final ArrayList oldItems = args.oldItems;
                final ArrayList newItems = args.newItems;
                if (oldItems != null) {
                    ChildCollectionBase collection = (ChildCollectionBase) target;
                    int flag = ChildCollectionBase.DEFAULT_FLAG;
                    collection.detachAll(oldItems);
                }
                if (newItems != null) {
                    ChildCollectionBase collection = (ChildCollectionBase) target;
                    if (collection.attached) {
                        collection.attachAll(newItems);
                    }
                }
                return;
            }
            // Looks up the CollectionEventSink in the host's service registry and sends it code 4
            // together with the unchanged event args.
            case 10: {
                ((CollectionEventSink) ((ServiceHost) ((ServiceHolder) target).host).getServices()
                        .getService(CollectionEventSink.class)).send(4, args);
                return;
            }
            // The body runs only when options.enabled is set, and checkServices receives the
            // removed items first.
            case 11: {
                LabelledAnnotationBase labelled = (LabelledAnnotationBase) target;
                final ArrayList oldItems = args.oldItems;
                final List newItems = args.newItems;
                int flags = LabelledAnnotationBase.DEFAULT_FLAGS;
                if (labelled.options.enabled) {
                    labelled.checkServices(oldItems);
                    labelled.getServices();
                    if (newItems.size() > 0) {
                        StringFormatter.format(newItems.get(0));
                        throw null;
                    }
                }
                return;
            }
            // Each removed view posts a ViewAttachTask built with 0, and then each added view
            // posts one built with 1. Both lists are read without null checks, so they must be
            // non-null here, and every item must be a View.
            default: {
                ArrayList oldItems = args.oldItems;
                for (int i = 0; i < oldItems.size(); ++i) {
                    View view = (View) oldItems.get(i);
                    ViewDispatcher.post(new ViewAttachTask(this, view, 0));
                }
                ArrayList newItems = args.newItems;
                for (int i = 0; i < newItems.size(); ++i) {
                    View view = (View) newItems.get(i);
                    ViewDispatcher.post(new ViewAttachTask(this, view, 1));
                }
                return;
            }
        }
    }

    @Override
    public final void onPlayerCommand(int command) {
        // Switches on the command rather than on type, and every case treats target as a
        // TTBaseVideoActivity.
        switch (command) {
            default: {
                return;
            }
            // Commands 5 and 1 start from position 0 through g(0L, false) only when the player is
            // neither playing nor paused, so repeating the command while a video is active has no
            // effect.
            case 5:
            case 1: {
                final TTBaseVideoActivity activity = (TTBaseVideoActivity) target;
                if (!activity.q.isPlaying() && !activity.q.isPaused()) {
                    activity.g(0L, false);
                }
                return;
            }
            // Command 2 sets pauseRequested before calling play() on a playing controller. Any
            // exception is logged with an onPause message and swallowed.
            case 2: {
                PlaybackController controller = ((TTBaseVideoActivity) target).q;
                try {
                    if (controller.isPlaying()) {
                        controller.pauseRequested = true;
                        controller.play();
                    }
                    return;
                } catch (Throwable th) {
                    Timber.Forest.tag("TTBaseVideoActivity").w("onPause throw Exception :" + th.getMessage());
                }
                return;
            }
            case 3: {
                final TTBaseVideoActivity activity = (TTBaseVideoActivity) target;
                PlaybackController controller = activity.q;
                if (!activity.z.get()) {
                    activity.C.get();
                }
                try {
                    // Command 3 clears pauseRequested first. A pending restart resets the
                    // controller and starts it with the activity; otherwise only a paused
                    // controller that still has a player gets resume(). Exceptions are logged and
                    // swallowed.
                    controller.pauseRequested = false;
                    if (controller.pendingRestart) {
                        controller.reset();
                        controller.start(activity);
                        return;
                    }
                    if (!controller.isPaused()) {
                        return;
                    }
                    VideoPlayer player = controller.player;
                    if (player == null) {
                        return;
                    }
                    player.resume();
                } catch (Throwable th) {
                    Timber.Forest.tag("TTBaseVideoActivity").w("onContinue throw Exception :" + th.getMessage());
                }
                return;
            }
            // Command 4 releases the player and nulls the field, so later buffering checks and
            // command 3 see no player. A second command 4 therefore does nothing.
            case 4: {
                PlaybackController controller = ((TTBaseVideoActivity) target).q;
                VideoPlayer player = controller.player;
                if (player == null) {
                    return;
                }
                player.release();
                controller.player = null;
                return;
            }
        }
    }

    /**
     * Simulates a tap on m.k when both m and its k view exist, and does nothing otherwise.
     */
    @Override
    public final void clickCloseButton() {
        if (((TTBaseVideoActivity) target).m != null && ((TTBaseVideoActivity) target).m.k != null) {
            ((TTBaseVideoActivity) target).m.k.performClick();
        }
    }

    @Override
    public final void toggleLayout(boolean showing) {
        final TTBaseVideoActivity activity = (TTBaseVideoActivity) target;
        // Acts only when the requested state differs from v, and then taps the dislike control's b
        // view; v itself is not changed here.
        if (activity.v != showing) {
            TopProxyLayout topProxyLayout = (TopProxyLayout) activity.o.topLayout;
            if (topProxyLayout == null) {
                return;
            }
            TopLayoutDislike2 dislike = topProxyLayout.a;
            if (dislike == null) {
                return;
            }
            View v = dislike.b;
            if (v == null) {
                return;
            }
            v.performClick();
        }
    }

    @Override
    public final void onProgressUpdate(final long currentPosition, final long totalDuration) {
        switch (type) {
            // Type 1 stores the position in o, calls m.k() when l is false and m.f() is true, and
            // removes message 100 from D on every tick.
            case 1: {
                final TTAppOpenAdActivity activity = (TTAppOpenAdActivity) target;
                activity.o = currentPosition;
                if (!activity.l && activity.m.f()) {
                    activity.m.k();
                }
                activity.D.removeMessages(100);
                return;
            }
            case 3: {
                final TTFullScreenExpressVideoActivity activity = (TTFullScreenExpressVideoActivity) target;
                // When M is false, a playing controller gets play() on every tick, before the z
                // check below.
                if (!activity.M && activity.q.isPlaying()) {
                    activity.q.play();
                }
                // While z is set the tick ends here, after the play() step above but before any
                // position or countdown update.
                if (activity.z.get()) {
                    return;
                }
                activity.u.removeMessages(300);
                // j() runs only when the position has moved, comparing against the cached
                // q.position before that field is overwritten below.
                if (currentPosition != activity.q.position) {
                    activity.j();
                }
                if (!activity.q.isPlaying()) {
                    return;
                }
                PlaybackController controller = activity.q;
                controller.position = currentPosition;
                // w is getDuration() minus the whole thousands of currentPosition, and seconds is
                // that quotient. For example, a duration of 30 and a position of 12,500 give w =
                // 30 - 12 = 18 and seconds = 12.
                activity.w = (int) (controller.getDuration() - currentPosition / 1000L);
                final int seconds = (int) (currentPosition / 1000L);
                // If E or C is set, a playing controller gets play() once more on this tick.
                if ((activity.E.get() || activity.C.get()) && activity.q.isPlaying()) {
                    activity.q.play();
                }
                if (activity.p != null && activity.p.expressView != null) {
                    activity.p.expressView.n(String.valueOf(activity.w), seconds);
                }
                // R(seconds), the skip visibility and the countdown text are updated only after
                // the express content has rendered; a negative w leaves the countdown untouched.
                if (activity.p.isRendered()) {
                    activity.R(seconds);
                    if (activity.w >= 0) {
                        activity.o.setSkipVisible(true);
                        activity.o.setCountdown(null, String.valueOf(activity.w));
                    }
                }
                // At a w of 0 or less the page ends through v when E() is true, closes if the
                // session closes on end, and otherwise stays open.
                if (activity.w <= 0) {
                    Timber.Forest.tag("TTFullScreenExpressVideoActivity").i("onProgressUpdate\u3001\u3001\u3001\u3001\u3001\u3001\u3001\u3001");
                    if (activity.E()) {
                        activity.v(false, false, false);
                        return;
                    } else if (AdSession.closesOnEnd(activity.c)) {
                        activity.finish();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            case 4: {
                final TTFullScreenVideoActivity activity = (TTFullScreenVideoActivity) target;
                if (!activity.M && activity.q.isPlaying()) {
                    activity.q.play();
                }
                if (activity.z.get()) {
                    return;
                }
                activity.u.removeMessages(300);
                if (currentPosition != activity.q.position) {
                    activity.j();
                }
                // Unlike case 3, the position and countdown update even when the controller is not
                // playing, and R runs without a render check.
                final PlaybackController controller = activity.q;
                controller.position = currentPosition;
                activity.w = (int) (controller.getDuration() - currentPosition / 1000L);
                final int seconds = (int) (currentPosition / 1000L);
                if ((activity.E.get() || activity.C.get()) && activity.q.isPlaying()) {
                    activity.q.play();
                }
                activity.R(seconds);
                if (activity.w >= 0) {
                    activity.o.setCountdown(null, String.valueOf(activity.w));
                }
                // A w of 0 or less raises l0, as onComplete does for an end card, and then the
                // page ends through v or finishes.
                if (activity.w <= 0) {
                    activity.l0.set(true);
                    Timber.Forest.tag("TTFullScreenVideoActivity").i("onProgressUpdate\u3001\u3001\u3001\u3001\u3001\u3001\u3001\u3001");
                    if (activity.E()) {
                        activity.v(false, false, false);
                        return;
                    } else {
                        activity.finish();
                        return;
                    }
                }
                return;
            }
            case 5: {
                final TTRewardExpressVideoActivity activity = (TTRewardExpressVideoActivity) target;
                if (!activity.M && activity.q.isPlaying()) {
                    activity.q.play();
                }
                if (activity.z.get()) {
                    return;
                }
                activity.u.removeMessages(300);
                if (currentPosition != activity.q.position) {
                    activity.j();
                }
                if (!activity.q.isPlaying()) {
                    return;
                }
                activity.q.position = currentPosition;
                com.bytedance.sdk.openadsdk.core.t_2.g();
                // threshold is whatever ConfigResolver.parseNumber returns for the text of x.
                // rewardable also needs rendered content and a threshold that is not negative.
                final String key = String.valueOf(activity.x);
                int threshold = ConfigResolver.parseNumber(key);
                boolean rewardable = activity.p.isRendered() && threshold != -1 && threshold >= 0;
                activity.w = (int) (activity.q.getDuration() - currentPosition / 1000L);
                final int seconds = (int) (currentPosition / 1000L);
                if ((activity.E.get() || activity.C.get()) && activity.q.isPlaying()) {
                    activity.q.play();
                }
                if (activity.w >= 0) {
                    activity.o.setCountdown(null, String.valueOf(activity.w));
                }
                // On each playing tick, m.e receives the elapsed whole seconds and S receives the
                // raw position and total.
                activity.m.e(seconds);
                activity.S(currentPosition, totalDuration);
                if (activity.p != null && activity.p.expressView != null) {
                    activity.p.expressView.n(String.valueOf(activity.w), seconds);
                }
                if (activity.w > 0) {
                    // With time left, the reward unlocks once seconds reaches the threshold and
                    // c.c is not 5. A is set, the countdown is labelled with
                    // ConfigResolver.rewardKey and skip becomes clickable. For example, a
                    // threshold of 15 unlocks on the first tick whose position is 15,000 or more.
                    if (rewardable && seconds >= threshold && activity.c.c != 5) {
                        activity.A.getAndSet(true);
                        activity.o.setSkipVisible(true);
                        activity.o.setCountdown(ConfigResolver.rewardKey, String.valueOf(activity.w));
                        activity.o.setSkipClickable(true);
                        return;
                    }
                    // Before the threshold, the countdown shows with no key and the skip control
                    // keeps its current state.
                    activity.o.setCountdown(null, String.valueOf(activity.w));
                    return;
                } else if (activity.E()) {
                    activity.v(false, false, false);
                    return;
                } else {
                    activity.finish();
                    return;
                }
            }
            case 6: {
                // Unlike case 5, this case does not stop when the controller is not playing, and
                // rewardable ignores the render state.
                final TTRewardVideoActivity activity = (TTRewardVideoActivity) target;
                if (!activity.M && activity.q.isPlaying()) {
                    activity.q.play();
                }
                if (activity.z.get()) {
                    return;
                }
                activity.u.removeMessages(300);
                if (currentPosition != activity.q.position) {
                    activity.j();
                }
                activity.q.position = currentPosition;
                activity.w = (int) (activity.q.getDuration() - currentPosition / 1000L);
                if (activity.w >= 0) {
                    activity.o.setCountdown(null, String.valueOf(activity.w));
                }
                activity.w = (int) (activity.q.getDuration() - currentPosition / 1000L);
                final int seconds = (int) (currentPosition / 1000L);
                com.bytedance.sdk.openadsdk.core.t_2.g();
                final String key = String.valueOf(activity.x);
                int threshold = ConfigResolver.parseNumber(key);
                boolean rewardable = threshold >= 0;
                if ((activity.E.get() || activity.C.get()) && activity.q.isPlaying()) {
                    activity.q.play();
                }
                activity.m.e(seconds);
                activity.S(currentPosition, totalDuration);
                // With time left the skip control is always shown. Reaching the threshold also
                // sets A, labels the countdown with rewardKey and makes skip clickable.
                if (activity.w > 0) {
                    activity.o.setSkipVisible(true);
                    if (rewardable && seconds >= threshold) {
                        activity.A.getAndSet(true);
                        activity.o.setCountdown(ConfigResolver.rewardKey, String.valueOf(activity.w));
                        activity.o.setSkipClickable(true);
                        return;
                    }
                    activity.o.setCountdown(null, String.valueOf(activity.w));
                    return;
                } else if (!AdTypeChecker.isPlayableEnd(activity.c) && !AdTypeChecker.hasEndCard(activity.c)) {
                    if (AdTypeChecker.grantsRewardOnEnd(activity.c) && !activity.k.get()) {
                        activity.A.getAndSet(true);
                        activity.o.setSkipVisible(true);
                        activity.o.setSkipClickable(true);
                        return;
                    }
                    if (activity.E()) {
                        activity.v(false, false, false);
                        return;
                    } else {
                        activity.finish();
                        return;
                    }
                } else {
                    // With a playable end or an end card, v is called without consulting E().
                    activity.v(false, false, false);
                    return;
                }
            }
            default: {
                final TTVideoLandingPageLink2Activity activity = (TTVideoLandingPageLink2Activity) target;
                // Without a p0 view the tick is ignored.
                if (activity.p0 == null) {
                    return;
                }
                // Shows the remaining whole thousands of (totalDuration - currentPosition),
                // clamped at 0. For example, 30,000 and 12,500 show 17, and at 0 the view is
                // hidden with visibility 8, View.GONE.
                int remaining = (int) Math.max(0L, (totalDuration - currentPosition) / 1000L);
                activity.p0.setText("" + remaining);
                if (remaining <= 0) {
                    activity.p0.setVisibility(8);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Reflection cache for the platform GhostView class. The Fetched flag records that a lookup
     * was attempted, so a failed lookup is not retried.
     */
    public static Class ghostViewClass;
    public static boolean ghostViewClassFetched;
    /**
     * Slots for GhostView methods, following the same pattern of a value paired with a fetched
     * flag.
     */
    public static Method ghostMethod;
    public static boolean ghostMethodFetched;
    public static Method ghostMethodRemove;
    public static boolean ghostMethodRemoveFetched;

    /**
     * Looks up android.view.GhostView at most once while the flag stays set. On
     * ClassNotFoundException it logs and leaves ghostViewClass null, and it still sets the flag so
     * later calls return at once.
     */
    public static void loadGhostViewClass() {
        if (!ghostViewClassFetched) {
            try {
                ghostViewClass = Class.forName("android.view.GhostView");
            } catch (ClassNotFoundException e) {
                Log.i("GhostViewApi21", "Failed to retrieve GhostView class", e);
            }
            ghostViewClassFetched = true;
        }
    }

    /**
     * Does nothing for any type.
     */
    @Override
    public final void onViewAttached(View view, ViewGroup parent) {
    }

    /**
     * Service-map form: returns the service registered under exactly this class key, or null when
     * there is none. No lookup by subclass or interface is done.
     */
    @Override
    public Object getService(Class serviceType) {
        return ((HashMap) target).get(serviceType);
    }

    /**
     * Registers the service under serviceType, replacing any earlier entry for that key. The
     * service comes first and the key second.
     */
    public final void putService(Object service, Class serviceType) {
        ((HashMap) target).put(serviceType, service);
    }

    /**
     * Builds the service-map form, with type 13 and a fresh empty HashMap as target. The other
     * callbacks cast target to classes a HashMap is not.
     */
    public AdPlaybackCallback() {
        this.type = 13;
        this.target = new HashMap<>();
    }
}
