/*
 * Wraps an inflated achievement item binding so the adapter can reach its title, description,
 * amount and status views.
 */
package achievements;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.lannovia.app.databinding.AchievementItemBinding;

public final class AchievementItemViewHolder extends ViewHolder {
    public final AchievementItemBinding binding;

    public AchievementItemViewHolder(AchievementItemBinding achievementItemBinding) {
        // Both branches pass the same root FrameLayout, so layoutType does not change which view
        // is used.
        super(achievementItemBinding.layoutType == 5
                ? (FrameLayout) achievementItemBinding.root
                : (FrameLayout) achievementItemBinding.root);
        this.binding = achievementItemBinding;
    }
}
