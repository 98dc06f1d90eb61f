/*
 * Holds a group-header row: the TaskHolder's primary view, cast to TextView, becomes the item
 * view, and the adapter writes the title through the binding.
 */
package achievements;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.core3.TaskHolder;

public final class AchievementGroupViewHolder extends ViewHolder {
    public final TaskHolder binding;

    public AchievementGroupViewHolder(TaskHolder taskHolder) {
        super((TextView) taskHolder.primary);
        this.binding = taskHolder;
    }
}
