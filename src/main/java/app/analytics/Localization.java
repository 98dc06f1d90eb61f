/*
 * Holds the active translation table and looks strings up by key. setLocale rebuilds the table in
 * three layers: the bundled English asset, the bundled file for the locale, then a downloaded file
 * for the locale from app storage. Each later layer overrides keys from the earlier ones, and a
 * layer that fails to load is logged and skipped. translate reads a key, gives "-" when the key is
 * absent, and fills in any arguments with String.format. The LocalizationKey overloads and alias
 * methods all reach it through the key's toString. Until setLocale runs, the table is empty and
 * every lookup gives "-".
 */
package app.analytics;

import android.content.Context;
import android.content.res.AssetManager;

import kotlin.io.TextStreamsKt;
import kotlin.io.CloseableKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.trading.battle.presentation.util.Localization$parseDownloadedFile$empMapType$1;
import com.trading.battle.presentation.util.Localization$parsePreparedFile$empMapType$1;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public final class Localization {
    public final Context context;
    public Locale locale;
    public final Gson gson;
    /**
     * Map from key to translated text. Each setLocale replaces it wholesale before layering.
     */
    public HashMap strings;

    public Localization(Context context) {
        this.context = context;
        // Stays English until a file for another locale loads in setLocale.
        this.locale = new Locale("en");
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        this.gson = gsonBuilder.create();
        this.strings = new HashMap();
    }

    public final String translate(String str, Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "args");
        try {
            Object obj = this.strings.get(str);
            // A missing key gives "-" rather than null. "-" has no placeholders, so formatting it
            // with arguments still gives "-".
            if (obj == null) {
                obj = "-";
            }
            String str2 = (String) obj;
            // Without arguments the text is returned as is, so a literal % does no harm. With
            // arguments, "Win %s coins" and "50" give "Win 50 coins".
            if (!(objArr.length == 0)) {
                Object[] objArr2 = Arrays.copyOf(objArr, objArr.length);
                String format = String.format(str2, Arrays.copyOf(objArr2, objArr2.length));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                str2 = format;
            }
            return str2;
        } catch (Exception e) {
            Timber.Forest.w(e.getLocalizedMessage());
            return "X";
        }
    }

    /** translate(key) under the name the screens call it (HomeFragment, the settings collector). */
    public final String get(LocalizationKey localizationKey) {
        return translate(localizationKey);
    }

    /** translate with arguments, under the name the email sign-up dialog calls. */
    public final String transPostOffer(LocalizationKey localizationKey, Object... objArr) {
        return translate(localizationKey, objArr);
    }

    /** get under the name the wallet's operations list reads it by. */
    public final String getTranslation(LocalizationKey localizationKey) {
        return translate(localizationKey);
    }

    /** translate with arguments, under the name the wallet screen reads it by. */
    public final String getFormattedTranslation(LocalizationKey localizationKey, Object[] objArr) {
        return translate(localizationKey, objArr);
    }

    /** get under the name the sign-in and sign-up screens read their toasts with. */
    public final String getString(LocalizationKey localizationKey) {
        return translate(localizationKey);
    }

    public final String translate(LocalizationKey localizationKey, Object... objArr) {
        Intrinsics.checkNotNullParameter(localizationKey, "key");
        // Keys are looked up by the enum's toString, so the JSON keys must match that text
        // exactly.
        return translate(localizationKey.toString(), Arrays.copyOf(objArr, objArr.length));
    }

    public final void setLocale(String str) {
        Intrinsics.checkNotNullParameter(str, "locale");
        try {
            // English goes first as a full base, so keys missing from the locale's files still
            // show in English.
            this.strings = loadBundledStrings("en");
        } catch (Exception e) {
            Timber.Forest.w(e.getLocalizedMessage());
            // If English also fails, the table starts empty and the later layers fill in what they
            // can.
            this.strings = new HashMap();
        }
        Timber.Forest.i("locale ".concat(str));
        try {
            this.strings.putAll(loadBundledStrings(str));
            // locale changes only once a file for it has loaded. If both locale files fail, the
            // table holds English, but locale keeps its previous value.
            this.locale = new Locale(str);
        } catch (Exception e2) {
            Timber.Forest.w(e2.getLocalizedMessage());
        }
        try {
            // The downloaded file goes last, so its entries override bundled ones that share a
            // key.
            this.strings.putAll(loadDownloadedStrings(str));
            this.locale = new Locale(str);
        } catch (Exception e3) {
            Timber.Forest.w(e3.getLocalizedMessage());
        }
    }

    public final HashMap loadDownloadedStrings(String str) throws IOException {
        Type type = new Localization$parseDownloadedFile$empMapType$1().getType();
        String format = String.format("strings-%s.json", Arrays.copyOf(new Object[]{str}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // Reads <files dir>/locales/strings-<locale>.json, e.g. strings-de.json for "de". A
        // missing file throws, and setLocale catches it.
        InputStreamReader reader = new InputStreamReader(new FileInputStream(new File(this.context.getFilesDir(), "/locales/".concat(format))), StandardCharsets.UTF_8);
        BufferedReader bufferedReader = new BufferedReader(reader, 8192);
        HashMap map;
        // The reader is closed on both paths: on failure with the thrown error, and after success
        // with null.
        try {
            Object fromJson = this.gson.fromJson(TextStreamsKt.readText(bufferedReader), type);
            // An empty file fails here, because Gson returns null for empty input.
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            map = (HashMap) fromJson;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(bufferedReader, th);
            }
        }
        CloseableKt.closeFinally(bufferedReader, null);
        return map;
    }

    public final HashMap loadBundledStrings(String str) throws IOException {
        Type type = new Localization$parsePreparedFile$empMapType$1().getType();
        AssetManager assets = this.context.getAssets();
        String format = String.format("strings-%s.json", Arrays.copyOf(new Object[]{str}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // The asset is strings-<locale>.json at the root of the assets. A missing asset throws
        // IOException to setLocale.
        InputStream open = assets.open(format);
        Intrinsics.checkNotNullExpressionValue(open, "open(...)");
        InputStreamReader reader = new InputStreamReader(open, StandardCharsets.UTF_8);
        BufferedReader bufferedReader = new BufferedReader(reader, 8192);
        HashMap map;
        try {
            Object fromJson = this.gson.fromJson(TextStreamsKt.readText(bufferedReader), type);
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            map = (HashMap) fromJson;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(bufferedReader, th);
            }
        }
        CloseableKt.closeFinally(bufferedReader, null);
        return map;
    }
}
