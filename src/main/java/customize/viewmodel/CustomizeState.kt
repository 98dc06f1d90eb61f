package customize.viewmodel

import app.model3.UserInfo
import ui.UserItem

/**
 * The customize screen: the user, the item categories with their items, and the activated avatar,
 * flag and emoticon (null when none of that type is activated).
 */
data class CustomizeState(
    val info: UserInfo?,
    val categories: List<CustomizeCategory>?,
    val avatar: UserItem?,
    val flag: UserItem?,
    val emoticon: UserItem?
)
