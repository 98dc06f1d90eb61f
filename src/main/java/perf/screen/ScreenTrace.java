/*
 * Per-screen trace state. The constructor turns on hardware acceleration for the activity's
 * window, records whether the flag is set, and creates a frame metrics recorder only in that case.
 * ScreenTraceFragment fills in performanceTrace and reads the other fields.
 */
package perf.screen;

import android.app.Activity;
import android.view.WindowManager;

import com.google.firebase.perf.metrics.Trace;

import perf.frames.FrameMetricsRecorder;
import timber.log.Timber;

public final class ScreenTrace {
    public final Activity activity;
    public final String screenName;
    /**
     * Null unless traceSupported is true.
     */
    public FrameMetricsRecorder frameMetrics;
    /**
     * Set by ScreenTraceFragment.onAttach once the trace starts; it stays null if attach threw.
     */
    public Trace performanceTrace;
    public final boolean traceSupported;

    public ScreenTrace(Activity activity, String screenName) {
        this.activity = activity;
        this.screenName = screenName;
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        boolean traceSupported = activity.getWindow() != null && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0;
        Timber.Forest.d("isScreenTraceSupported(" + activity + "): " + traceSupported + " [hasFrameMetricsAggregatorClass: true, isActivityHardwareAccelerated: " + traceSupported + "]");
        this.traceSupported = traceSupported;
        if (traceSupported) {
            this.frameMetrics = new FrameMetricsRecorder();
        }
    }
}
