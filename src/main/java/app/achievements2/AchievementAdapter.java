/*
 * Shows achievement icons in a RecyclerView and highlights the row at selectedPosition.
 * onCreateViewHolder inflates each row and pairs its root with the icon view in a TaskHolder.
 * onBindViewHolder loads the icon through Coil, then sets the tint and background from
 * selectedPosition, read through the holder's adapter reference. achievements starts as an empty
 * list, so no rows are bound until it is replaced.
 */
package app.achievements2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.buffer.Strings;
import app.core3.TaskHolder;
import coil.ImageLoader;
import coil.Coil;
import app.screen.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ads.protocol.CommonUtils;
import ads.protocol.DurationUtils;
import coil.request.ImageRequest;
import kotlin.collections.EmptyList;

import com.lannovia.app.R;
import com.trading.battle.domain.models.achivements.Achievement;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementAdapter extends RecyclerView.Adapter {
    public final Function1 owner;
    public List achievements;
    /**
     * -1 never equals the position of a bound row, so no row is highlighted until this holds a
     * valid index.
     */
    public int selectedPosition;

    public AchievementAdapter(Function1<Achievement, Unit> tradeFragment) {
        this.owner = tradeFragment;
        this.achievements = EmptyList.INSTANCE;
        this.selectedPosition = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.achievements.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof AchievementViewHolder) {
            AchievementViewHolder achievementViewHolder = (AchievementViewHolder) viewHolder;
            // Indexes by getAdapterPosition() rather than the position argument, so the list must
            // still hold that index at bind time.
            Achievement achievement = (Achievement) this.achievements.get(achievementViewHolder.getAdapterPosition());
            TaskHolder taskHolder = achievementViewHolder.binding;
            Intrinsics.checkNotNullParameter(achievement, "achievement");
            ImageView imageView = (ImageView) taskHolder.secondary;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivIcon");
            String icon = achievement.getIcon();
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
            imageRequestBuilder.data(icon);
            imageRequestBuilder.target(imageView);
            // enqueue loads in the background, so the icon can appear after this method returns,
            // while the tint below is applied at once.
            imageLoader.enqueue(imageRequestBuilder.build());
            ImageView imageView2 = (ImageView) taskHolder.secondary;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivIcon");
            AchievementAdapter holderAdapter = achievementViewHolder.adapter;
            // The selected row gets the paleOrange tint and every other row gray15; with
            // selectedPosition 2, only the holder bound at position 2 turns orange.
            androidx.core.widget.ImageViewCompat.setImageTintList(imageView2, android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(imageView2.getContext(), holderAdapter.selectedPosition == achievementViewHolder.getAdapterPosition() ? R.color.paleOrange : R.color.gray15)));
            View view = achievementViewHolder.itemView;
            if (holderAdapter.selectedPosition == achievementViewHolder.getAdapterPosition()) {
                view.setBackgroundResource(R.drawable.bg_border_circle);
            } else {
                // Holders are recycled, so the background is cleared explicitly; otherwise a
                // holder that once showed the selected border would keep it at its new position.
                view.setBackground(null);
            }
        }
        // Runs on every bind and for any holder type, replacing the earlier listener; the handler
        // gets code 13, this adapter and the holder.
        viewHolder.itemView.setOnClickListener(new ClickHandler(13, this, viewHolder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View viewInflate = Strings.inflate(parent, R.layout.trader_info_achievements_item, parent, false);
        int iconId = R.id.ivIcon;
        ImageView imageView = (ImageView) CommonUtils.findViewInGroup(viewInflate, R.id.ivIcon);
        if (imageView != null) {
            // viewType is ignored and every row uses one layout, whose root must be a
            // ConstraintLayout or this cast throws.
            return new AchievementViewHolder(this, new TaskHolder((ConstraintLayout) viewInflate, imageView, 25));
        }
        // A layout without ivIcon fails at once, with the resource name in the message, instead of
        // producing a holder with no icon.
        String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(iconId));
        throw new NullPointerException(strConcat);
    }
}
