/*
 * Lists the four sources a reward can come from.
 */
package app.model3;

public enum RewardSource {
    VIDEO,
    REGISTRATION,
    COMPENSATION,
    BATTLE;

    private RewardSource() {
    }
}
