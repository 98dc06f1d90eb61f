/*
 * Reads changelog text from bundled JSON assets: readChangelog parses one asset into a
 * string-to-string map, and loadChangelogs does that read on the default dispatcher and keeps one
 * entry.
 */
package retry2

import android.content.Context
import app.storage.SessionStore
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangelogLoader(
    private val context: Context,
    val localPreferences: SessionStore
) {
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    fun readChangelog(version: String): Map<String, String> {
        val type = object : TypeToken<Map<String, String>>() {}.type
        // The asset name embeds the argument, so "en" opens changelog-en.json; a missing asset
        // makes open throw.
        val inputStream: InputStream = context.getAssets()
            .open(java.lang.String.format("changelog-%s.json", version))
        return inputStream.bufferedReader().use {
            gson.fromJson(it.readText(), type)
        }
    }

    suspend fun loadChangelogs(
        versionCode: Int,
        language: String
    ): MutableList<String> {
        val changelogDataList = mutableListOf<String>()

        // Launch logic onto the default dispatcher
        withContext(Dispatchers.Default) {
            // The language picks the asset and the version code, as a string, is the key: code 42
            // looks up "42". A missing key leaves the list empty.
            readChangelog(language)[versionCode.toString()]?.let {
                changelogDataList.add(it)
            }
        }
        return changelogDataList
    }
}
