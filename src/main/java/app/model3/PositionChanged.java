/*
 * A statistic state reporting a new int position for the rating with the given non-null id.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class PositionChanged extends Statistic {
    public final String ratingId;
    public final int position;

    public PositionChanged(String id, int position) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.ratingId = id;
        this.position = position;
    }
}
