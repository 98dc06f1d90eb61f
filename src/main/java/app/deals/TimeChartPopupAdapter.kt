/*
 * Supplies the rows of a popup list of candle intervals and highlights the row equal to
 * selectedInterval. getView inflates a row only when no recycled view is offered, keeps its label
 * and icon in a LabelIconHolder stored in the view's tag, and then rebinds text and colors on
 * every call. Changing selectedInterval does not redraw rows by itself; the rows show it the next
 * time getView runs.
 */
package app.deals

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.model3.CandleInterval
import com.lannovia.app.R

class TimeChartPopupAdapter(
    private val context: Context,
    private val items: List<CandleInterval>
) : BaseAdapter() {

    /**
     * Selected item.
     */
    var selectedInterval = CandleInterval.INTERVAL_1MIN

    /**
     * Overwritten by each newly inflated label and stays null until the first row is inflated; it
     * is used to restore unselected rows.
     */
    private var defaultLabelColors: ColorStateList? = null

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val context = this.context
        val view: View
        val viewHolder: LabelIconHolder
        if (convertView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(R.layout.popup_time_chart_dialog, parent, false)
            viewHolder = LabelIconHolder()
            viewHolder.label = view.findViewById<TextView>(R.id.textTitle)
            defaultLabelColors = viewHolder.label?.textColors
            viewHolder.icon = view.findViewById<ImageView>(R.id.imageView)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as LabelIconHolder
        }
        val item = items[position]
        viewHolder.label?.text = item.code
        if (item == selectedInterval) {
            viewHolder.label!!.setTextColor(ContextCompat.getColor(context, R.color.colorChartGreenSecondary))
            viewHolder.icon?.setColorFilter(
                ContextCompat.getColor(context, R.color.colorChartGreenSecondary),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            // If no colors were captured yet, the label keeps whatever color it already has.
            defaultLabelColors?.let { viewHolder.label?.setTextColor(it) }
            viewHolder.icon?.clearColorFilter()
        }
        return view
    }
}
