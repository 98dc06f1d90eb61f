/*
 * Collects two flows for LobbyMessagesFragment, and the index given at construction picks which
 * one. Index 0 receives a MessagesState and updates the loading bar, the empty-list text and the
 * adapter's list. Any other index receives a ShowMessageEvent and opens a
 * LobbyMessageDialogFragment for its message. Every emission returns Unit.
 */
package app.lobby.messages;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.lobby.LobbyMessageDialogFragment;
import app.model3.Message2;

import bindings.ScreenBinding;

import java.util.List;

public final class MessageStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int index;
    public final LobbyMessagesFragment fragment;

    public MessageStateCollector(LobbyMessagesFragment lobbyMessagesFragment, int i) {
        this.index = i;
        this.fragment = lobbyMessagesFragment;
    }

    /**
     * The fragment's binding must exist when a state arrives; a missing messagesAdapter throws an
     * uninitialized-property exception.
     */
    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LobbyMessagesFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                MessagesState messagesState = (MessagesState) value;
                ScreenBinding markerDirectory = fragment.requireBinding();
                ProgressBar progressBar = markerDirectory.progress;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "pbLoading");
                boolean z = messagesState.loading;
                List list = messagesState.messages;
                // Only shown while the first page is still loading.
                progressBar.setVisibility((!z || !list.isEmpty()) ? View.GONE : View.VISIBLE);
                TextView textView = markerDirectory.emptyView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tvEmpty");
                // The empty text shows only when loading has finished and the list is empty;
                // loading false with no messages shows it and hides the bar.
                textView.setVisibility(messagesState.loading || !list.isEmpty() ? View.GONE : View.VISIBLE);
                DealListAdapter messagesAdapter = fragment.messagesAdapter;
                if (messagesAdapter != null) {
                    // submitList lets the adapter's diff callback work out which rows changed.
                    messagesAdapter.submitList(list);
                    return unit;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
                throw null;
            default:
                ShowMessageEvent showMessageEvent = (ShowMessageEvent) value;
                // The instanceof check also skips a null value.
                if (showMessageEvent instanceof ShowMessageEvent) {
                    int i2 = LobbyMessageDialogFragment.INITIAL_INDEX;
                    Message2 message = showMessageEvent.message;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
                    LobbyMessageDialogFragment lobbyMessageDialogFragment = new LobbyMessageDialogFragment();
                    // The message travels in the dialog's arguments under the key "message", and
                    // the dialog is added to the child manager with the tag "ShowMessage".
                    lobbyMessageDialogFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("message", message)));
                    lobbyMessageDialogFragment.show(fragment.getChildFragmentManager(), "ShowMessage");
                }
                return unit;
        }
    }
}
