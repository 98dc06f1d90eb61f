package app.extensions

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.TextView

/**
 * Shows [text]; null clears the view.
 */
fun TextView.setTextClear(text: CharSequence?) {
    this.text = text ?: ""
}

/**
 * The width of the widest row this adapter makes, for a popup list that clips none of them.
 */
fun ListAdapter.measureContentWidth(context: Context): Int {
    val parent = FrameLayout(context)
    val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    var maxWidth = 0
    var itemView: View? = null
    var itemType = 0
    for (position in 0 until count) {
        val positionType = getItemViewType(position)
        if (positionType != itemType) {
            itemType = positionType
            itemView = null
        }
        itemView = getView(position, itemView, parent)
        itemView.measure(unspecified, unspecified)
        maxWidth = maxOf(maxWidth, itemView.measuredWidth)
    }
    return maxWidth
}

/**
 * A span on the date axis in milliseconds: [count] units of [unitMillis] each.
 */
fun zoomConstraint(unitMillis: Int, count: Double): Long = (unitMillis * count).toLong()
