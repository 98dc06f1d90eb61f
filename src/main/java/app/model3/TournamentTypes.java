/*
 * The base for the shared tournament-type lists; it stores the list it is given.
 */
package app.model3;

import java.util.List;

public abstract class TournamentTypes {
    public final List types;

    public TournamentTypes(List types) {
        this.types = types;
    }
}
