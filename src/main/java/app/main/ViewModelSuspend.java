/*
 * Continuation state for MainViewModel.registerGuest. On resumption it stores the result, sets the
 * top bit of resultSignState and calls registerGuest again with the owning view model and this
 * object.
 */
package app.main;

import app.context.Continuation2;
import com.trading.battle.presentation.main.MainViewModel;
import coroutines.ContinuationImpl;

public final class ViewModelSuspend extends ContinuationImpl {

    public Object result;
    public long savedLong;
    public final MainViewModel owner;
    public int resultSignState;
    public MainViewModel firstModel;
    public MainViewModel secondModel;

    public ViewModelSuspend(MainViewModel mainViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.owner = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.resultSignState |= Integer.MIN_VALUE;
        return MainViewModel.registerGuest(this.owner, this);
    }
}
