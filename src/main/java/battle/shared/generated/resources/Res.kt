/*
 * Gives the shared module's code typed handles to its bundled images and raw files. Res.readBytes
 * prefixes a relative path with the module's resource folder and reads that file. Drawables hang
 * off the Res.drawable object as extension properties. Each one is either a lazily built
 * DrawableResource naming one PNG or a getter that forwards to another drawable name. The opt-ins
 * are needed because ResourceItem belongs to Compose's internal resource API.
 */
@file:OptIn(InternalResourceApi::class)

package battle.shared.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.readResourceBytes

/**
 * Accessors of the shared module's Compose resources (what the Compose resources Gradle task
 * generates). The drawables are declared as extensions of [Res.drawable] in the Drawable*_commonMainKt
 * files; the raw files live under composeResources/battle.shared.generated.resources/files.
 */
@OptIn(InternalResourceApi::class)
public object Res {
    /**
     * Reads the content of the resource file at [path], relative to the module's files folder,
     * e.g. `files/lottie/drop_money.json`.
     */
    @OptIn(ExperimentalResourceApi::class)
    public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/battle.shared.generated.resources/" + path)

    /**
     * Has no members of its own here; it serves as the receiver type for the drawable extensions,
     * so each name below is reached as Res.drawable.name.
     */
    public object drawable
}

/**
 * Drawables the screens name that the generated Drawable*_commonMainKt files do not declare; each is
 * a single unqualified file.
 */
internal val Res.drawable.lot_background: DrawableResource by lazy {
    // by lazy builds this once on first read, synchronized by default, and returns the same
    // instance afterwards. The empty qualifier set makes the single item match every
    // configuration.
    DrawableResource("drawable:lot_background", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/lot_background.png", -1, -1),
    ))
}

internal val Res.drawable.all_miners: DrawableResource by lazy {
    // The id string is "drawable:" plus the property name, and the path repeats that name with
    // .png. Renaming means changing all three together, or the id and the file drift apart.
    DrawableResource("drawable:all_miners", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/all_miners.png", -1, -1),
    ))
}

internal val Res.drawable.auction_completed: DrawableResource by lazy {
    // The -1, -1 offset and size mark the item as a whole file of its own rather than a slice of a
    // larger one.
    DrawableResource("drawable:auction_completed", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/auction_completed.png", -1, -1),
    ))
}

internal val Res.drawable.ic_cash: DrawableResource by lazy {
    DrawableResource("drawable:ic_cash", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_cash.png", -1, -1),
    ))
}

internal val Res.drawable.ic_down: DrawableResource by lazy {
    DrawableResource("drawable:ic_down", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_down.png", -1, -1),
    ))
}

/**
 * A plain getter rather than lazy: each read forwards to logoDialog, so both names yield whatever
 * that property returns.
 */
internal val Res.drawable.logo_dialog: DrawableResource
    get() = Res.drawable.logoDialog

internal val Res.drawable.button_close: DrawableResource by lazy {
    DrawableResource("drawable:button_close", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/button_close.png", -1, -1),
    ))
}

internal val Res.drawable.ic_coin_money: DrawableResource by lazy {
    DrawableResource("drawable:ic_coin_money", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_coin_money.png", -1, -1),
    ))
}

internal val Res.drawable.ic_left_arrow: DrawableResource by lazy {
    DrawableResource("drawable:ic_left_arrow", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_left_arrow.png", -1, -1),
    ))
}

internal val Res.drawable.ic_registration_reward: DrawableResource by lazy {
    DrawableResource("drawable:ic_registration_reward", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_registration_reward.png", -1, -1),
    ))
}

/**
 * The reverse pairing: the camelCase name forwards to the snake_case ic_colorful_close.
 */
internal val Res.drawable.icColorfulClose: DrawableResource
    get() = Res.drawable.ic_colorful_close



internal val Res.drawable.lobby_action_lucky_zone: DrawableResource
    get() = Res.drawable.lobbyActionLuckyZone

/**
 * a_miner_lvl1 and miner_lvl1 both forward to minerLvl1, so three names resolve through the same
 * property.
 */
internal val Res.drawable.a_miner_lvl1: DrawableResource
    get() = Res.drawable.minerLvl1

/**
 * Forwards ic_action_proTrading to ic_action_pro_trading; nothing here builds a resource of its
 * own.
 */
internal val Res.drawable.ic_action_proTrading: DrawableResource
    get() = Res.drawable.ic_action_pro_trading

internal val Res.drawable.icCloseInCircle: DrawableResource
    get() = Res.drawable.ic_close_in_circle

internal val Res.drawable.miner_lvl1: DrawableResource
    get() = Res.drawable.minerLvl1

/**
 * Like the other lazy entries, the path sits directly under the drawable folder with no qualifier
 * subfolder, which matches the empty qualifier set.
 */
internal val Res.drawable.bonus_bonus_block_icon: DrawableResource by lazy {
    DrawableResource("drawable:bonus_bonus_block_icon", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/bonus_bonus_block_icon.png", -1, -1),
    ))
}

/**
 * The four rank icons are separate files with separate lazies, so each is loaded only when its own
 * name is first read.
 */
internal val Res.drawable.ic_rank_first: DrawableResource by lazy {
    DrawableResource("drawable:ic_rank_first", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_rank_first.png", -1, -1),
    ))
}

internal val Res.drawable.ic_rank_second: DrawableResource by lazy {
    DrawableResource("drawable:ic_rank_second", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_rank_second.png", -1, -1),
    ))
}

internal val Res.drawable.ic_rank_third: DrawableResource by lazy {
    DrawableResource("drawable:ic_rank_third", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_rank_third.png", -1, -1),
    ))
}

internal val Res.drawable.ic_rank_default: DrawableResource by lazy {
    DrawableResource("drawable:ic_rank_default", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_rank_default.png", -1, -1),
    ))
}
