/*
 * Flow collector for ResultBattleDialogFragment, and kind picks which of two jobs it does. Kind 0
 * draws a LoadingState as the progress bar and the profit label. Any other kind turns an AdState
 * into the btnBriraTro button's color and enabled state. Both branches update views right away and
 * return Unit without suspending.
 */
package app.briraTro;

import a3.BindingViews;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.coroutines.Continuation;
import app.rewardads.AdState;
import app.rewardads.IdleAdState;

import app.views.ViewUtils;

import com.lannovia.app.R;

import java.util.Arrays;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class TraderStateCollector implements FlowCollector {
    public final int kind;
    public final ResultBattleDialogFragment fragment;

    public TraderStateCollector(ResultBattleDialogFragment resultBattleDialogFragment, int i) {
        this.kind = i;
        this.fragment = resultBattleDialogFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LoadingState loadingState = (LoadingState) obj;
                BindingViews binding = this.fragment.getBinding();
                ProgressBar progressBar = (ProgressBar) binding.viewH;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                progressBar.setVisibility(loadingState.loading ? View.VISIBLE : View.GONE);
                TextView textView = (TextView) binding.viewJ;
                // The int cast truncates toward zero, so 12.9 shows "+ $12" and -3.7 shows "+
                // $-3".
                Object[] objArrCopyOf = {String.valueOf((int) loadingState.profit)};
                String str = String.format("+ $%s", Arrays.copyOf(objArrCopyOf, objArrCopyOf.length));
                Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                textView.setText(str);
                return unit;
            default:
                AdState adState = (AdState) obj;
                ResultBattleDialogFragment resultBattleDialogFragment = this.fragment;
                IdleAdState idleAdState = IdleAdState.DEFAULT;
                // Only the idle ad state counts as ready: it gives green2 and an enabled button.
                // Every other state gives gray12 and disables the button.
                int i = Intrinsics.areEqual(adState, idleAdState) ? R.color.green2 : R.color.gray12;
                Button button = (Button) resultBattleDialogFragment.getBinding().viewD;
                Intrinsics.checkNotNullExpressionValue(button, "btnBriraTro");
                ViewUtils.setColorRes(button, i);
                button.setEnabled(Intrinsics.areEqual(adState, idleAdState));
                return unit;
        }
    }
}
