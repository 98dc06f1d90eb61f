package com.lannovia.app.presentation.localization

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ua.wc.l10n.AppString

/**
 * The bundled English string tables: the app's assets/strings-en.json, with the keys only the
 * Compose screens use in assets/strings-compose-en.json. Read once, on first use.
 */
private object BundledStrings {
    private val files = listOf("strings-en.json", "strings-compose-en.json")

    @Volatile
    private var strings: Map<String, String>? = null

    fun get(context: Context): Map<String, String> = strings ?: synchronized(this) {
        strings ?: load(context).also { strings = it }
    }

    private fun load(context: Context): Map<String, String> {
        val type = object : TypeToken<Map<String, String>>() {}.type
        val map = HashMap<String, String>()
        for (file in files) {
            runCatching {
                context.assets.open(file).bufferedReader().use { map.putAll(Gson().fromJson<Map<String, String>>(it, type)) }
            }
        }
        return map
    }
}

/** The text of [key]; a key with no text shows as "-". */
@Composable
@ReadOnlyComposable
fun localizedString(key: AppString): String = BundledStrings.get(LocalContext.current)[key.name] ?: "-"

/** The text of [key]. */
@Composable
@ReadOnlyComposable
fun localize(key: AppString): String = localizedString(key)

/** The text of [key]. */
@Composable
@ReadOnlyComposable
fun localized(key: AppString): String = localizedString(key)

/** The text of [key]. */
@Composable
@ReadOnlyComposable
fun L10N(key: AppString): String = localizedString(key)

/** The text of this key. */
@JvmName("localizedKey")
@Composable
@ReadOnlyComposable
fun AppString.localized(): String = localizedString(this)

/** The text of this key. */
@Composable
@ReadOnlyComposable
fun AppString.l10n(): String = localizedString(this)

/** The text of [key] with [args] put in its placeholders. */
@Composable
@ReadOnlyComposable
fun localize(key: AppString, vararg args: Any?): String = localizedString(key).format(*args)

/** The text of [key] with [args] put in its placeholders. */
@Composable
@ReadOnlyComposable
fun localizedString(key: AppString, vararg args: Any?): String = localizedString(key).format(*args)

/** The text of [key]. */
@Composable
@ReadOnlyComposable
fun t(key: AppString): String = localizedString(key)

/** The text of [key]. */
@Composable
@ReadOnlyComposable
fun stringResource(key: AppString): String = localizedString(key)
