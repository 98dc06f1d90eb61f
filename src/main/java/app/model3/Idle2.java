/*
 * A field-less app state exposed as one static shared instance.
 */
package app.model3;

public final class Idle2 extends AppState {
    public static final Idle2 instance = new Idle2();
}
