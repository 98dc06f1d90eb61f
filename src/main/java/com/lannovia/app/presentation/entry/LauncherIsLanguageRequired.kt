package com.lannovia.app.presentation.entry

/**
 * Any non-null value, false included, marks the language as required.
 */
private suspend fun Launcher.isLanguageRequired(info: Boolean?) =
    info != null // info == null -> isLanguageRequired == false
