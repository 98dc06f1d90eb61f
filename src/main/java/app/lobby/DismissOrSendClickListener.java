/*
 * Click listener for the lobby message dialog. The id given at construction chooses between
 * closing the host fragment and starting the message load through its LobbyMessageViewModel.
 */
package app.lobby;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

import kotlinx.coroutines.flow.StateFlowKt;

import com.trading.battle.presentation.home.lobby.messages.message.LobbyMessageViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOrSendClickListener implements View.OnClickListener {
   public final int id;
   public final LobbyMessageDialogFragment fragment;

   public DismissOrSendClickListener(LobbyMessageDialogFragment fragment, int fragment_init_id) {
      this.id = fragment_init_id;
      this.fragment = fragment;
   }

   // Id 0 closes the dialog; any other id marks the state as loading and starts the view model's job.
   @Override
   public final void onClick(View view) {
      int fragment_id = this.id;
      LobbyMessageDialogFragment host = this.fragment;
      switch (fragment_id) {
          case 0:
              int initialIndex = LobbyMessageDialogFragment.INITIAL_INDEX;
              // Both branches check that the host fragment reference is non-null before using it.
              Intrinsics.checkNotNullParameter(host, "this$0");
              host.dismiss();
              return;

          default:
              initialIndex = LobbyMessageDialogFragment.INITIAL_INDEX;
              Intrinsics.checkNotNullParameter(host, "this$0");
              LobbyMessageViewModel viewModel = host.getViewModel();
              // The update runs synchronously before the launch, so the loading state is already
              // set when loadMessage starts.
              StateFlowKt.update(viewModel.uiState, LobbyMessageStateUpdater.setTrue);
              // The job runs in the view model's viewModelScope, so it is cancelled when that view
              // model is cleared rather than being tied to this listener.
              BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.lobby.LobbyMessageLoadCoroutineKt.loadMessage(viewModel, (kotlin.coroutines.Continuation) launchContinuation));
              break;
      }
   }
}
