/*
 * Event carrying a non-null URL and a double value. The closed-deals screen turns it into a reward
 * dialog.
 */
package app.deals2;

import kotlin.jvm.internal.Intrinsics;

public final class UrlEvent extends DealsEvent {
    public final String url;
    public final double value;

    public UrlEvent(String str, double d) {
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
        this.value = d;
    }
}
