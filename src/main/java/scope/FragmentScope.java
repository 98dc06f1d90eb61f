package scope;

/**
 * The host a screen's tab adapter calls back (app.base.ScopedFragment: the lobby or the tournament
 * screen showing the tabs, told apart by its id).
 */
public interface FragmentScope {
}
