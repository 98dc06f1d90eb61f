package achievements;

import android.widget.TextView;

import c2.u1_2;

import app.core3.TaskHolder;

public final class AchievementGroupViewHolder extends u1_2 {
    public final TaskHolder binding;

    public AchievementGroupViewHolder(TaskHolder taskHolder) {
        // The item view is taskHolder.primary, which must be a TextView.
        super((TextView) taskHolder.primary);
        this.binding = taskHolder;
    }
}
