/*
 * Carries a position and duration fixed at construction. When run, it passes them, in that order,
 * as a progress update to the controller held by a VideoPlayerCallback.
 */
package video.player;

import callbacks.PlayerCallback;

import playback.PlaybackController;

public final class PlaybackRunnable implements Runnable {
    public final int mode;
    public final PlayerCallback callback;
    public final long positionMs;
    public final long durationMs;

    /**
     * The callback must be a VideoPlayerCallback, but it is stored as a PlayerCallback, so run has
     * to cast it back to reach its player field.
     */
    public PlaybackRunnable(VideoPlayerCallback callback, long positionMs, long durationMs, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    // Mode 0 reports to a BaseVideoController, any other mode to a PlaybackController.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                PlayerCallback callback;
                callback = this.callback;
                long position;
                position = this.positionMs;
                long duration;
                duration = this.durationMs;
                BaseVideoController player;
                // Throws ClassCastException unless the callback's player is a BaseVideoController,
                // so mode 0 must only be used with that controller type.
                player = (BaseVideoController) ((VideoPlayerCallback) callback).player;
                player.onProgressUpdate(position, duration);
                return;
            }
            default: {
                PlayerCallback callback;
                callback = this.callback;
                long position;
                position = this.positionMs;
                long duration;
                duration = this.durationMs;
                PlaybackController player2;
                // Throws ClassCastException unless the player is a PlaybackController.
                player2 = (PlaybackController) ((VideoPlayerCallback) callback).player;
                player2.onProgressUpdate(position, duration);
            }
        }
    }
}
