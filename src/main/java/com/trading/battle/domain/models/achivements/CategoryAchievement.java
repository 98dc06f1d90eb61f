/*
 * Gson-mapped value object that pairs a category string with its list of Achievement entries, with
 * value equality, hashing and a readable string built from both fields. The constructor and the
 * static copy both reject null fields through Intrinsics checks, so equals and hashCode can call
 * methods on the fields without guarding against null.
 */
package com.trading.battle.domain.models.achivements;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CategoryAchievement {
    @SerializedName("category")
    private final String category;

    @SerializedName("achievements")
    private final List<Achievement> achievements;

    public CategoryAchievement(String category, List<Achievement> achievements) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(achievements, "achievements");
        this.category = category;
        this.achievements = achievements;
    }


    /**
     * Keeps the given object's category and swaps in the new list; passing null for list throws
     * before any object is built.
     */
    public static CategoryAchievement copy(CategoryAchievement achievement, List list) {

        String category = achievement.category;
        achievement.getClass();
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(list, "achievements");
        return new CategoryAchievement(category, list);
    }

    public final List getAchievements() {
        return this.achievements;
    }

    public final String getCategory() {
        return this.category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryAchievement)) {
            return false;
        }

        CategoryAchievement achievement = (CategoryAchievement) obj;
        if (!Intrinsics.areEqual(this.category, achievement.category)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.achievements, achievement.achievements)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a category hash of 2 and a list hash of 5 give 2*31 + 5 = 67, so equal fields
        // always give equal hashes, as equals requires.
        int categoryHash = this.category.hashCode() * 31;
        return this.achievements.hashCode() + categoryHash;
    }

    @Override
    public final String toString() {
        return "CategoryAchievement(category=" + this.category + ", achievements=" + this.achievements + ")";
    }
}
