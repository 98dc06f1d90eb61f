/*
 * Runnable that, when run, adds a view to or removes it from the ViewGroup held as the target of
 * an AdPlaybackCallback.
 */
package app.ui.layout;

import android.view.View;
import android.view.ViewGroup;

import app.ad.playback.AdPlaybackCallback;

public final class ViewAttachTask implements Runnable {
	// 0 removes the view from the target's group, any other value adds it
	public final int mode;
	public final AdPlaybackCallback target;
	public final View view;
	@Override
	public final void run() {
		int mode = this.mode;
		View view = this.view;
		AdPlaybackCallback callback = this.target;
		// The target must be a ViewGroup or the cast throws ClassCastException, and the task has
		// to run on the thread that owns the view hierarchy.
		if(mode != 0) {
			((ViewGroup)callback.target).addView(view);
		} else {
			((ViewGroup)callback.target).removeView(view);
		}
	}
	public ViewAttachTask(AdPlaybackCallback target, View view, int mode) {
		this.mode = mode;
		this.target = target;
		this.view = view;
	}
}
