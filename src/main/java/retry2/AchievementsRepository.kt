/*
 * Builds the list of achievement categories shown to the user and caches it in the shared
 * ItemsHolder. loadAchievements reads a category JSON list from the remote file or the bundled
 * asset, falling back to English. It then swaps each icon reference for a Firebase Storage
 * download URL. Last, it keeps only achievements the gRPC server reports and applies the server
 * rewards. waitishLoad reuses the cached list when it holds items, and the HTTP fetch runs on the
 * IO dispatcher through OkHttpAwait.
 */
package retry2

import android.content.Context
import app.refresh.Authenticator
import app.rpc.AuthenticatedClient
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.trading.battle.domain.models.achivements.Achievement
import com.trading.battle.domain.models.achivements.CategoryAchievement
import app.grpc.ModelMappers
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.tasks.await
import app.state2.ItemsHolder
import timber.log.Timber
import okhttp3.OkHttpClient
import okhttp3.Request
import achievement.ActualAchievement as RemoteAchievement
import app.config.TokenRepository
import app.net.ServerSettings

class AchievementsRepository(
    private val context: Context,
    private val authenticator: Authenticator,
    private val achievementsMemorySource: ItemsHolder,
    private val achievementsClient: AuthenticatedClient
) {
    /**
     * HTML escaping is off so characters like < or & in the text stay literal; type lets the
     * remote and asset readers parse the same List<CategoryAchievement> shape.
     */
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val type = object : TypeToken<List<CategoryAchievement>>() {}.type
    private val httpClient by lazy { OkHttpClient() }

    suspend fun fetchRemoteAchievements(str: String?): List<CategoryAchievement> {
        // The locale fills the %s slot, so "de" gives achievements-de.json, and a null locale
        // gives achievements-null.json.
        val u = ServerSettings.httpUrl("https://files.example/translations/achievements-%s.json".format(str))
        Timber.d("getRemoteAchievementsFile url $u")
        val builder = Request.Builder()
        builder.url(u)
        val call = httpClient.newCall(builder.build())
        val ir = OkHttpAwait.await(call)
        // A missing body throws here. Any exception from this method is caught by the fallback
        // chain in loadAchievements.
        val sb = ir.body!!.string()
        return gson.fromJson(sb, type)
    }

    suspend fun waitishLoad(): List<CategoryAchievement> {
        // An empty cache counts as not loaded, so a load that filtered everything out is fully
        // redone on every call.
        if (achievementsMemorySource.items.isNotEmpty()) {
            return achievementsMemorySource.items as List<CategoryAchievement>
        }
        return loadAchievements()
    }

    suspend fun fetchServerAchievements(): List<RemoteAchievement> {
        val message = achievementsClient.getAchievementItems()
        // Each server item becomes a RemoteAchievement whose messageCode is matched later against
        // local achievement ids.
        val list = ArrayList<RemoteAchievement>(message.itemsList.size)
        for (item in message.itemsList) {
            list.add(
                RemoteAchievement(
                    item.id,
                    item.title,
                    item.messageCode,
                    item.reward.toDoubleOrNull()?.toInt()
                )
            )
        }
        return list
    }

    suspend fun remoteNames(): List<String> {
        val resp = achievementsClient.findItemByName()
        return ModelMappers.toItemNames(resp)
    }

    /** The achievement categories, as the achievement use cases read them (loadAchievements). */
    suspend fun getAchievements(): List<CategoryAchievement> = loadAchievements()

    suspend fun loadAchievements(): List<CategoryAchievement> {
        // Remote file in the user's language, then the bundled asset, then the English remote file and asset.
        val categories = try {
            // If authenticator is not a TokenRepository the cast throws. The next step repeats the
            // cast, so the chain then goes straight to the English sources.
            val lp = (authenticator as TokenRepository).typeAdapters.languageCode()
            fetchRemoteAchievements(lp)
        } catch (remoteError: Throwable) {
            try {
                val lp2 = (authenticator as TokenRepository).typeAdapters.languageCode()
                readLocalAchievements(lp2)
            } catch (localError: Throwable) {
                try {
                    // This runs only after both the user-language remote file and asset failed. If
                    // the English asset is also missing, its exception leaves loadAchievements.
                    fetchRemoteAchievements("en")
                } catch (englishRemoteError: Throwable) {
                    readLocalAchievements("en")
                }
            }
        }

        val storage = FirebaseStorage.getInstance()

        val upgraded = ArrayList<CategoryAchievement>(categories.size)
        for (category in categories) {
            val classes = ArrayList<Achievement>(category.classes.size)
            for (item in category.classes) {
                // Icons resolve one at a time, one Storage request per achievement. A bad or
                // failing reference yields an empty icon instead of aborting the load.
                val resolvedIcon = runCatching {
                    storage.getReferenceFromUrl(item.icon).downloadUrl.await().toString()
                }.getOrDefault("")
                val enriched = item.copy(icon = resolvedIcon)
                classes.add(enriched)
            }
            val merged = category.copy(classes = classes)
            upgraded.add(merged)
        }

        // Keep only achievements the server knows and take the server's reward where it has one.
        val serverAchievements = fetchServerAchievements()
        val filtered = ArrayList<CategoryAchievement>()
        for (category in upgraded) {
            val kept = ArrayList<Achievement>()
            for (cls in category.classes) {
                val matches = serverAchievements.any { it.messageCode == cls.id }
                if (matches) {
                    kept.add(cls)
                }
            }
            val normalized = ArrayList<Achievement>(kept.size)
            for (k in kept) {
                // When several server items share a code, find takes the first. Because of the
                // filter above, match is non-null here.
                val match = serverAchievements.find { it.messageCode == k.id }
                // A null server reward keeps the reward from the JSON. For example, server "30"
                // turns a local 10 into 30.
                val reward = match?.reward ?: k.reward
                normalized.add(k.copy(reward = reward))
            }
            // A category whose achievements all lack a server match is dropped entirely.
            if (normalized.isNotEmpty()) {
                filtered.add(category.copy(classes = normalized))
            }
        }

        // The cache is written only after a full successful load, and it is the same list that is
        // returned.
        achievementsMemorySource.items = filtered
        return filtered
    }

    suspend fun remoteFor(locale: String?): List<String> {
        val resp = achievementsClient.findItemsByName(locale)
        return ModelMappers.toItemNames(resp)
    }

    suspend fun readLocalAchievements(locale: String?): List<CategoryAchievement> {
        // AssetManager.open throws an IOException when no asset exists for the locale, which feeds
        // the fallback chain.
        val it = context.assets.open("achievements-%s.json".format(locale))
        val charset = Charsets.UTF_8
        val reader = InputStreamReader(it, charset)
        val reader2 = BufferedReader(reader, 8192)
        // use closes the reader and the underlying asset stream even when parsing throws.
        return reader2.use { input -> gson.fromJson(input.readText(), type) }
    }
}

// The names this file calls, standing for the members the classes hold.
private suspend fun AuthenticatedClient.getAchievementItems() = requestToken()
private suspend fun AuthenticatedClient.findItemByName() = requestAndLookup()
/**
 * A null key is sent as an empty string.
 */
private suspend fun AuthenticatedClient.findItemsByName(ownerId: String?) = requestByKey(ownerId.orEmpty())
private val app.grpc.ItemsMessage.itemsList get() = items as List<app.grpc.RewardMessage>
private val TokenRepository.typeAdapters get() = localPreferences
private val CategoryAchievement.classes get() = achievements as List<Achievement>
private fun CategoryAchievement.copy(classes: List<Achievement>) = CategoryAchievement.copy(this, classes)

/** The message codes of the achievements in a server list. */
private fun ModelMappers.Companion.toItemNames(resp: app.grpc.ItemsResponse) =
    (resp.items as List<app.grpc.RewardMessage>).map { it.messageCode }

/** Runs an OkHttp call off the main thread. */
private object OkHttpAwait {
    /**
     * execute blocks its thread, so it is moved onto Dispatchers.IO and the caller suspends until
     * the response arrives.
     */
    suspend fun await(call: okhttp3.Call) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { call.execute() }
}
