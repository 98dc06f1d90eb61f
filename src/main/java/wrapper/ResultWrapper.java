package wrapper;

/**
 * What an activity-retained component (app.di.ServiceComponent) holds for its screens: the
 * navigation (a Cicerone), whose router the view models take and whose navigator holder the
 * activity binds.
 */
public final class ResultWrapper {
    public final Object holder;

    public ResultWrapper(Object holder) {
        this.holder = holder;
    }
}
