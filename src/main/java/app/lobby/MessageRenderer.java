/*
 * Flow collector for the lobby message dialog whose id selects its role. With id 0 it draws each
 * LobbyState into the host fragment's binding. With any other id it treats values as LobbyAction
 * events and closes the dialog on EmptyLobbyState. The fragment's binding and localization must
 * both be set before a state arrives.
 */
package app.lobby;

import android.view.View;
import android.widget.TextView;

import app.analytics.Localization;
import com.lannovia.app.databinding.LobbyMessageDialogBinding;
import kotlin.coroutines.Continuation;

import java.util.Locale;

import kotlinx.coroutines.flow.FlowCollector;

import org.ocpsoft.prettytime.PrettyTime;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class MessageRenderer implements FlowCollector {
   public final int id;
   public final LobbyMessageDialogFragment fragment;

   public MessageRenderer(LobbyMessageDialogFragment fragment, int fragment_init_id) {
      this.id = fragment_init_id;
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      final int fragment_id = this.id;
      LobbyMessageDialogFragment host = this.fragment;
      switch (fragment_id) {
        case 0:
         {
         Unit unit = Unit.INSTANCE;
         LobbyState state = (LobbyState)value;
         int initialIndex = LobbyMessageDialogFragment.INITIAL_INDEX;
         LobbyMessageDialogBinding binding = host.binding;

         // A null binding fails fast with IllegalStateException, so states must only be collected
         // while the view binding exists.
         if (binding == null) {
            String message = "Required value was null.".toString();
            throw new IllegalStateException(message);
         } else {
            TextView timeView = binding.tvDate;
            Localization localization = host.localization;
            if (localization != null) {
               Locale locale = localization.locale;
               // PrettyTime renders the message date relative to the current time in the user's
               // locale.
               timeView.setText((new PrettyTime(locale)).format(state.message.date));
               binding.tvBody.setText(state.message.body);
               View loadingView = binding.pbLoading;
               // The spinner and the delete button are never shown together.
               loadingView.setVisibility(state.loading ? View.VISIBLE : View.GONE);
               View deleteButton = binding.btnDelete;
               deleteButton.setVisibility(!state.loading ? View.VISIBLE : View.GONE);
               return unit;
            } else {
               // Reached when localization was never assigned; the call throws, and the throw
               // after it only ends the branch.
               Intrinsics.throwUninitializedPropertyAccessException("localization");
               throw null;
            }
         }
        }
        default:
            // Any other action is ignored; a value that is not a LobbyAction fails the cast with
            // ClassCastException.
            if (Intrinsics.areEqual((LobbyAction)value, EmptyLobbyState.INSTANCE)) {
               host.dismiss();
            }

            return Unit.INSTANCE;
      }
   }
}
