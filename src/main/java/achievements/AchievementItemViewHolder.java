package achievements;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import databinding.AchievementItemBinding;

public final class AchievementItemViewHolder extends ViewHolder {
    public final AchievementItemBinding binding;

    public AchievementItemViewHolder(AchievementItemBinding achievementItemBinding) {
        FrameLayout frameLayout;
        // Both branches use root, which must be a FrameLayout. The adapter builds this binding
        // with layoutType 5.
        switch (achievementItemBinding.layoutType) {
            case 5:
                frameLayout = (FrameLayout) achievementItemBinding.root;
                break;
            default:
                frameLayout = (FrameLayout) achievementItemBinding.root;
                break;
        }
        super(frameLayout);
        this.binding = achievementItemBinding;
    }
}
