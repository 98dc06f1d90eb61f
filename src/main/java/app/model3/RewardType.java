/*
 * Two reward kinds, held in DailyRewardType's type field.
 */
package app.model3;

public enum RewardType {
    MONEY,
    TICKET;
}
