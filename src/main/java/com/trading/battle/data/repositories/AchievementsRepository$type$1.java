/*
 * Captures List<CategoryAchievement> as a runtime type, so Gson can deserialize a JSON array into
 * achievement categories.
 */
package com.trading.battle.data.repositories;

import com.google.gson.reflect.TypeToken;
import com.trading.battle.domain.models.achivements.CategoryAchievement;

import java.util.List;

public final class AchievementsRepository$type$1 extends TypeToken<List<? extends CategoryAchievement>> {
}
