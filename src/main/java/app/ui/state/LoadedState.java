package app.ui.state;

/**
 * The block's data has arrived: UserInfoUI for the profile, BalanceUI for the balance,
 * UserStatistic for the statistics.
 */
public final class LoadedState extends ProfileState {
    public final Object data;

    public LoadedState(Object data) {
        this.data = data;
    }
}
