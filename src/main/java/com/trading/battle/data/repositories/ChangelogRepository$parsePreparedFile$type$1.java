/*
 * Carries the Map<String, String> type so Gson can parse a JSON object into string pairs.
 */
package com.trading.battle.data.repositories;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ChangelogRepository$parsePreparedFile$type$1 extends TypeToken<Map<String, ? extends String>> {
}
