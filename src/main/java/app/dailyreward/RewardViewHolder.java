package app.dailyreward;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import c2.u1_2;

import app.ads2.AdWebBarHelper;

public final class RewardViewHolder extends u1_2 {
    public final AdWebBarHelper binding;

    public RewardViewHolder(AdWebBarHelper adWebBarHelper) {
        // The binding's context field is the row root and must be a ConstraintLayout.
        super((ConstraintLayout) adWebBarHelper.context);
        this.binding = adWebBarHelper;
    }

    /**
     * All four arguments are color resource ids. The two backgrounds go to to.e_2.e unresolved.
     * textColor is resolved once and used for name, cache and the binding.owner tint.
     */
    public final void bindColors(int textColor, int rewardTextColor, int rewardBackground, int buttonBackground) {
        int rewardText = g0.h_2.getColor(((LinearLayout) this.binding.backButton).getContext(), textColor);
        LinearLayout rewardFrame = (LinearLayout) this.binding.backButton;
        wo.e_2.j(rewardFrame, "llReward");
        to.e_2.e(rewardFrame, rewardBackground);

        ((TextView) this.binding.name).setTextColor(rewardText);
        ((TextView) this.binding.goToBrowserButton).setTextColor(g0.h_2.getColor(((LinearLayout) this.binding.backButton).getContext(), rewardTextColor));
        ((TextView) this.binding.cache).setTextColor(rewardText);
        ((ImageView) this.binding.owner).setImageTintList(ColorStateList.valueOf(rewardText));
        LinearLayout rewardButton = (LinearLayout) this.binding.container;
        wo.e_2.j(rewardButton, "btnPickUp");
        to.e_2.e(rewardButton, buttonBackground);
    }
}
