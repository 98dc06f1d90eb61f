package app.model3;

/**
 * Carries no state, so instances can be told apart only by reference.
 */
public final class LocaleSet extends AppState {
    public LocaleSet(String locale) {
        wo.e_2.k(locale, "locale");
    }

    public LocaleSet() {
    }
}
