/*
 * Describes a sequence of regex matches over an input as plain data, namely the input, two indices
 * and a next function, and leaves the walking to MatchSequenceIterator.
 */
package text.regex;

import functions.FoldFunction;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import sequences.ItemSequence;

public final class MatchSequence implements ItemSequence {
    public final CharSequence input;
    public final int startIndex;
    public final int endIndex;
    public final FoldFunction nextFn;

    public MatchSequence(CharSequence input, int startIndex, int endIndex, NextRangeFunction nextFn) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.nextFn = nextFn;
    }

    @Override
    public final Iterator iterator() {
        // A new iterator is created on each call, so the sequence can be traversed more than once.
        return new MatchSequenceIterator(this);
    }
}
