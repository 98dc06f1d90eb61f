/*
 * Places each visible child at an anchor point described by its GravityLayoutParams and draws
 * children group by group. onMeasure measures children against this view's size without constraint
 * and sizes itself from its suggested minimum. onLayout computes each child's rectangle, collects
 * child indices by groupId in a SparseArray, then flattens those buckets into childOrder, which
 * getChildDrawingOrder reads while drawing. The drawing order therefore reflects the state of the
 * last layout pass.
 */
package app.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import app.ad.playback.AdPlaybackCallback;
import app.disposal.ChartAxisView;
import app.disposal.Clearable;

import com.scichart.core.model.IntegerValues;

import observable.ObservableArrayList;

public abstract class GroupedViewGroup extends ViewGroup implements ChartAxisView, Clearable {
	/**
	 * Child indices in drawing order, rebuilt on every layout; only used when its size equals the
	 * child count.
	 */
	public final IntegerValues childOrder;
	/**
	 * Maps groupId to a list of child indices; the lists are reused between layouts and emptied
	 * once copied into childOrder.
	 */
	public final SparseArray groupedChildren;
	public final ObservableArrayList callbacks;
	
	public final void registerCallbacks() {
		this.callbacks.addObserver(new AdPlaybackCallback(this, 12));
	}
	
	{
		this.childOrder = new IntegerValues();
		this.groupedChildren = new SparseArray();
	}
	public final boolean isGroupLayoutParams(LayoutParams params) {
		// Params of any other type fail this check, and ViewGroup.addView then converts them
		// through generateLayoutParams(LayoutParams).
		return params instanceof GravityLayoutParams;
	}
	
	@Override
	public final void clear() {
		this.callbacks.clear();
	}
	public final LayoutParams createDefaultLayoutParams() {
		// Default params anchor at offset 0 from the left and top edges with no gravity bits set,
		// so the child sits at the top-left corner.
		return new GravityLayoutParams();
	}
	public final LayoutParams createLayoutParamsFromAttributes(AttributeSet attrs) {
		// Params read from XML or copied keep layoutFlags 0, so both offsets count from the right
		// and bottom edges until a setter runs; groupId is forced to 0.
		GravityLayoutParams params = new GravityLayoutParams(this.getContext(), attrs);
		params.groupId = 0;
		return params;
	}
	public final LayoutParams createLayoutParamsFromParams(LayoutParams source) {
		GravityLayoutParams params = new GravityLayoutParams(source);
		params.groupId = 0;
		return params;
	}
	public final boolean delaysChildPressedState() {
		return false;
	}
	/**
	 * With 3 children and childOrder [2, 0, 1], drawing slot 0 draws child 2. If a GONE child was
	 * skipped during layout, childOrder is shorter than the child count and the default index
	 * order is used.
	 */
	public final int getOrderedChildIndex(int totalChildren, int originalIndex) {
		int result = originalIndex;
		IntegerValues order = this.childOrder;
		if(order.size() == totalChildren) {
			result = order.get(originalIndex);
		}
		return result;
	}
	
	@Override
	public final LayoutParams generateDefaultLayoutParams() {
		return this.createDefaultLayoutParams();
	}
	@Override
	public final LayoutParams generateLayoutParams(AttributeSet attrs) {
		return this.createLayoutParamsFromAttributes(attrs);
	}
	@Override
	public final int getChildDrawingOrder(int childCount, int originalOrder) {
		return this.getOrderedChildIndex(childCount, originalOrder);
	}
	@Override
	public final View getView() {
		return this;
	}
	
