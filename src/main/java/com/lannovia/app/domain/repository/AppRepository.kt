package com.lannovia.app.domain.repository

import com.lannovia.app.domain.model.app.Settings

/**
 * The app's own state: its settings.
 */
interface AppRepository {
    /** The app settings. */
    suspend fun getSettings(): Settings
}
