/*
 * Immutable value describing an achievement: a numeric id, a title, a message code and an optional
 * Integer reward. equals and hashCode both cover all four fields, so two instances built from the
 * same values compare equal and can serve as map keys.
 */
package achievement;


import kotlin.jvm.internal.Intrinsics;
public final class ActualAchievement {
    public final long id;
    public final String title;
    public final String messageCode;
    public final Integer reward;

    public ActualAchievement(long id, String title, String messageCode, Integer reward) {
        this.id = id;
        this.title = title;
        this.messageCode = messageCode;
        this.reward = reward;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActualAchievement)) {
            return false;
        }
        ActualAchievement achievement = (ActualAchievement) o;
        return this.id == achievement.id &&
                Intrinsics.areEqual(this.title, achievement.title) &&
                Intrinsics.areEqual(this.messageCode, achievement.messageCode) &&
                Intrinsics.areEqual(this.reward, achievement.reward);
    }

    /**
     * Folds the long id into an int by XORing its high and low halves (id = 2^32 + 5 gives 1 ^ 5 =
     * 4), then adds in title, messageCode and reward with factor 31 at each step; a null reward
     * adds 0.
     */
    @Override
    public final int hashCode() {
        return (this.reward == null ? 0 : this.reward.hashCode()) + (this.messageCode.hashCode() + (this.title.hashCode() + ((int) (this.id ^ (this.id >>> 32))) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ActualAchievement(id=" + this.id + ", title=" + this.title + ", messageCode=" + this.messageCode + ", reward=" + this.reward + ")";
    }
}
