/*
 * An app state with no fields; its String constructor rejects a null locale.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleSet extends AppState {
    public LocaleSet(String locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
    }

    public LocaleSet() {
    }
}
