/*
 * Shows a flat list of AchievementRow items as two view types. Rows with a non-null title are
 * group headers (type 1), and all other rows are achievement items (type 0). onCreateViewHolder
 * inflates the layout for the type and builds the matching holder. onBindViewHolder then fills
 * that holder from the row at the holder's binding position. items must be assigned before the
 * adapter is attached, since getItemCount reads it without a null check.
 */
package achievements;

import androidx.core.content.ContextCompat;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.buffer.Strings;
import app.core3.TaskHolder;
import ads.protocol.DurationUtils;
import com.lannovia.app.databinding.AchievementItemBinding;

import com.lannovia.app.R;
import com.trading.battle.domain.models.achivements.Achievement;

import java.util.ArrayList;

public final class AchievementsAdapter extends RecyclerView.Adapter {
    /**
     * AchievementsEventHandler fills this with header and item rows before calling setAdapter, and
     * the adapter never changes it.
     */
    public ArrayList items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int n) {
        // A header row built with mask 2 keeps its name and maps to 1, while an item row built
        // with mask 1 has a null title and maps to 0.
        return ((AchievementRow) this.items.get(n)).title != null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int n) {
        // Both instanceof checks run, but the two holder classes are unrelated, so at most one
        // branch fills the view.
        boolean bl = holder instanceof AchievementGroupViewHolder;
        ArrayList items = this.items;
        if (bl) {
            AchievementGroupViewHolder groupHolder = (AchievementGroupViewHolder) holder;
            // The row is looked up by the holder's own binding-adapter position, not by the n
            // argument.
            String title = ((AchievementRow) items.get(groupHolder.getBindingAdapterPosition())).title;
            // A header row with a null title shows as empty text instead of passing null to
            // setText.
            String text = title == null ? "" : title;
            ((TextView) groupHolder.binding.secondary).setText(text);
        }
        if (holder instanceof AchievementItemViewHolder) {
            AchievementItemViewHolder itemHolder = (AchievementItemViewHolder) holder;
            Achievement achievement = ((AchievementRow) items.get(itemHolder.getBindingAdapterPosition())).achievement;
            AchievementItemBinding binding = itemHolder.binding;
            // With a null achievement the three texts are left as they are, and the colours below
            // take the not-completed branch.
            if (achievement != null) {
                binding.tvTitle.setText(achievement.getTitle());
                binding.tvDescription.setText(achievement.getDescription());
                // The reward is prefixed with "+$", so a reward of 50 shows as "+$50".
                binding.tvAmount.setText("+$" + achievement.getReward());
            }
            // Completed achievements get green status, white icon tint and green amount text; all
            // others get blue2 status, blue3 icon tint and blue3 amount text.
            if (achievement != null && achievement.isCompleted()) {
                ImageView status = binding.ivStatus;
                Intrinsics.checkNotNullExpressionValue(status, "ivStatus");
                DurationUtils.setTintRes(status, R.color.green);
                ImageView statusIcon = binding.ivStatus;
                Intrinsics.checkNotNullExpressionValue(statusIcon, "ivStatus");
                statusIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(statusIcon.getContext(), R.color.white)));
                TextView amount = binding.tvAmount;
                Intrinsics.checkNotNullExpressionValue(amount, "tvAmount");
                DurationUtils.setTextColorRes(amount, R.color.green);
            } else {
                ImageView status = binding.ivStatus;
                Intrinsics.checkNotNullExpressionValue(status, "ivStatus");
                DurationUtils.setTintRes(status, R.color.blue2);
                ImageView statusIcon = binding.ivStatus;
                Intrinsics.checkNotNullExpressionValue(statusIcon, "ivStatus");
                statusIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(statusIcon.getContext(), R.color.blue3)));
                TextView amount = binding.tvAmount;
                Intrinsics.checkNotNullExpressionValue(amount, "tvAmount");
                DurationUtils.setTextColorRes(amount, R.color.blue3);
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int n) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than 1 gets the achievement item layout.
        if (n != 1) {
            View view = Strings.inflate(parent, R.layout.achievement_item, parent, false);
            // missingId is set to each child's ID before that child is looked up, so when a lookup
            // returns null it still names the view that failed.
            int missingId = R.id.ivStatus;
            ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStatus);
            if (ivStatus != null) {
                missingId = R.id.tvAmount;
                TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tvAmount);
                if (tvAmount != null) {
                    missingId = R.id.tvDescription;
                    TextView tvDescription = (TextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
                    if (tvDescription != null) {
                        missingId = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (tvTitle != null) {
                            FrameLayout layout = (FrameLayout) view;
                            AchievementItemBinding binding = new AchievementItemBinding(layout, ivStatus, tvAmount, tvDescription, tvTitle, 5);
                            return new AchievementItemViewHolder(binding);
                        }
                    }
                }
            }
            // If tvAmount is absent, lookup stops there and the message ends with the resource
            // name of R.id.tvAmount.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // The header layout's root is itself the TextView, so no child lookup is needed.
        View view = Strings.inflate(parent, R.layout.achievement_group_name_item, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        // The same TextView is passed as both primary and secondary, so the holder's item view and
        // the view that onBindViewHolder writes to are one view.
        TaskHolder taskHolder = new TaskHolder(textView, textView, 22);
        return new AchievementGroupViewHolder(taskHolder);
    }
}
