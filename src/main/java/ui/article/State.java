/*
 * Value object holding an article's title and content. equals compares both strings with the
 * null-aware areEqual. hashCode combines them as title hash × 31 plus content hash, and toString
 * prints both fields.
 */
package ui.article;

import kotlin.jvm.internal.Intrinsics;

public final class State {
    public final String title;
    public final String content;

    public State(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State other = (State) obj;
        String title = this.title;
        String title2 = other.title;
        // Titles are compared first, and a mismatch returns false without looking at the content.
        boolean equalsRet = Intrinsics.areEqual(title, title2);
        if (equalsRet == false) {
            return false;
        }
        equalsRet = Intrinsics.areEqual(this.content, other.content);
        if (equalsRet == false) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.title.hashCode() * 31;
        String content = this.content;
        // For example, title "a" (hash 97) and content "b" (hash 98) give 97 × 31 + 98 = 3105.
        result = result + content.hashCode();
        return result;
    }

    public final String toString() {
        return new StringBuilder("State(title=").append(this.title).append(", content=").append(this.content).append(")").toString();
    }
}
