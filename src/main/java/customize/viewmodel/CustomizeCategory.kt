package customize.viewmodel

import ui.MarketCategory
import ui.UserItem

/** One category of the customize screen with the user's items of that category. */
data class CustomizeCategory(
    val category: MarketCategory,
    val items: List<UserItem>
)
