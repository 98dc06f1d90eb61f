/*
 * Fragment that records a performance trace for its screen while it is attached. onAttach builds a
 * ScreenTrace named after the runtime class, rejects unsupported screens, registers the activity
 * with the frame aggregator, and starts a trace with the _st_ prefix. onDetach takes the
 * activity's frame counts back out, writes total, slow and frozen counts as metrics, and stops the
 * trace. Subclasses inherit this behaviour and can pass a layout id.
 */
package perf.screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.perf.metrics.Trace;

import perf.frames.FrameMetricsRecorder;
import timber.log.Timber;

public class ScreenTraceFragment extends Fragment {
    public ScreenTrace screenTrace;

    public ScreenTraceFragment() {
    }

    public ScreenTraceFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the attaching context to be an Activity.
        ScreenTrace screenTrace = new ScreenTrace((Activity) context, getClass().getSimpleName());
        this.screenTrace = screenTrace;
        // screenTrace is already assigned when this throws, but its performanceTrace stays null,
        // so onDetach skips reporting.
        if (!screenTrace.traceSupported) {
            throw new IllegalArgumentException("Trying to record screen trace when it's not supported!".toString());
        }
        Timber.Forest.d("Recording screen trace %s", new Object[]{screenTrace.screenName});
        FrameMetricsRecorder frameMetricsRecorder = screenTrace.frameMetrics;
        Activity activity = screenTrace.activity;
        frameMetricsRecorder.aggregator.add(activity);
        String name = "_st_" + screenTrace.screenName;
        Trace trace = Trace.create(name);
        trace.start();
        screenTrace.performanceTrace = trace;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        ScreenTrace screenTrace2 = this.screenTrace;
        if (screenTrace2 != null && screenTrace2.performanceTrace != null) {
            FrameMetricsRecorder recorder = screenTrace2.frameMetrics;
            SparseIntArray[] values = recorder.aggregator.remove(screenTrace2.activity);
            int totalFrames = 0;
            int slowFrames = 0;
            int frozenFrames = 0;
            // Only the first array is read. Its keys are compared with the thresholds, and its
            // values are summed as frame counts.
            if (values != null && values[0] != null) {
                SparseIntArray frameTimes = values[0];
                int j = frameTimes.size();
                for (int i = 0; i < j; i++) {
                    int frameTime = frameTimes.keyAt(i);
                    int frameCount = frameTimes.valueAt(i);
                    totalFrames += frameCount;
                    // A key above 700 counts as frozen and, because it is also above 16, as slow
                    // too. For example, {10:50, 20:5, 800:1} gives total 56, slow 6 and frozen 1.
                    if (frameTime > 700) {
                        frozenFrames += frameCount;
                    }
                    if (frameTime > 16) {
                        slowFrames += frameCount;
                    }
                }
            }
            // The trace is stopped only when some count is non-zero, and each metric is written
            // only when its own count is positive.
            if (totalFrames != 0 || slowFrames != 0 || frozenFrames != 0) {
                if (totalFrames > 0) {
                    Trace trace = screenTrace2.performanceTrace;
                    trace.putMetric("_fr_tot", totalFrames);
                }
                if (slowFrames > 0) {
                    Trace trace = screenTrace2.performanceTrace;
                    trace.putMetric("_fr_slo", slowFrames);
                }
                if (frozenFrames > 0) {
                    Trace trace = screenTrace2.performanceTrace;
                    trace.putMetric("_fr_fzn", frozenFrames);
                }
                String screenName = screenTrace2.screenName;
                String traceName = "_st_" + screenName;
                Timber.Forest.d("sendScreenTrace " + screenName + ", name: " + traceName + ", total_frames: " + totalFrames + ", slow_frames: " + slowFrames + ", frozen_frames: " + frozenFrames);
                Trace trace = screenTrace2.performanceTrace;
                trace.stop();
            }
        }
        // Cleared in every case, so a later attach starts with a new ScreenTrace.
        this.screenTrace = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
