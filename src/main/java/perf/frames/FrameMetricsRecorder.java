package perf.frames;

import androidx.core.app.FrameMetricsAggregator;

/**
 * Counts the frames drawn by the activities of a screen trace, by frame duration.
 */
public final class FrameMetricsRecorder {
    public final FrameMetricsAggregator aggregator = new FrameMetricsAggregator();
}
