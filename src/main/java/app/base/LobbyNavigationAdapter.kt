/*
 * Shows the lobby's tabs as a row of translated labels, marks the one at selectedPosition, and
 * passes the position of a tapped tab to onSelect.
 */
package app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Localization
import com.lannovia.app.R

/**
 * The lobby's tab row: one label a tab, the selected one marked; a click reports the tab's
 * position.
 */
class LobbyNavigationAdapter(
    private val localization: Localization,
    private val tabs: List<TabInfo>,
    private val onSelect: (Int) -> Unit,
) : RecyclerView.Adapter<LobbyNavigationAdapter.TabHolder>() {

    /**
     * Read only when a row is bound, so after a change the rows must be rebound before the mark
     * moves; the first tab is selected at the start.
     */
    var selectedPosition = 0

    class TabHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.requireViewById<TextView>(R.id.tvTabTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder =
        TabHolder(LayoutInflater.from(parent.context).inflate(R.layout.lobby_navigation_item, parent, false))

    override fun getItemCount(): Int = tabs.size

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        holder.title.text = localization.translate(tabs[position].label)
        holder.itemView.isSelected = position == selectedPosition
        // Reads the position when the click happens, not when the row was bound, so a row that has
        // moved since binding still reports where it is now.
        holder.itemView.setOnClickListener { onSelect(holder.bindingAdapterPosition) }
    }
}
