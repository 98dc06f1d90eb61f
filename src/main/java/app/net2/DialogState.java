/*
 * Immutable dialog view state made of a loading flag plus title and content text. Equality checks
 * the loading flag first, then the title and the content. toString prints it under the label
 * State.
 */
package app.net2;

public final class DialogState {
    public final String content;

    public final boolean isLoading;

    public final String title;

    public DialogState(boolean isLoading, String title, String content) {
        wo.e_2.k(title, "title");
        wo.e_2.k(content, "content");
        this.isLoading = isLoading;
        this.title = title;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogState)) {
            return false;
        }
        DialogState dialogState = (DialogState) other;
        if (this.isLoading != dialogState.isLoading) {
            return false;
        }
        if (!wo.e_2.e(this.title, dialogState.title)) {
            return false;
        }
        return wo.e_2.e(this.content, dialogState.content);
    }

    @Override
    public final int hashCode() {
        // Seeds with the flag's Boolean hash times 31 (1231 * 31 = 38161 while loading), passes
        // that value and the title to a_2.d, then adds the content's hash.
        return this.content.hashCode() + com.google.android.gms.internal.ads.a_2.d(this.title, (this.isLoading ? 1231 : 1237) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(isLoading=");
        sb.append(this.isLoading);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", content=");
        return a2.e_2.x(sb, this.content, ")");
    }

}
