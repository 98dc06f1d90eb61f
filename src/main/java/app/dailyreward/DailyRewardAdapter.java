/*
 * Lists the daily login rewards and decides, for each row, whether it is already claimed,
 * claimable now or still ahead, by comparing the row's position with the rewards' userCompleted
 * count. The format strings and the claimed label are passed in once and applied on every bind.
 * onCreateViewHolder inflates the row layout, checks its views and wraps them in an AdWebBarHelper
 * binding held by RewardViewHolder. onBindViewHolder fills the texts, resets visibility and
 * colors, and attaches a kind-0 ClickListener to the claimable row only; a tap on it sets
 * claimInProgress and rebinds every row before calling onClaim.
 */
package app.dailyreward;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.lannovia.app.R;

import java.util.Arrays;

import app.ads2.AdWebBarHelper;
import app.buffer.Strings;
import app.model3.DailyReward;
import app.model3.ListDailyReward;
import app.model3.RewardType;
import app.signin.SignInCallbacks;

public final class DailyRewardAdapter extends RecyclerView.Adapter {
    public final String claimedText;
    public final String coinsFormat;
    public final String dayFormat;
    public final String ticketFormat;
    public final ListDailyReward rewards;
    /**
     * When non-null, the claimable row shows its progress bar in place of the button and gets no
     * click listener.
     */
    public Integer pendingClaim;
    /**
     * While true, no row takes the claimable branch in onBindViewHolder, so no row accepts a tap;
     * ClickListener sets it when a claim starts.
     */
    public boolean claimInProgress;
    /**
     * Called with the clicked row's position as an Integer and its DailyReward.
     */
    public final kotlin.jvm.functions.Function2 onClaim;

    public DailyRewardAdapter(boolean claimInProgress, ListDailyReward listDailyReward, String dayFormat, String coinsFormat, String ticketFormat, String claimedText, SignInCallbacks signInCallbacks) {
        this.claimInProgress = claimInProgress;
        this.rewards = listDailyReward;
        this.dayFormat = dayFormat;
        this.coinsFormat = coinsFormat;
        this.ticketFormat = ticketFormat;
        this.claimedText = claimedText;
        this.onClaim = signInCallbacks;
    }

