/*
 * Implements the app repository by passing most reads and writes to a persistent data store and an
 * in-memory source, and fetches settings from a remote settings client. Settings follow one path:
 * the memory cache, then the stored JSON string, then the server. A server result is encoded as
 * SettingsJson, written to the store and then put in memory. Each getFirst... method reads one
 * snapshot of a store flow, and settings lookups share one mutex.
 */
package com.lannovia.app.data.repository.app

import com.lannovia.app.data.datastore.AppDataStore
import com.lannovia.app.data.datastore.json.SettingsJson
import com.lannovia.app.data.memory.AppMemorySource
import com.lannovia.app.domain.model.app.AppEvent
import com.lannovia.app.domain.model.app.Settings
import com.lannovia.app.domain.repository.AppRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ua.wc.grpc.client.frontend.SettingsClient

class AppRepositoryImpl(
    private val settingsClient: SettingsClient,
    private val appMemorySource: AppMemorySource,
    private val appDataStore: AppDataStore,
    private val json: Json,
) : AppRepository {

    companion object {
        /**
         * Held in the companion, so every instance of this class in the process shares the same
         * lock and settings loads are serialized across all of them.
         */
        private val settingsMutex: Mutex = Mutex()
    }

    override fun observeSettingsFlow() =
        appDataStore.observeSettings()

    /**
     * first() suspends until the flow emits once, returns that value and cancels the collection,
     * so a flow that never emits leaves the caller suspended.
     */
    override suspend fun getFirstDataStoreValue() =
        appDataStore.observeDataStore().first()

    override suspend fun getFirstWriteValue() =
        appDataStore.observeWrites().first()

    override suspend fun setLastSyncTime(value: Long) {
        appDataStore.setLastSyncTime(value)
    }

    override fun observeMemorySource() =
        appMemorySource.eventFlow()

    /**
     * Always fetches from the server and runs outside settingsMutex, then writes the store before
     * memory, in the same order as the last step of getSettings.
     */
    override suspend fun updateSettings() {
        val settings = settingsClient
            .getSettings()
            .mapToSettings()
        val jsonString = json.encodeToString<SettingsJson>(SettingsJson.from(settings))
        appDataStore.writeSettings(jsonString)
        appMemorySource.setSettings(settings)
    }

    override suspend fun getFirstStoredValue() =
        appDataStore.observeStored().first()

    override fun setMemoryTimestamp(value: Long) {
        appMemorySource.setTimestamp(value)
    }

    override fun observeStoredChanges() =
        appDataStore.observeStoredChanges()

    override suspend fun setRemoteId(value: Long) {
        appDataStore.setRemoteId(value)
    }

    override suspend fun setLocalId(value: Long) {
        appDataStore.setLocalId(value)
    }

    override suspend fun setFlagEnabled(enabled: Boolean) {
        appDataStore.setFlagEnabled(enabled)
    }

    override suspend fun setPendingTime(value: Long) {
        appDataStore.setPendingTime(value)
    }

    // Looks in memory first, then in the stored JSON, and only then asks the server.
    override suspend fun getSettings(): Settings {
        // Mutex is not reentrant, so calling getSettings from inside this block would suspend
        // forever; the early returns still release the lock, because withLock unlocks in a
        // finally.
        settingsMutex.withLock {
            appMemorySource.getCachedSettings()?.let {
                return it
            }
            appDataStore.getStoredSettings()?.let { encoded ->
                runCatching {
                    val settings = json.decodeFromString<SettingsJson>(encoded).toDomain()
                    appMemorySource.setSettings(settings)
                    return settings
                }
            }
            // Reached only when memory is empty and the stored JSON is missing or could not be
            // used.
            val settings = settingsClient
                .getSettings()
                .mapToSettings()
            val jsonString = json.encodeToString<SettingsJson>(SettingsJson.from(settings))
            appDataStore.writeSettings(jsonString)
            appMemorySource.setSettings(settings)
            return settings
        }
    }

    override suspend fun emitEvent(event: AppEvent) {
        // The emit runs on Dispatchers.Default, and the caller stays suspended until it finishes.
        withContext(Dispatchers.Default) {
            appMemorySource.eventFlow().emit(event)
        }
    }

    override suspend fun setPageIndex(value: Int) {
        appDataStore.setPageIndex(value)
    }

    override suspend fun setPageSize(value: Int) {
        appDataStore.setPageSize(value)
    }

    override suspend fun getFirstCachedValue() =
        appDataStore.observeCached().first()

    override fun observeCachedChanges() =
        appDataStore.observeCachedChanges()

    override suspend fun getFirstPendingValue() =
        appDataStore.observePending().first()

    /**
     * Only the stored copy is cleared, so settings already cached in memory are still returned by
     * getSettings.
     */
    override suspend fun clearSettings() {
        appDataStore.clearSettings()
    }

    override suspend fun setLanguage(value: String) {
        appDataStore.setLanguage(value)
    }

    override suspend fun getFirstOptionValue() =
        appDataStore.observeOptions().first()

    /**
     * Only ever writes true; nothing in this class sets sync back to false.
     */
    override suspend fun enableSync() {
        appDataStore.setSyncEnabled(true)
    }

    override suspend fun getFirstSessionValue() =
        appDataStore.observeSessions().first()

    override suspend fun setSessionTime(value: Long) {
        appDataStore.setSessionTime(value)
    }

    override suspend fun getFirstRecentValue() =
        appDataStore.observeRecent().first()

    override suspend fun getLatestValue() =
        appDataStore.getLatest()

    override suspend fun setOfflineMode(value: Boolean) {
        appDataStore.setOfflineMode(value)
    }

    override fun observeLatestChanges() =
        appDataStore.observeLatestChanges()

    override suspend fun setExpiryTime(value: Long) {
        appDataStore.setExpiryTime(value)
    }
}