	@Override
	public final boolean checkLayoutParams(LayoutParams params) {
		return this.isGroupLayoutParams(params);
	}
	/**
	 * Overridable hook through which every child is placed, with the rectangle computed in
	 * layoutGroups.
	 */
	public void layoutChild(View child, int left, int top, int right, int bottom) {
		child.layout(left, top, right, bottom);
	}
	public final void layoutGroups(boolean changed, int left, int top, int right, int bottom) {
		int childCount = this.getChildCount();
		// Coordinates are relative to this view, so only its width and height enter the child
		// positions.
		int width = right - left;
		int height = bottom - top;
		
		for(int index = 0; index < childCount; ++index) {
			View child = this.getChildAt(index);
			// GONE children (visibility 8) get no position and no drawing slot.
			if(child.getVisibility() != 8) {
				GravityLayoutParams params = (GravityLayoutParams)child.getLayoutParams();
				int flags = params.layoutFlags;
				int alignment = params.alignmentMask;
				int childWidth;
				// MATCH_PARENT (-1) takes this view's full width; any other width uses the child's
				// measured width.
				if(params.width != -1) {
					childWidth = child.getMeasuredWidth();
				} else {
					childWidth = width;
				}
				
				int horizontalGravity = alignment & 3;
				int childLeft;
				// Example: horizontalAlignment 100, child 200 wide, centre gravity: counted from
				// the left, childLeft is 100 - 100 = 0; counted from the right of a 1000-wide
				// view, it is 1000 - 100 - 100 = 800. End gravity puts the anchor at the child's
				// right edge, and no gravity puts it at the left edge.
				if((flags & 1) != 0) {
					if(horizontalGravity != 1) {
						if(horizontalGravity != 2) {
							childLeft = params.horizontalAlignment;
						} else {
							childLeft = params.horizontalAlignment - childWidth;
						}
					} else {
						childLeft = params.horizontalAlignment - childWidth / 2;
					}
				} else {
					// Offset counted from the right edge
					int offset;
					if(horizontalGravity != 1) {
						if(horizontalGravity != 2) {
							offset = 0;
						} else {
							offset = childWidth;
						}
					} else {
						offset = childWidth / 2;
					}
					childLeft = width - params.horizontalAlignment - offset;
				}
				
				int childHeight;
				if(params.height != -1) {
					childHeight = child.getMeasuredHeight();
				} else {
					childHeight = height;
				}
				
				int verticalGravity = alignment & 12;
				int childTop;
				// Same rules vertically, with gravity values 4 (centre) and 8 (end) from the mask
				// and the offset counted from the top or the bottom edge.
				if((flags & 2) != 0) {
					if(verticalGravity != 4) {
						if(verticalGravity != 8) {
							childTop = params.verticalAlignment;
						} else {
							childTop = params.verticalAlignment - childHeight;
						}
					} else {
						childTop = params.verticalAlignment - childHeight / 2;
					}
				} else {
					// Offset counted from the bottom edge
					int offset;
					if(verticalGravity != 4) {
						if(verticalGravity != 8) {
							offset = 0;
						} else {
							offset = childHeight;
						}
					} else {
						offset = childHeight / 2;
					}
					childTop = height - params.verticalAlignment - offset;
				}
				
				int groupId = params.groupId;
				// A bucket is created the first time a groupId appears and is kept for later
				// layouts.
				IntegerValues group = (IntegerValues)this.groupedChildren.get(groupId);
				if(group == null) {
					group = new IntegerValues();
					this.groupedChildren.append(groupId, group);
				}
				
				// Indices are added in ascending child order, so within one group children draw in
				// index order.
				group.add(index);
				this.layoutChild(child, childLeft, childTop, childLeft + childWidth, childTop + childHeight);
			}
		}
		
		// Children are drawn group by group, in ascending groupId order
		IntegerValues order = this.childOrder;
		// Cleared before rebuilding; SparseArray iterates in ascending key order, so lower
		// groupIds draw first and end up beneath higher ones.
		order.clear();
		int groupCount = this.groupedChildren.size();
		for(int groupIndex = 0; groupIndex < groupCount; ++groupIndex) {
			IntegerValues group = (IntegerValues)this.groupedChildren.valueAt(groupIndex);
			order.add(group.getItemsArray(), 0, group.size());
			// Emptying each bucket stops the next layout from appending duplicate indices.
			group.clear();
		}
	}
	public final void measureGroups(int widthMeasureSpec, int heightMeasureSpec) {
		// Mode 0 is UNSPECIFIED: children may take any size, with this view's size passed only as
		// a hint.
		int childWidthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), 0);
		int childHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), 0);
		this.measureChildren(childWidthSpec, childHeightSpec);
		// This view's own size comes from its suggested minimum resolved against the incoming
		// specs, not from the children's sizes.
		this.setMeasuredDimension(resolveSizeAndState(this.getSuggestedMinimumWidth(), widthMeasureSpec, 0), resolveSizeAndState(this.getSuggestedMinimumHeight(), heightMeasureSpec, 0));
	}
	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		this.layoutGroups(changed, left, top, right, bottom);
	}
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		this.measureGroups(widthMeasureSpec, heightMeasureSpec);
	}
	@Override
	public final boolean shouldDelayChildPressedState() {
		return this.delaysChildPressedState();
	}
	
	@Override
	public final LayoutParams generateLayoutParams(LayoutParams source) {
		return this.createLayoutParamsFromParams(source);
	}
	public GroupedViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Without this flag Android does not consult getChildDrawingOrder, and the group order
		// would never apply.
		this.setChildrenDrawingOrderEnabled(true);
		// callbacks is final and is assigned in both constructors before its observer is
		// registered.
		this.callbacks = new ObservableArrayList();
		this.registerCallbacks();
	}
	public GroupedViewGroup(Context context) {
		super(context);
		this.setChildrenDrawingOrderEnabled(true);
		this.callbacks = new ObservableArrayList();
		this.registerCallbacks();
	}
}
