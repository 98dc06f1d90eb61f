/*
 * Composable lambdas held as top-level values: one renders the lucky zone content with a default
 * state, the other draws nothing.
 */
package com.lannovia.app.presentation.screens.lucky_zone

import androidx.compose.runtime.Composable

internal val screenContent: @Composable () -> Unit = @Composable
{
        // Every State field defaults to 0L, so this builds an all-zero state.
        val state = LuckyZoneMVI.State()
        showLuckyZoneContent(
            state = state,
            eventDispatcher = { action -> ignoreAction(action) }
        )
    }

/**
 * Discards every action, so no input in screenContent leads anywhere.
 */
private val ignoreAction: (LuckyZoneMVI.Action) -> Unit = {}

internal val emptyContent: @Composable () -> Unit = @Composable
{
    }
