/*
 * Draws a full-width divider strip under each visible RecyclerView child. It uses one
 * ColorDrawable, whose color and height are read from resources at construction and whose bounds
 * are reset for each child.
 */
package app.chart2

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lannovia.app.R

class DividerItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable = ColorDrawable(ContextCompat.getColor(context, R.color.divider))
    private val dividerHeight: Int = context.resources.getDimensionPixelOffset(R.dimen.divider)
    private val leftInset = 0

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        (0 until parent.childCount).forEach {
            val child = parent.getChildAt(it)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            // The strip spans bottomMargin plus dividerHeight above child.bottom, shifted by
            // translationY so it follows animating rows; for example, bottom 200, margin 0, height
            // 2 and translationY 10 give a strip from 208 to 210.
            val top = (child.bottom - lp.bottomMargin - dividerHeight).toFloat() + child.translationY
            val start = child.bottom.toFloat()
            val end = start + child.translationY
            divider.setBounds(leftInset, top.toInt(), parent.width - leftInset, end.toInt())
            divider.draw(c)
        }
    }
}
