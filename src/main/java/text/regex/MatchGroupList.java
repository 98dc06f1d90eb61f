/*
 * Presents the groups of the matcher inside a MatchResultHolder as a list of strings, with index 0
 * being the whole match. Each value is read from the matcher on every access, so the matcher must
 * hold a successful match when the list is used.
 */
package text.regex;

import kotlin.collections.AbstractList;

public final class MatchGroupList extends AbstractList {
    public final MatchResultHolder matchResult;

    public MatchGroupList(MatchResultHolder matchResult) {
        this.matchResult = matchResult;
    }

    @Override
    public final int getSize() {
        // The whole match is counted as well; for example, a pattern with two groups has
        // groupCount 2 and a size of 3.
        return this.matchResult.matcher.groupCount() + 1;
    }

    @Override
    public final boolean contains(Object element) {
        // Only strings can be elements, so any other type is rejected before the base search runs.
        if (element instanceof String) {
            return super.contains((String) element);
        }
        return false;
    }

    @Override
    public final Object get(int index) {
        String group = this.matchResult.matcher.group(index);
        // A group that did not take part in the match reads as an empty string rather than null.
        return group == null ? "" : group;
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof String) {
            return super.indexOf((String) element);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof String) {
            return super.lastIndexOf((String) element);
        }
        return -1;
    }
}
