/*
 * Adapts player events to one of two controller types, chosen by mode. Mode 0 treats the player as
 * a BaseVideoController and logs each event under one tag. Any other mode treats it as a
 * PlaybackController. Each event becomes a task posted to that controller's handler, so the
 * handling runs later on the handler's thread, not in the caller's stack. The mode must match the
 * player's real type, or the casts throw.
 */
package video.player;

import callbacks.PlayerCallback;

import controller.VideoController;

import media.PositionCallbackTask;

import model.PlayerError;

import playback.PlaybackController;
import playback.PlaybackTask;

import tasks.DispatchTask;

import utils.ResourceHelper;

public final class VideoPlayerCallback implements PlayerCallback {
    public final VideoController player;
    public final int mode;

    public VideoPlayerCallback(VideoController player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final void onRenderStart(long position) {
        switch (this.mode) {
            case 0: {
                ResourceHelper.log("CSJ_VIDEO_BaseController", "IVideoPlayerCallback onRenderStart: ");
                BaseVideoController player = (BaseVideoController) this.player;
                // The render position is captured now and handed to the posted task.
                player.handler.post(new PositionCallbackTask(this, position, 1));
                System.currentTimeMillis();
                break;
            }
            default: {
                PlaybackController player2 = (PlaybackController) this.player;
                player2.handler.post(new PlaybackTask(this, 1));
                // Unlike mode 0, this branch also handles render start directly on the calling
                // thread, before the posted task runs.
                PlaybackController.handleRenderStart(player2);
                System.currentTimeMillis();
                break;
            }
        }
    }

    @Override
    public final void onError(PlayerError error) {
        switch (this.mode) {
            case 0: {
                ResourceHelper.log("CSJ_VIDEO_BaseController", "IVideoPlayerCallback onError: ");
                BaseVideoController player = (BaseVideoController) this.player;
                // The error object is not inspected here. It is passed whole to the posted task.
                player.handler.post(new DispatchTask(14, this, error));
                break;
            }
            default: {
                PlaybackController player2 = (PlaybackController) this.player;
                player2.handler.post(new DispatchTask(15, this, error));
                break;
            }
        }
    }

    @Override
    public final void onVideoSizeChanged() {
        switch (this.mode) {
            case 0: {
                ResourceHelper.log("CSJ_VIDEO_BaseController", "IVideoPlayerCallback onVideoSizeChanged: ");
                BaseVideoController player = (BaseVideoController) this.player;
                player.handler.post(new CallbackTask(this, 3));
                break;
            }
            default: {
                // Unlike mode 0, this branch logs nothing before posting the task.
                PlaybackController player2 = (PlaybackController) this.player;
                player2.handler.post(new PlaybackTask(this, 4));
            }
        }
    }
}
