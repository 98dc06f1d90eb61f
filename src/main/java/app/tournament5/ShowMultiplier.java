package app.tournament5;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Show multiplier picker.
 *
 * @property multiplier Current multiplier
 * @property multipliers Available multipliers
 */
public final class ShowMultiplier extends TournamentEffect{
    public final int multiplier;
    public final List multipliers;

    /**
     * multipliers must be non-null; it is wrapped in Multipliers for the dialog's arguments.
     */
    public ShowMultiplier(int multiplier, List multipliers) {
        super();
        Intrinsics.checkNotNullParameter(multipliers, "multipliers");
        this.multiplier = multiplier;
        this.multipliers = multipliers;
    }
}
