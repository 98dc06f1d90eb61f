package achievements;

import android.widget.FrameLayout;

import c2.u1_2;

import databinding.AchievementItemBinding;

public final class AchievementItemViewHolder extends u1_2 {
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
