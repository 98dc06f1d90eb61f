/*
 * Keeps the type of a map from string keys to string values readable at runtime, so Gson can
 * deserialize JSON into it.
 */
package com.trading.battle.presentation.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ErrorHandler$isAppUpdateRequired$1$type$1 extends TypeToken<Map<String, ? extends String>> {
    public ErrorHandler$isAppUpdateRequired$1$type$1() {
    }
}
