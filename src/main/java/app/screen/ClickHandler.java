package app.screen;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.lannovia.app.databinding.HomeFragmentBinding;

import androidx.lifecycle.ViewModelKt;

import app.articles.ArticleViewHolder;
import app.lobby.messages.MessageViewHolder;
import app.model3.Message2;
import app.model3.TournamentParticipant;
import app.sections.SelectableItemsHolder;
import app.traders.TopTraderModel;
import app.traders.TopTradersAdapter;
import app.traders.TopTradersEmitLambda;

import com.trading.battle.presentation.home.top.TopTradersViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The app's click listeners, told apart by kind (the decompiled class served many click sites):
 * 3 opens the home screen's side menu (the toolbar's navigation icon), 5 hands an article row's item to its holder's onSelect, 6 a section row's item,
 * 10 a lobby message row's message to its holder's callback, 11 a top trader's row opens the
 * trader. Each kind reads
 * holder and item as the types its click site passes; the other click sites' kinds come in with
 * them.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public ClickHandler(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 3:
                ((HomeFragmentBinding) this.item).drawerLayout.openDrawer(GravityCompat.START);
                return;
            case 5:
                ((ArticleViewHolder) this.holder).onSelect.invoke(this.item);
                return;
            case 6:
                ((SelectableItemsHolder) this.holder).onSelect.invoke(this.item);
                return;
            case 10:
                ((MessageViewHolder) this.holder).callback.onMessageClick((Message2) this.item);
                return;
            case 11: {
                // A top trader's row opens the trader (TopTradersEmitLambda, in the list's view model).
                TopTradersViewModel model = ((TopTradersAdapter) this.holder).navigator.fragment.getViewModel();
                TournamentParticipant participant = ((TopTraderModel) this.item).participant;
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new TopTradersEmitLambda(model, participant).invoke(continuation));
                return;
            }
            default:
        }
    }
}
