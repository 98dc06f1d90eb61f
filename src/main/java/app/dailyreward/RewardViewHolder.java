/*
 * Holds one daily-reward row's binding and recolors the row for its state. The binding's root
 * ConstraintLayout becomes the holder's itemView. bindColors resolves color resources against the
 * reward frame's context and applies them to the texts, the icon tint and the two backgrounds.
 */
package app.dailyreward;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.ads2.AdWebBarHelper;

public final class RewardViewHolder extends ViewHolder {
    public final AdWebBarHelper binding;

    public RewardViewHolder(AdWebBarHelper adWebBarHelper) {
        super((ConstraintLayout) adWebBarHelper.context);
        this.binding = adWebBarHelper;
    }

    /**
     * All four arguments are color resource ids, not color values. textColor colors the day text,
     * the cache label and the icon tint, and rewardTextColor colors only the reward amount. The
     * two background ids go to setTintRes, one for the reward frame and one for the claim button.
     */
    public final void bindColors(int textColor, int rewardTextColor, int rewardBackground, int buttonBackground) {
        int rewardText = ContextCompat.getColor(((LinearLayout) this.binding.backButton).getContext(), textColor);
        LinearLayout rewardFrame = (LinearLayout) this.binding.backButton;
        Intrinsics.checkNotNullExpressionValue(rewardFrame, "llReward");
        ui.ViewColorsKt.setTintRes(rewardFrame, rewardBackground);

        ((TextView) this.binding.name).setTextColor(rewardText);
        ((TextView) this.binding.goToBrowserButton).setTextColor(ContextCompat.getColor(((LinearLayout) this.binding.backButton).getContext(), rewardTextColor));
        ((TextView) this.binding.cache).setTextColor(rewardText);
        ((ImageView) this.binding.owner).setImageTintList(ColorStateList.valueOf(rewardText));
        LinearLayout rewardButton = (LinearLayout) this.binding.container;
        Intrinsics.checkNotNullExpressionValue(rewardButton, "btnPickUp");
        ui.ViewColorsKt.setTintRes(rewardButton, buttonBackground);
    }
}
