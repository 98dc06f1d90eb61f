/*
 * Stateless restriction state shared through the single INSTANCE field.
 */
package app.ads.restrictions;

public final class NotBlocked extends RestrictionState {
    public static final NotBlocked INSTANCE = new NotBlocked();
}
