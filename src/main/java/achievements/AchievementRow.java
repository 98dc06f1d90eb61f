package achievements;

import com.trading.battle.domain.models.achivements.Achievement;

/**
 * A row is a header when title is non-null. The adapter's view type depends only on that.
 */
public final class AchievementRow {
    public final Achievement achievement;
    public final String title;

    // Bit 1 of the mask drops the title, bit 2 drops the achievement.
    public AchievementRow(String string2, Achievement achievement, int n) {
        String title = (n & 1) != 0 ? null : string2;
        Achievement achievement1 = (n & 2) != 0 ? null : achievement;
        this.title = title;
        this.achievement = achievement1;
    }
}
