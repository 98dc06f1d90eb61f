package app.base

import app.analytics.LocalizationKey

/** A tab of the lobby's tab row: the id its destinations map to, and its label. */
data class TabInfo(val id: Int, val label: LocalizationKey)
