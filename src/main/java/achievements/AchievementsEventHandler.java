/*
 * Collects the two streams of the achievements screen, with $case picking the stream. Case 0 takes
 * an AchievementsState and redraws the whole screen from it. Any other case takes a
 * DemoPartnerEvent, reports the click and opens the partner URL. Both branches finish without
 * suspending and return Unit.
 */
package achievements;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.trading.battle.domain.models.achivements.Achievement;
import com.trading.battle.domain.models.achivements.CategoryAchievement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.analytics.EventReporter;
import app.analytics.UiClickEvent;
import app.analytics.UrlOpener;

public final class AchievementsEventHandler implements FlowCollector {
    public final int $case;
    public final AchievementsFragment this$0;

    public AchievementsEventHandler(AchievementsFragment achievementsFragment, int n) {
        this.$case = n;
        this.this$0 = achievementsFragment;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int n = this.$case;
        AchievementsFragment achievementsFragment = this.this$0;
        switch (n) {
            case 0: {
                AchievementsState state = (AchievementsState) object;
                int n2 = AchievementsFragment.NONE;
                com.lannovia.app.databinding.AchievementsFragmentBinding binding = achievementsFragment.getBinding();
                View progressBar = binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                // The progress bar is shown only while state.loading is true; otherwise it is GONE
                // and takes no space.
                progressBar.setVisibility(state.loading ? View.VISIBLE : View.GONE);
                RecyclerView recyclerView = binding.rvAchievements;
                List list = state.list;
                Intrinsics.checkNotNullParameter(list, "list");
                // Each emitted state gets a new adapter and a freshly built row list, replacing
                // the whole list instead of updating the old adapter.
                AchievementsAdapter adapter = new AchievementsAdapter();
                Iterable categories = (Iterable) list;
                ArrayList rows = new ArrayList<>();
                // Each category becomes a header row followed by one row per achievement.
                for (CategoryAchievement category : (Iterable<CategoryAchievement>) categories) {
                    String name = category.getCategory();
                    // Mask 2 drops the achievement and keeps the name, so this row is a header.
                    // For example, a category "Daily" with two achievements yields three rows: the
                    // header, then two items.
                    Collection header = (Collection) kotlin.collections.CollectionsKt.listOf(new AchievementRow(name, null, 2));
                    Iterable achievements = (Iterable) category.getAchievements();
                    // This gives the list's size when achievements is a Collection, and 10
                    // otherwise, and is used only as the initial capacity.
                    int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(achievements, 10);
                    ArrayList achievementRows = new ArrayList<>(size);
                    for (Achievement achievement : (Iterable<Achievement>) achievements) {
                        // Mask 1 drops the title, so these rows are typed as items by the adapter.
                        achievementRows.add(new AchievementRow(null, achievement, 1));
                    }
                    // plus builds a new list of the header followed by the items, which keeps each
                    // header directly before its own achievements.
                    rows.addAll(kotlin.collections.CollectionsKt.plus(header, (Iterable) achievementRows));
                }
                adapter.items = rows;
                recyclerView.setAdapter(adapter);
                View demoPartnerButton = binding.btnDemoPartner;
                Intrinsics.checkNotNullExpressionValue(demoPartnerButton, "btnDemoPartner");
                // The demo-partner button is shown only when the state says a partner exists.
                demoPartnerButton.setVisibility(state.hasDemoPartner ? View.VISIBLE : View.GONE);
                return unit;
            }
            default: {
                // The cast means this branch only accepts DemoPartnerEvent values; anything else
                // throws ClassCastException before the instanceof check.
                DemoPartnerEvent event = (DemoPartnerEvent) object;
                if (event instanceof DemoPartnerEvent) {
                    EventReporter eventsProvider = achievementsFragment.eventsProvider;
                    // eventsProvider and actionResolver are set from outside; reaching here before
                    // that throws UninitializedPropertyAccessException.
                    if (eventsProvider == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventsProvider");
                        throw null;
                    }
                    // The click is reported before the URL is opened, so an open that throws still
                    // leaves the report sent.
                    eventsProvider.report(UiClickEvent.uiClicksDemoPartnerOpen);
                    UrlOpener actionResolver = achievementsFragment.actionResolver;
                    if (actionResolver == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("actionResolver");
                        throw null;
                    }
                    // partnerName holds the partner URL that AchievementsClickListener put in the
                    // event.
                    actionResolver.open(event.partnerName);
                }
                return unit;
            }
        }
    }
}
