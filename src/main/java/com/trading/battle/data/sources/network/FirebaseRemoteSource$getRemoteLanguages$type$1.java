/*
 * Gives Gson the full List<RemoteLanguage> type at runtime, so it can turn a JSON array into
 * language objects.
 */
package com.trading.battle.data.sources.network;

import com.google.gson.reflect.TypeToken;
import com.trading.battle.domain.models.remote.RemoteLanguage;

import java.util.List;

public final class FirebaseRemoteSource$getRemoteLanguages$type$1 extends TypeToken<List<? extends RemoteLanguage>> {
}
