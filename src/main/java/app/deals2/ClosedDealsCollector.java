/*
 * Applies flow emissions to the uiState of DealsClosedViewModel. kind chooses what the collector
 * receives: 0 for DealItem updates, 1 for UserInfo, and any other value for Commands. A deal is
 * matched by dealId against the current list. A deal whose status is not COMPLETED, and a
 * completed deal already listed, go to DealsStateUpdater. A completed deal that is not listed
 * starts a DealCloseChecker coroutine in the view model scope. A SelectById command removes the
 * deal with that id from the list. Every branch returns Unit without suspending.
 */
package app.deals2;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import app.model3.Command;
import app.model3.DealItem;
import app.model3.DealStatus;
import app.model3.SelectById;
import app.model3.UserInfo;
import achievements.StateUpdater;
import customize.viewmodel.CustomizeStateUpdater;
import com.trading.battle.presentation.home.tournament.deals.DealsClosedViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import app.notification.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ClosedDealsCollector implements FlowCollector {
    /**
     * Set once by the constructor; it picks the branch in emit.
     */
    public final int kind;
    public final DealsClosedViewModel viewModel;

    public ClosedDealsCollector(DealsClosedViewModel dealsClosedViewModel, int i) {
        this.kind = i;
        this.viewModel = dealsClosedViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        Object obj2;
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        final DealsClosedViewModel dealsClosedViewModel = this.viewModel;
        switch (i) {
            case 0:
                DealItem dealItem = (DealItem) obj;
                // Linear search of the current list for the first item with the same dealId. obj2
                // stays null when nothing matches.
                Iterator it = ((Iterable) dealsClosedViewModel.uiState.getValue().data).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it.next();
                    if (Intrinsics.areEqual(((DealItem) obj2).dealId, dealItem.dealId)) {
                        break;
                    }
                }
                DealItem dealItem2 = (DealItem) obj2;
                // Any status other than COMPLETED uses mode 0, whether the deal is listed or not.
                // A COMPLETED deal uses mode 1 only when the search found it.
                if (dealItem.status != DealStatus.COMPLETED) {
                    AppUtils.update(dealsClosedViewModel.uiState, new DealsStateUpdater(dealItem, 0));
                } else if (dealItem2 != null) {
                    AppUtils.update(dealsClosedViewModel.uiState, new DealsStateUpdater(dealItem, 1));
                } else {
                    // A completed deal that is not yet listed is checked asynchronously, so emit
                    // returns before the check finishes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(dealsClosedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DealCloseChecker(dealsClosedViewModel, dealItem).check(continuation));
                }
                return unit;
            case 1:
                UserInfo userInfo = (UserInfo) obj;
                AppUtils.update(dealsClosedViewModel.uiState, new CustomizeStateUpdater(1, userInfo));
                return unit;
            default:
                // Commands other than SelectById change nothing.
                Command command = (Command) obj;
                if (command instanceof SelectById) {
                    String str = ((SelectById) command).entityId;
                    // Throws before the list is scanned if the id is null.
                    Intrinsics.checkNotNullParameter(str, "id");
                    MutableStateFlow stateHolder = dealsClosedViewModel.uiState;
                    Iterable iterable = (Iterable) ((OpenedDealsState) stateHolder.getValue()).data;
                    // Builds a new list that leaves out the matching deal instead of changing the
                    // current one. If no item matches, the copy holds the same items.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : iterable) {
                        if (!Intrinsics.areEqual(((DealItem) obj3).dealId, str)) {
                            arrayList.add(obj3);
                        }
                    }
                    // StateUpdater mode 11 receives the filtered list as the new data.
                    AppUtils.update(stateHolder, new StateUpdater(11, arrayList));
                    break;
                }
                break;
        }
        return unit;
    }
}
