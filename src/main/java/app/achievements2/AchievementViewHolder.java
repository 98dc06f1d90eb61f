/*
 * Row holder for AchievementAdapter: its item view is the binding's root ConstraintLayout, and it
 * keeps the adapter so binding can compare against selectedPosition.
 */
package app.achievements2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core3.TaskHolder;

public final class AchievementViewHolder extends RecyclerView.ViewHolder {

    public final AchievementAdapter adapter;

    public final TaskHolder binding;

    public AchievementViewHolder(AchievementAdapter achievementAdapter, TaskHolder taskHolder) {
        super((ConstraintLayout) taskHolder.primary);
        this.adapter = achievementAdapter;
        this.binding = taskHolder;
    }
}
