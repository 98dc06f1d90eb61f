/*
 * One listener class serves two buttons, chosen by $case. Case 0 calls exit on the view model's
 * user session. Any other value reads the view model's partner and, if it has a URL, sends a
 * DemoPartnerEvent carrying that URL through the view model's event channel.
 * AchievementsEventHandler's non-zero case is written to handle such events.
 */
package achievements;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.trading.battle.domain.models.remote.DemoPartner;
import com.trading.battle.presentation.achievements.AchievementsViewModel;

public final class AchievementsClickListener implements View.OnClickListener {
    public final int $case;
    public final AchievementsFragment this$0;

    public AchievementsClickListener(AchievementsFragment achievementsFragment, int n) {
        this.$case = n;
        this.this$0 = achievementsFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.$case;
        AchievementsFragment achievementsFragment = this.this$0;
        switch (n) {
            case 0: {
                int n2 = AchievementsFragment.NONE;
                Intrinsics.checkNotNullParameter(achievementsFragment, "this$0");
                achievementsFragment.viewModel.getValue().userSession.exit();
                return;
            }
            default: {
                int n3 = AchievementsFragment.NONE;
                Intrinsics.checkNotNullParameter(achievementsFragment, "this$0");
                AchievementsViewModel viewModel = achievementsFragment.viewModel.getValue();
                DemoPartner demoPartner = viewModel.partner;
                // Nothing is sent when the partner or its URL is null.
                if (demoPartner != null) {
                    String action = demoPartner.getUrl();
                    if (action != null) {
                        DemoPartnerEvent event = new DemoPartnerEvent(action);
                        // The send runs in a coroutine on the view model's scope because
                        // Channel.send can suspend, which a click callback cannot do.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, sendContinuation) -> viewModel.eventChannel.send(event, (kotlin.coroutines.Continuation) sendContinuation));
                    }
                }
                return;
            }
        }
    }
}
