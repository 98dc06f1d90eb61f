/*
 * Runs one of two actions on a BaseVideoController, chosen by mode. Mode 0 records the play start
 * time, sets the render view state and starts playback. Any other mode resets the controller and
 * notifies its listener.
 */
package video.player;

import media.VideoPlayer;

public final class ControllerTask implements Runnable {
    public final BaseVideoController controller;
    public final int mode;

    public ControllerTask(BaseVideoController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                BaseVideoController controller = this.controller;
                // The start time and render state are set even when there is no player, in which
                // case nothing plays.
                controller.playStartTime = System.currentTimeMillis();
                controller.renderView.setState(0);
                VideoPlayer player = controller.videoPlayer;
                // A start position of 0 plays from the beginning. Any other value, such as 5000,
                // resumes from that position.
                if (player != null && controller.startPositionMs == 0) {
                    player.play(0L, true, controller.videoModel);
                    break;
                }
                if (player != null) {
                    player.play(controller.startPositionMs, true, controller.videoModel);
                    break;
                }
                break;
            }
            default: {
                BaseVideoController controller2;
                controller2 = this.controller;
                // Without a listener the controller is not reset at all, so reset and onReset
                // always happen together.
                if (controller2.listener != null) {
                    controller2.reset();
                    controller2.listener.onReset();
                }
            }
        }
    }
}
