/*
 * Three activity kinds, compared by enum identity and ordered as declared.
 */
package app.model3;

public enum ActivityType {
    Battle,
    Trade,
    DealClose;
}