    @Override
    public final int getItemCount() {
        // One row per reward in the list; userCompleted does not limit the count.
        return this.rewards.list.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        DailyReward dailyReward = (DailyReward) this.rewards.list.get(((RewardViewHolder) holder).getBindingAdapterPosition());
        AdWebBarHelper adWebBarHelper = ((RewardViewHolder) holder).binding;
        TextView dayView = (TextView) adWebBarHelper.name;
        // The day is boxed as a Long, so dayFormat needs an integer conversion; for example "Day
        // %d" with day 3 gives "Day 3".
        Object[] dayArgs = {Long.valueOf(dailyReward.day)};
        String format = this.dayFormat;
        String dayText = String.format(format, Arrays.copyOf(dayArgs, 1));
        Intrinsics.checkNotNullExpressionValue(dayText, "format(...)");
        dayView.setText(dayText);
        TextView rewardView = (TextView) adWebBarHelper.goToBrowserButton;
        String rewardText;
        // Ticket amounts are passed as a Long and coin amounts as a String, so ticketFormat can
        // use %d while coinsFormat must use %s; a %d in coinsFormat would throw
        // IllegalFormatConversionException.
        if (dailyReward.reward.type == RewardType.TICKET) {
            Object[] ticketArgs = {Long.valueOf(dailyReward.reward.amount)};
            rewardText = String.format(this.ticketFormat, Arrays.copyOf(ticketArgs, 1));
            Intrinsics.checkNotNullExpressionValue(rewardText, "format(...)");
        } else {
            Object[] coinArgs = {String.valueOf(dailyReward.reward.amount)};
            rewardText = String.format(this.coinsFormat, Arrays.copyOf(coinArgs, 1));
            Intrinsics.checkNotNullExpressionValue(rewardText, "format(...)");
        }
        rewardView.setText(rewardText);
        ((TextView) adWebBarHelper.cache).setText(this.claimedText);
        ((View) adWebBarHelper.webView).setVisibility(View.GONE);
        ((ProgressBar) adWebBarHelper.forwardButton).setVisibility(View.GONE);
        ((LinearLayout) adWebBarHelper.container).setVisibility(View.VISIBLE);
        ((LinearLayout) adWebBarHelper.container).setOnClickListener(null);
        // Holders are recycled, so every bind first restores the defaults above. Without them, a
        // row reused from the claimable or pending state would keep its listener or progress bar.
        // userCompleted is then compared with the position to pick one of three states.
        long completed = this.rewards.userCompleted;
        // Example: with userCompleted 2, rows 0 and 1 are past (webView shown, gray), row 2 is
        // claimable and rows 3 onward are ahead. While claimInProgress is true, row 2 matches
        // neither of the first two branches and falls to the last one, which draws it gray.
        if (completed == ((long) position) && !this.claimInProgress) {
            // Only the reward text color differs: ticket rewards keep white, coin rewards use the
            // secondary yellow.
            if (dailyReward.reward.type == RewardType.TICKET) {
                ((RewardViewHolder) holder).bindColors(R.color.white, R.color.white, R.color.black, R.color.green2);
            } else {
                ((RewardViewHolder) holder).bindColors(R.color.white, R.color.yellow_secondary, R.color.black, R.color.green2);
            }
            // While a claim is pending, the progress bar stands in for the button. The button is
            // INVISIBLE, not GONE, so the row keeps its height.
            if (this.pendingClaim != null) {
                ((ProgressBar) adWebBarHelper.forwardButton).setVisibility(View.VISIBLE);
                ((LinearLayout) adWebBarHelper.container).setVisibility(View.INVISIBLE);
            } else {
                ((ProgressBar) adWebBarHelper.forwardButton).setVisibility(View.GONE);
                ((LinearLayout) adWebBarHelper.container).setOnClickListener(new ClickListener(this, holder, dailyReward, 0));
            }
        } else if (completed > ((long) position)) {
            ((View) adWebBarHelper.webView).setVisibility(View.VISIBLE);
            ((RewardViewHolder) holder).bindColors(R.color.gray17, R.color.gray17, R.color.gray16, R.color.gray16);
        } else {
            ((RewardViewHolder) holder).bindColors(R.color.gray17, R.color.gray17, R.color.gray16, R.color.gray16);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view is inflated without being attached to the parent, because RecyclerView attaches
        // item views itself.
        View view = Strings.inflate(viewGroup, R.layout.daily_reward_item, viewGroup, false);
        // missingId is moved on before each lookup, so when a lookup returns null it holds the id
        // of the view that was missing.
        int missingId = R.id.btnPickUp;
        LinearLayout button = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnPickUp);
        if (button != null) {
            missingId = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, R.id.divider);
            if (divider != null) {
                missingId = R.id.ivMoney;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMoney);
                if (image != null) {
                    missingId = R.id.llReward;
                    LinearLayout linReward = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llReward);
                    if (linReward != null) {
                        missingId = R.id.progressBar;
                        ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                        if (bar != null) {
                            missingId = R.id.tvDay;
                            TextView day = (TextView) ViewBindings.findChildViewById(view, R.id.tvDay);
                            if (day != null) {
                                missingId = R.id.tvPickUp;
                                TextView pickup = (TextView) ViewBindings.findChildViewById(view, R.id.tvPickUp);
                                if (pickup != null) {
                                    missingId = R.id.tvReward;
                                    TextView reward = (TextView) ViewBindings.findChildViewById(view, R.id.tvReward);
                                    if (reward != null) {
                                        // The found views fill the binding in constructor order;
                                        // RewardViewHolder reads llReward and btnPickUp back
                                        // through backButton and container.
                                        AdWebBarHelper adWebBarHelper = new AdWebBarHelper((ConstraintLayout) view, button, divider, image, linReward, bar, day, pickup, reward, 7);
                                        return new RewardViewHolder(adWebBarHelper);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; getResourceName turns the recorded id into
        // its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
