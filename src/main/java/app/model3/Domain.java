/*
 * Sealed, serializable base that names a tournament scope; only the three permitted subclasses can
 * extend it.
 */
package app.model3;

import java.io.Serializable;

public abstract sealed class Domain implements Serializable permits GlobalTournament, MonthTournament, WeekTournament {
    public final String name;

    public Domain(String name) {
        this.name = name;
    }
}
