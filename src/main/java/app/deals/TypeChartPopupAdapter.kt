/*
 * Supplies the rows of a popup list of chart types and highlights the row equal to selectedType.
 * For each row, getView reuses the offered view or inflates a new one, caching the label, icon and
 * arrow views in a LabelIconArrowHolder held in the view's tag. Each call then writes the
 * localized name and the type's own icon, and applies or clears the green highlight. Changing
 * selectedType does not redraw rows by itself.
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
import app.analytics.Localization
import app.model3.ChartType
import com.lannovia.app.R

class TypeChartPopupAdapter(
    private val context: Context,
    private val items: List<ChartType>,
    private val localization: Localization
) : BaseAdapter() {

    /**
     * Selected item.
     */
    var selectedType = ChartType.CANDLESTICK

    /**
     * Replaced by the text colors of each newly inflated label; it stays null until a row has been
     * inflated.
     */
    private var defaultLabelColors: ColorStateList? = null

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val context = this.context
        val view: View
        val viewHolder: LabelIconArrowHolder
        if (convertView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(R.layout.popup_type_chart_dialog, parent, false)
            viewHolder = LabelIconArrowHolder()
            viewHolder.label = view.findViewById<TextView>(R.id.textTitle)
            defaultLabelColors = viewHolder.label?.textColors
            viewHolder.icon = view.findViewById<ImageView>(R.id.imageView)
            viewHolder.arrow = view.findViewById<ImageView>(R.id.imageViewTypeChart)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as LabelIconArrowHolder
        }
        val item = items[position]
        // The label shows localization.translate(item.chartType), not a raw code, and the arrow
        // shows the item's iconResId.
        viewHolder.label?.text = localization.translate(item.chartType)
        viewHolder.arrow?.setImageResource(item.iconResId)
        if (item == selectedType) {
            viewHolder.label?.setTextColor(ContextCompat.getColor(context, R.color.colorChartGreenSecondary))
            viewHolder.icon?.setColorFilter(
                ContextCompat.getColor(context, R.color.colorChartGreenSecondary),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            // Recycled rows may carry the green tint, so the label's colors are restored and the
            // icon filter is cleared.
            defaultLabelColors?.let { viewHolder.label?.setTextColor(it) }
            viewHolder.icon?.clearColorFilter()
        }
        return view
    }
}
