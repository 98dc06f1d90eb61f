package app.tasks;

/**
 * The runnable a holder starts with before its real action is set (DealViewHolder's onRetry): it does nothing.
 * kind tells the holders that use it apart.
 */
public final class DefaultRunnable implements Runnable {
    public final int kind;

    public DefaultRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
