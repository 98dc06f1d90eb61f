/*
 * FrameLayout base that owns an observable callback list, registers one AdPlaybackCallback bound
 * to this view when constructed, empties the list on clear() and returns itself as its view.
 */
package app.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ad.playback.AdPlaybackCallback;
import app.disposal.ChartAxisView;
import app.disposal.Clearable;

import observable.ObservableArrayList;

public abstract class ClearableFrameLayout extends FrameLayout implements ChartAxisView, Clearable {
	public final ObservableArrayList callbacks;
	
	{
		// Instance initializers run right after the super constructor returns, so the list exists
		// before the constructor body adds its observer.
		this.callbacks = new ObservableArrayList();
	}
	
	@Override
	public final void clear() {
		this.callbacks.clear();
	}
	@Override
	public final View getView() {
		return this;
	}
	public ClearableFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The observer is bound to this view, so later changes to the list are reported to a
		// callback that targets this layout.
		this.callbacks.addObserver(new AdPlaybackCallback(this, 12));
	}
}
