package app.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import app.model3.CandleInterval;

public final class SessionStore {
    public final SharedPreferences prefs;

    public SessionStore(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    public final String getAuthToken() {
        // The default is "", so a missing token never comes back null. Callers check length() > 0
        // for presence.
        String string = prefs.getString("key_auth_token", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    // The clients read the stored user token under these names too: LoginClient sends it as the
    // credentials' token, IdempotentClient checks it is there before sending an event.
    public final String deviceId() {
        return getAuthToken();
    }

    public final String loadCredentials() {
        return getAuthToken();
    }

    // The preferences, the saved locale, the auth token and the chart interval under the names the
    // repositories and clients read them by.
    public final SharedPreferences getSharedPreferences() {
        return prefs;
    }

    public final String savedLocale() {
        return getLocale();
    }

    public final String currentLocale() {
        return getLocale();
    }

    public final String languageCode() {
        return getLocale();
    }

    public final String getLanguage() {
        return getLocale();
    }

    public final String loadStoredToken() {
        return getAuthToken();
    }

    public final String getToken() {
        return getAuthToken();
    }

    // The user's id the auction settlement checks (the stored token is the owner id the clients send).
    public final String readUserId() {
        return getAuthToken();
    }

    public final CandleInterval getCandleInterval() {
        return getTimeChartInterval();
    }

    public final String getLocale() {
        String string = prefs.getString("key_locale", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final CandleInterval getTimeChartInterval() {
        CandleInterval candleInterval = CandleInterval.INTERVAL_1MIN;
        // A missing key reads as -1 and falls back to one-minute candles. A stored index must lie
        // within CandleInterval.values(), or the array access throws.
        int index = prefs.getInt("key_time_chart", -1);
        return index >= 0 ? CandleInterval.values()[index] : candleInterval;
    }

    public final void setAuthToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.prefs.edit().putString("key_auth_token", token).apply();
    }

    public final void setPremToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.prefs.edit().putString("key_prem_token", token).apply();
    }
}
