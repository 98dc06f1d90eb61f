/*
 * Subclassing TypeToken keeps HashMap<String, String> readable at runtime, so Gson can parse a
 * downloaded file into it.
 */
package com.trading.battle.presentation.util;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class Localization$parseDownloadedFile$empMapType$1 extends TypeToken<HashMap<String, String>> {
    public Localization$parseDownloadedFile$empMapType$1() {
    }
}
