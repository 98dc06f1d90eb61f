/*
 * A coroutine body, run as a suspend-lambda state machine, that loads changelog entries and stores
 * them in the view model's state. On its first run (label 0) it makes an empty list and hands it,
 * with the shown version and the limit, to a NoticeVersionFilter over the view model's
 * ChangelogLoader. It returns early if the filter suspends. On resume (label 1) it goes straight
 * to publishing. Both paths end by setting a new State built from the collected list and the
 * version.
 */
package changelog;

import app.state3.State;
import com.trading.battle.presentation.changelog.ChangelogViewModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import retry2.ChangelogLoader;
import retry2.NoticeVersionFilter;

/**
 * Reads the changelog entries up to the version the screen shows (at most limit of them, 0 for
 * all) and puts them into the view model's state.
 */
public final class ChangelogCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangelogViewModel viewModel;
    public final int limit;
    public List<String> results;
    public int label;

    public ChangelogCollector(ChangelogViewModel changelogViewModel, int limit, Continuation continuation) {
        super(2, continuation);
        this.viewModel = changelogViewModel;
        this.limit = limit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance, so label and results are never shared between runs.
        return new ChangelogCollector(this.viewModel, this.limit, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChangelogCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The version is read again on every entry, so the final State carries the version current
        // at resume time, not the one at start.
        String versionName = this.viewModel.state.getValue().versionName;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.results = new ArrayList<>();
                NoticeVersionFilter filter = new NoticeVersionFilter((ChangelogLoader) this.viewModel.resultWrapper.target, versionName, this.results, this.limit);
                // label is set before filter() runs so that a later resume lands in case 1 instead
                // of starting over.
                this.label = 1;
                if (filter.filter(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.viewModel.state.setValue(new State(this.results, versionName));
        return Unit.INSTANCE;
    }
}
