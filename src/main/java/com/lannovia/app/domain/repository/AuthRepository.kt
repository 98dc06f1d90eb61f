package com.lannovia.app.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's session.
 */
interface AuthRepository {
    /** Whether the user has premium, as it changes. */
    fun observeIsPremium(): Flow<Boolean>
}
