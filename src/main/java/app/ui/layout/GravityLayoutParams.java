package app.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GravityLayoutParams extends ViewGroup.LayoutParams {
	// Bit 1: horizontalAlignment counts from the left edge, bit 2: verticalAlignment counts from the top edge
	public int layoutFlags;
	public int horizontalAlignment;
	public int verticalAlignment;
	// Bits 0-1: horizontal gravity (1 center, 2 end), bits 2-3: vertical gravity (4 center, 8 end)
	public int alignmentMask;
	public int groupId;
	
	/**
	 * Sets the offset as counted from the left edge and resets horizontal gravity to start; the
	 * vertical flag and vertical gravity bits are kept.
	 */
	public final void setHorizontalAlignment(int offset) {
		this.horizontalAlignment = offset;
		this.layoutFlags = this.layoutFlags & 2 | 1;
		this.alignmentMask &= 12;
	}
	public final void setVerticalAlignment(int offset) {
		this.verticalAlignment = offset;
		this.layoutFlags = this.layoutFlags & 1 | 2;
		this.alignmentMask &= 3;
	}
	/**
	 * Defaults to WRAP_CONTENT both ways, with both offsets 0 from the top-left corner.
	 */
	public GravityLayoutParams() {
		super(-2, -2);
		this.groupId = 0;
		this.setHorizontalAlignment(0);
		this.setVerticalAlignment(0);
	}
	public GravityLayoutParams(ViewGroup.LayoutParams source) {
		super(source);
	}
	public GravityLayoutParams(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
