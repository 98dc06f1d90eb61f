/*
 * Declares one DrawableResource per image as a lazily built, module-internal extension property on
 * Res.drawable, and fills a caller's map with all of them keyed by name. Each resource joins an id
 * of the form "drawable:<name>" to a set of ResourceItem entries, each naming a file under
 * composeResources/battle.shared.generated.resources/ and the DensityQualifier set it applies to.
 * Raster PNGs come either as four density copies from HDPI to XXXHDPI or as one unqualified copy,
 * one resource has both, and every XML image is a single unqualified file. Nothing is built until
 * a property is first read, and putDrawableEntries reads all 100 in alphabetical order, so one
 * call to it initializes every one. For each entry the same name serves as property name, id
 * suffix, file name and map key.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package battle.shared.generated.resources

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * The opt-in annotations, here and at file level, allow these declarations to use resource-library
 * APIs that sit behind opt-in markers, and removing them makes the compiler report those uses. An
 * extension property cannot have a backing field, so the lazy delegate is stored once at file
 * level, and every read of Res.drawable.auction_sold shares one DrawableResource built on the
 * first read.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.auction_sold: DrawableResource by lazy {
      // Four PNG copies, one per density bucket, and no unqualified copy. Each path's folder
      // mirrors its qualifier (drawable-hdpi with HDPI and so on), so adding a density means
      // adding both together. On an XXHDPI screen the XXHDPI item is the exact match among these
      // four.
      DrawableResource("drawable:auction_sold", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/auction_sold.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/auction_sold.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/auction_sold.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/auction_sold.png", -1, -1),
      ))
    }

/**
 * A single item with an empty qualifier set places no density condition on its file, so every
 * screen reads the same drawable/bf_mode_duel.png whatever its density; most of the single-file
 * PNGs below use this shape.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.bf_mode_duel: DrawableResource by lazy {
      // The id is the resource type, a colon and the property name, and putDrawableEntries uses
      // that same name, without the prefix, as the map key.
      DrawableResource("drawable:bf_mode_duel", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/bf_mode_duel.png", -1, -1),
      ))
    }

/**
 * bf_mode_ffa and bf_mode_teams repeat bf_mode_duel's layout exactly and differ only in name and
 * path; each is a separate lazy value, so reading one never builds the others.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.bf_mode_ffa: DrawableResource by lazy {
      DrawableResource("drawable:bf_mode_ffa", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/bf_mode_ffa.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.bf_mode_teams: DrawableResource by lazy {
      DrawableResource("drawable:bf_mode_teams", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/bf_mode_teams.png", -1, -1),
      ))
    }

/**
 * bg_slots_machine carries all four density copies, so each density bucket has its own bitmap to
 * load. Its lazy block runs under Kotlin's default synchronized mode, so concurrent first reads
 * still produce one instance, and if the block throws, the next read runs it again.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.bg_slots_machine: DrawableResource by lazy {
      // setOf keeps insertion order, so iterating these items yields HDPI, XHDPI, XXHDPI and
      // XXXHDPI in that sequence.
      DrawableResource("drawable:bg_slots_machine", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/bg_slots_machine.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/bg_slots_machine.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/bg_slots_machine.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/bg_slots_machine.png", -1, -1),
      ))
    }

/**
 * bg_splash uses the same four-density layout as bg_slots_machine, with each folder name and
 * qualifier agreeing, for example drawable-xxxhdpi with DensityQualifier.XXXHDPI.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.bg_splash: DrawableResource by lazy {
      // Every ResourceItem in this set and in all the others passes -1 for both trailing numeric
      // arguments, so a new item copied from any existing one matches the rest.
      DrawableResource("drawable:bg_splash", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/bg_splash.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/bg_splash.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/bg_splash.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/bg_splash.png", -1, -1),
      ))
    }

/**
 * blink is read from drawable/blink.png alone. That file has no density qualifier, and any density
 * copy added later would join it in this same set rather than form a new resource.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.blink: DrawableResource by lazy {
      DrawableResource("drawable:blink", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/blink.png", -1, -1),
      ))
    }

/**
 * champion is a single PNG like blink; its DrawableResource is not created until code first reads
 * Res.drawable.champion or until putDrawableEntries reads it.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.champion: DrawableResource by lazy {
      DrawableResource("drawable:champion", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/champion.png", -1, -1),
      ))
    }

/**
 * circle_green_fg, circle_grey_fg and circle_red_fg are three parallel single-PNG resources that
 * differ only in name and path; each holds its own lazy instance.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.circle_green_fg: DrawableResource by lazy {
      DrawableResource("drawable:circle_green_fg", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/circle_green_fg.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.circle_grey_fg: DrawableResource by lazy {
      DrawableResource("drawable:circle_grey_fg", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/circle_grey_fg.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.circle_red_fg: DrawableResource by lazy {
      DrawableResource("drawable:circle_red_fg", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/circle_red_fg.png", -1, -1),
      ))
    }

/**
 * The property name, the id after drawable:, the PNG file name and the key in putDrawableEntries
 * are all spelled haxagon_loader, and a rename has to change all four together or the string key
 * and the property no longer share a name.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.haxagon_loader: DrawableResource by lazy {
      DrawableResource("drawable:haxagon_loader", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/haxagon_loader.png", -1, -1),
      ))
    }

/**
 * ic_action_challenges has one unqualified PNG, while ic_action_daily just below has four density
 * copies; the ic_action_ entries do not share one layout, so check each one before copying it as a
 * template.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_action_challenges: DrawableResource by lazy {
      DrawableResource("drawable:ic_action_challenges", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_action_challenges.png", -1, -1),
      ))
    }

/**
 * Four density PNGs; on an XHDPI screen the drawable-xhdpi copy is the exact match among these
 * items.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_action_daily: DrawableResource by lazy {
      DrawableResource("drawable:ic_action_daily", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_action_daily.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_action_daily.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_action_daily.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_action_daily.png", -1, -1),
      ))
    }

/**
 * ic_action_premium, ic_action_referall and ic_action_registration share the four-density layout,
 * listing HDPI first and XXXHDPI last.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_action_premium: DrawableResource by lazy {
      DrawableResource("drawable:ic_action_premium", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_action_premium.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_action_premium.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_action_premium.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_action_premium.png", -1, -1),
      ))
    }

/**
 * ic_action_pro_trading and ic_action_trading_arena are single unqualified PNGs, unlike the
 * density-split ic_action_ entries around them.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_action_pro_trading: DrawableResource by lazy {
      DrawableResource("drawable:ic_action_pro_trading", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_action_pro_trading.png", -1, -1),
      ))
    }

/**
 * The name ic_action_referall is used as it stands in the property, the id, all four file names
 * and the map key.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_action_referall: DrawableResource by lazy {
      DrawableResource("drawable:ic_action_referall", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_action_referall.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_action_referall.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_action_referall.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_action_referall.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_action_registration: DrawableResource by lazy {
      DrawableResource("drawable:ic_action_registration", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_action_registration.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_action_registration.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_action_registration.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_action_registration.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_action_trading_arena: DrawableResource by lazy {
      DrawableResource("drawable:ic_action_trading_arena", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_action_trading_arena.png", -1, -1),
      ))
    }

/**
 * ic_action_video_reward is the only resource here with five items: the four density copies plus
 * an unqualified drawable/ copy, so the unqualified file is also among the candidates the library
 * can pick for a screen.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_action_video_reward: DrawableResource by lazy {
      // The unqualified item comes last in the set; its empty qualifier set, not its position, is
      // what sets it apart from the other four.
      DrawableResource("drawable:ic_action_video_reward", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_action_video_reward.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_action_video_reward.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_action_video_reward.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_action_video_reward.png", -1, -1),
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_action_video_reward.png", -1, -1),
      ))
    }

/**
 * ic_add is the first XML entry. Compose's painterResource treats a path ending in .xml as a
 * vector image and other paths as bitmaps, so this one unqualified file is used at every density
 * with no density copies.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_add: DrawableResource by lazy {
      DrawableResource("drawable:ic_add", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_add.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_ads_button: DrawableResource by lazy {
      DrawableResource("drawable:ic_ads_button", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_ads_button.png", -1, -1),
      ))
    }

/**
 * ic_arena is split into four density PNGs with no unqualified copy, the same layout as
 * auction_sold.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_arena: DrawableResource by lazy {
      DrawableResource("drawable:ic_arena", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_arena.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_arena.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_arena.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_arena.png", -1, -1),
      ))
    }

/**
 * ic_arrow_direction, ic_arrow_down, ic_arrow_end, ic_arrow_negative, ic_arrow_positive and
 * ic_arrow_up are each a single XML file, while ic_arrow_downward, ic_arrow_drop_down and
 * ic_arrow_upward are four density PNGs.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_arrow_direction: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_direction", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_arrow_direction.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_arrow_down: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_down", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_arrow_down.xml", -1, -1),
      ))
    }

/**
 * ic_arrow_downward is a resource separate from ic_arrow_down, with its own id, its own four PNG
 * paths and its own map key; the two only share a name prefix.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_arrow_downward: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_downward", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_arrow_downward.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_arrow_downward.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_arrow_downward.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_arrow_downward.png", -1, -1),
      ))
    }

/**
 * ic_arrow_drop_down is another four-density PNG set whose file names repeat the property name in
 * every density folder.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_arrow_drop_down: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_drop_down", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_arrow_drop_down.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_arrow_drop_down.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_arrow_drop_down.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_arrow_drop_down.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_arrow_end: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_end", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_arrow_end.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_arrow_negative: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_negative", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_arrow_negative.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_arrow_positive: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_positive", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_arrow_positive.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_arrow_up: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_up", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_arrow_up.xml", -1, -1),
      ))
    }

/**
 * ic_arrow_upward relates to ic_arrow_up as ic_arrow_downward relates to ic_arrow_down:
 * density-split PNGs on one side, a single XML file on the other.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_arrow_upward: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_upward", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_arrow_upward.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_arrow_upward.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_arrow_upward.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_arrow_upward.png", -1, -1),
      ))
    }

/**
 * ic_attach_money has four density PNGs, while ic_dollar further down is a single XML file; they
 * are unrelated entries in both this set and the map.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_attach_money: DrawableResource by lazy {
      DrawableResource("drawable:ic_attach_money", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_attach_money.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_attach_money.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_attach_money.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_attach_money.png", -1, -1),
      ))
    }

/**
 * ic_attack and ic_defense are single unqualified PNGs, as are ic_challenges_attack and
 * ic_challenges_explore, each a separate resource.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_attack: DrawableResource by lazy {
      DrawableResource("drawable:ic_attack", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_attack.png", -1, -1),
      ))
    }

/**
 * ic_auction_bets, ic_auction_timer and ic_auction_users are all single XML files, so the painter
 * for each is built from vector data rather than decoded as a bitmap.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_auction_bets: DrawableResource by lazy {
      DrawableResource("drawable:ic_auction_bets", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_auction_bets.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_auction_timer: DrawableResource by lazy {
      DrawableResource("drawable:ic_auction_timer", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_auction_timer.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_auction_users: DrawableResource by lazy {
      DrawableResource("drawable:ic_auction_users", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_auction_users.xml", -1, -1),
      ))
    }

/**
 * ic_auth_google is one unqualified PNG, so the same file is used at every screen density.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_auth_google: DrawableResource by lazy {
      DrawableResource("drawable:ic_auth_google", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_auth_google.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_back: DrawableResource by lazy {
      DrawableResource("drawable:ic_back", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_back.xml", -1, -1),
      ))
    }

/**
 * The name ic_banknot is used unchanged as property, id suffix, file name and map key.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_banknot: DrawableResource by lazy {
      DrawableResource("drawable:ic_banknot", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_banknot.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_battle: DrawableResource by lazy {
      DrawableResource("drawable:ic_battle", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_battle.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_bell: DrawableResource by lazy {
      DrawableResource("drawable:ic_bell", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_bell.xml", -1, -1),
      ))
    }

/**
 * ic_bf_points, ic_bf_searching and ic_bf_timer are single PNGs; ic_fight_timer below is a
 * separate, density-split resource.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_bf_points: DrawableResource by lazy {
      DrawableResource("drawable:ic_bf_points", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_bf_points.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_bf_searching: DrawableResource by lazy {
      DrawableResource("drawable:ic_bf_searching", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_bf_searching.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_bf_timer: DrawableResource by lazy {
      DrawableResource("drawable:ic_bf_timer", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_bf_timer.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_boarding_title: DrawableResource by lazy {
      DrawableResource("drawable:ic_boarding_title", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_boarding_title.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_bonus_game: DrawableResource by lazy {
      DrawableResource("drawable:ic_bonus_game", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_bonus_game.png", -1, -1),
      ))
    }

/**
 * Among the four ic_btm_ entries, ic_btm_lobby, ic_btm_miner and ic_btm_tournament are single XML
 * files and ic_btm_shop is four density PNGs, so the group mixes vector and bitmap formats.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_btm_lobby: DrawableResource by lazy {
      DrawableResource("drawable:ic_btm_lobby", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_btm_lobby.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_btm_miner: DrawableResource by lazy {
      DrawableResource("drawable:ic_btm_miner", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_btm_miner.xml", -1, -1),
      ))
    }

/**
 * ic_btm_shop lists four density paths and no unqualified path, unlike its three XML siblings.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_btm_shop: DrawableResource by lazy {
      DrawableResource("drawable:ic_btm_shop", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_btm_shop.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_btm_shop.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_btm_shop.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_btm_shop.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_btm_tournament: DrawableResource by lazy {
      DrawableResource("drawable:ic_btm_tournament", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_btm_tournament.xml", -1, -1),
      ))
    }

/**
 * ic_calendar_glow and ic_callendar are separate single-PNG resources with differently spelled
 * names, and each key in putDrawableEntries copies its own spelling exactly.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_calendar_glow: DrawableResource by lazy {
      DrawableResource("drawable:ic_calendar_glow", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_calendar_glow.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_callendar: DrawableResource by lazy {
      DrawableResource("drawable:ic_callendar", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_callendar.png", -1, -1),
      ))
    }

/**
 * ic_candlestick_chart and ic_line_chart share the four-density PNG layout.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_candlestick_chart: DrawableResource by lazy {
      DrawableResource("drawable:ic_candlestick_chart", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_candlestick_chart.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_candlestick_chart.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_candlestick_chart.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_candlestick_chart.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_challenges_attack: DrawableResource by lazy {
      DrawableResource("drawable:ic_challenges_attack", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_challenges_attack.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_challenges_explore: DrawableResource by lazy {
      DrawableResource("drawable:ic_challenges_explore", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_challenges_explore.png", -1, -1),
      ))
    }

/**
 * ic_check is a single XML file, while ic_done further down is split into four density PNGs; they
 * are independent entries.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_check: DrawableResource by lazy {
      DrawableResource("drawable:ic_check", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_check.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_chevron: DrawableResource by lazy {
      DrawableResource("drawable:ic_chevron", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_chevron.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_circle_money: DrawableResource by lazy {
      DrawableResource("drawable:ic_circle_money", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_circle_money.png", -1, -1),
      ))
    }

/**
 * ic_close, ic_close_2, ic_close_in_circle, ic_close_white and ic_colorful_close are five distinct
 * resources: ic_close_2 is XML, ic_close_white has four density PNGs, and the other three are
 * single PNGs.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_close: DrawableResource by lazy {
      DrawableResource("drawable:ic_close", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_close.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_close_2: DrawableResource by lazy {
      DrawableResource("drawable:ic_close_2", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_close_2.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_close_in_circle: DrawableResource by lazy {
      DrawableResource("drawable:ic_close_in_circle", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_close_in_circle.png", -1, -1),
      ))
    }

/**
 * ic_close_white's four items follow the same HDPI-to-XXXHDPI order as every other density-split
 * resource here.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_close_white: DrawableResource by lazy {
      DrawableResource("drawable:ic_close_white", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_close_white.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_close_white.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_close_white.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_close_white.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_colorful_close: DrawableResource by lazy {
      DrawableResource("drawable:ic_colorful_close", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_colorful_close.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_copy: DrawableResource by lazy {
      DrawableResource("drawable:ic_copy", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_copy.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_cracked: DrawableResource by lazy {
      DrawableResource("drawable:ic_cracked", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_cracked.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_cup: DrawableResource by lazy {
      DrawableResource("drawable:ic_cup", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_cup.png", -1, -1),
      ))
    }

/**
 * ic_currency_btc, ic_currency_eth and ic_currency_usd are parallel single PNGs that differ only
 * in name and path.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_currency_btc: DrawableResource by lazy {
      DrawableResource("drawable:ic_currency_btc", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_currency_btc.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_currency_eth: DrawableResource by lazy {
      DrawableResource("drawable:ic_currency_eth", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_currency_eth.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_currency_usd: DrawableResource by lazy {
      DrawableResource("drawable:ic_currency_usd", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_currency_usd.png", -1, -1),
      ))
    }

/**
 * ic_deals has four density PNGs and no unqualified copy.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_deals: DrawableResource by lazy {
      DrawableResource("drawable:ic_deals", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_deals.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_deals.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_deals.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_deals.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_defense: DrawableResource by lazy {
      DrawableResource("drawable:ic_defense", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_defense.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_dollar: DrawableResource by lazy {
      DrawableResource("drawable:ic_dollar", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_dollar.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_done: DrawableResource by lazy {
      DrawableResource("drawable:ic_done", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_done.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_done.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_done.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_done.png", -1, -1),
      ))
    }

/**
 * ic_edit is another four-density PNG set; its XXXHDPI item reads drawable-xxxhdpi/ic_edit.png.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_edit: DrawableResource by lazy {
      DrawableResource("drawable:ic_edit", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_edit.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_edit.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_edit.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_edit.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_extra_time: DrawableResource by lazy {
      DrawableResource("drawable:ic_extra_time", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_extra_time.png", -1, -1),
      ))
    }

/**
 * ic_eye and ic_fast are single XML files and ic_extra_time is a single PNG, so neighbouring
 * entries do not share a format.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_eye: DrawableResource by lazy {
      DrawableResource("drawable:ic_eye", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_eye.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_facebook: DrawableResource by lazy {
      DrawableResource("drawable:ic_facebook", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_facebook.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_fast: DrawableResource by lazy {
      DrawableResource("drawable:ic_fast", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_fast.xml", -1, -1),
      ))
    }

/**
 * ic_fight_timer has four density PNGs, while ic_bf_timer is one unqualified PNG; the two are
 * looked up under different keys.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_fight_timer: DrawableResource by lazy {
      DrawableResource("drawable:ic_fight_timer", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_fight_timer.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_fight_timer.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_fight_timer.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_fight_timer.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_full_screen: DrawableResource by lazy {
      DrawableResource("drawable:ic_full_screen", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_full_screen.png", -1, -1),
      ))
    }

/**
 * ic_general_challenges_go and ic_general_challenges_lock are single XML files.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_general_challenges_go: DrawableResource by lazy {
      DrawableResource("drawable:ic_general_challenges_go", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_general_challenges_go.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_general_challenges_lock: DrawableResource by lazy {
      DrawableResource("drawable:ic_general_challenges_lock", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_general_challenges_lock.xml", -1, -1),
      ))
    }

/**
 * ic_google_pay and ic_google_play are separate single-PNG resources whose names differ by one
 * word.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_google_pay: DrawableResource by lazy {
      DrawableResource("drawable:ic_google_pay", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_google_pay.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_google_play: DrawableResource by lazy {
      DrawableResource("drawable:ic_google_play", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_google_play.png", -1, -1),
      ))
    }

/**
 * ic_hexagon is an unqualified PNG separate from haxagon_loader; the two names are spelled
 * differently and are never interchangeable as keys.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_hexagon: DrawableResource by lazy {
      DrawableResource("drawable:ic_hexagon", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_hexagon.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_home_c: DrawableResource by lazy {
      DrawableResource("drawable:ic_home_c", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_home_c.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_info: DrawableResource by lazy {
      DrawableResource("drawable:ic_info", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_info.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_leaderboard: DrawableResource by lazy {
      DrawableResource("drawable:ic_leaderboard", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_leaderboard.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_lightning: DrawableResource by lazy {
      DrawableResource("drawable:ic_lightning", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_lightning.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_line_chart: DrawableResource by lazy {
      DrawableResource("drawable:ic_line_chart", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_line_chart.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_line_chart.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_line_chart.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_line_chart.png", -1, -1),
      ))
    }

/**
 * Of the ic_lobby_ entries, ic_lobby_action_placeholder and ic_lobby_arrow_main_button are XML,
 * ic_lobby_action_challenges and ic_lobby_lock_pro_trading are single PNGs, and ic_lobby_trading
 * has four density PNGs.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_lobby_action_challenges: DrawableResource by lazy {
      DrawableResource("drawable:ic_lobby_action_challenges", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_lobby_action_challenges.png", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_lobby_action_placeholder: DrawableResource by lazy {
      DrawableResource("drawable:ic_lobby_action_placeholder", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_lobby_action_placeholder.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_lobby_arrow_main_button: DrawableResource by lazy {
      DrawableResource("drawable:ic_lobby_arrow_main_button", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_lobby_arrow_main_button.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_lobby_lock_pro_trading: DrawableResource by lazy {
      DrawableResource("drawable:ic_lobby_lock_pro_trading", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_lobby_lock_pro_trading.png", -1, -1),
      ))
    }

/**
 * ic_lobby_trading is the only density-split ic_lobby_ resource.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_lobby_trading: DrawableResource by lazy {
      DrawableResource("drawable:ic_lobby_trading", setOf(
        ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_lobby_trading.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_lobby_trading.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_lobby_trading.png", -1, -1),
        ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_lobby_trading.png", -1, -1),
      ))
    }

/**
 * ic_lock and ic_lock_2 are separate single XML files, distinct from ic_general_challenges_lock
 * and ic_lobby_lock_pro_trading.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_lock: DrawableResource by lazy {
      DrawableResource("drawable:ic_lock", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_lock.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_lock_2: DrawableResource by lazy {
      DrawableResource("drawable:ic_lock_2", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_lock_2.xml", -1, -1),
      ))
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_lootbox_replay: DrawableResource by lazy {
      DrawableResource("drawable:ic_lootbox_replay", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_lootbox_replay.xml", -1, -1),
      ))
    }

/**
 * ic_lucky_spin_legend is the last property and, being an XML file, has one unqualified item.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.drawable.ic_lucky_spin_legend: DrawableResource by lazy {
      DrawableResource("drawable:ic_lucky_spin_legend", setOf(
        ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/ic_lucky_spin_legend.xml", -1, -1),
      ))
    }

/**
 * Copies all 100 drawables into the given map under their bare names, in alphabetical order. The
 * function only writes to the map and never reads or clears it, so entries under other keys stay
 * and an existing entry under one of these names is replaced, because put overwrites. Each put
 * reads its property, which runs that property's lazy initializer the first time, so after one
 * call every DrawableResource here exists; later calls store the same instances again.
 */
internal fun putDrawableEntries(map: MutableMap<String, DrawableResource>) {
  // put returns the previous value for the key, or null, and that result is discarded on every
  // line.
  map.put("auction_sold", Res.drawable.auction_sold)
  map.put("bf_mode_duel", Res.drawable.bf_mode_duel)
  map.put("bf_mode_ffa", Res.drawable.bf_mode_ffa)
  map.put("bf_mode_teams", Res.drawable.bf_mode_teams)
  map.put("bg_slots_machine", Res.drawable.bg_slots_machine)
  map.put("bg_splash", Res.drawable.bg_splash)
  map.put("blink", Res.drawable.blink)
  map.put("champion", Res.drawable.champion)
  map.put("circle_green_fg", Res.drawable.circle_green_fg)
  map.put("circle_grey_fg", Res.drawable.circle_grey_fg)
  map.put("circle_red_fg", Res.drawable.circle_red_fg)
  // The key is spelled haxagon_loader exactly as the property is, so a lookup under that string
  // finds this resource.
  map.put("haxagon_loader", Res.drawable.haxagon_loader)
  map.put("ic_action_challenges", Res.drawable.ic_action_challenges)
  map.put("ic_action_daily", Res.drawable.ic_action_daily)
  map.put("ic_action_premium", Res.drawable.ic_action_premium)
  map.put("ic_action_pro_trading", Res.drawable.ic_action_pro_trading)
  map.put("ic_action_referall", Res.drawable.ic_action_referall)
  map.put("ic_action_registration", Res.drawable.ic_action_registration)
  map.put("ic_action_trading_arena", Res.drawable.ic_action_trading_arena)
  // The five-item resource is stored like any other; the map holds the whole DrawableResource, and
  // the choice among its items is left to whatever later loads it.
  map.put("ic_action_video_reward", Res.drawable.ic_action_video_reward)
  map.put("ic_add", Res.drawable.ic_add)
  map.put("ic_ads_button", Res.drawable.ic_ads_button)
  map.put("ic_arena", Res.drawable.ic_arena)
  map.put("ic_arrow_direction", Res.drawable.ic_arrow_direction)
  // ic_arrow_down and ic_arrow_downward are distinct keys for distinct resources, so a lookup
  // under one never returns the other.
  map.put("ic_arrow_down", Res.drawable.ic_arrow_down)
  map.put("ic_arrow_downward", Res.drawable.ic_arrow_downward)
  map.put("ic_arrow_drop_down", Res.drawable.ic_arrow_drop_down)
  map.put("ic_arrow_end", Res.drawable.ic_arrow_end)
  map.put("ic_arrow_negative", Res.drawable.ic_arrow_negative)
  map.put("ic_arrow_positive", Res.drawable.ic_arrow_positive)
  map.put("ic_arrow_up", Res.drawable.ic_arrow_up)
  map.put("ic_arrow_upward", Res.drawable.ic_arrow_upward)
  map.put("ic_attach_money", Res.drawable.ic_attach_money)
  map.put("ic_attack", Res.drawable.ic_attack)
  map.put("ic_auction_bets", Res.drawable.ic_auction_bets)
  map.put("ic_auction_timer", Res.drawable.ic_auction_timer)
  map.put("ic_auction_users", Res.drawable.ic_auction_users)
  map.put("ic_auth_google", Res.drawable.ic_auth_google)
  map.put("ic_back", Res.drawable.ic_back)
  map.put("ic_banknot", Res.drawable.ic_banknot)
  map.put("ic_battle", Res.drawable.ic_battle)
  map.put("ic_bell", Res.drawable.ic_bell)
  map.put("ic_bf_points", Res.drawable.ic_bf_points)
  map.put("ic_bf_searching", Res.drawable.ic_bf_searching)
  map.put("ic_bf_timer", Res.drawable.ic_bf_timer)
  map.put("ic_boarding_title", Res.drawable.ic_boarding_title)
  map.put("ic_bonus_game", Res.drawable.ic_bonus_game)
  // The four ic_btm_ keys go in together in alphabetical order, and the order of put calls does
  // not change which value a key holds, since every key is distinct.
  map.put("ic_btm_lobby", Res.drawable.ic_btm_lobby)
  map.put("ic_btm_miner", Res.drawable.ic_btm_miner)
  map.put("ic_btm_shop", Res.drawable.ic_btm_shop)
  map.put("ic_btm_tournament", Res.drawable.ic_btm_tournament)
  map.put("ic_calendar_glow", Res.drawable.ic_calendar_glow)
  // The key ic_callendar keeps the property's spelling, so it does not collide with
  // ic_calendar_glow.
  map.put("ic_callendar", Res.drawable.ic_callendar)
  map.put("ic_candlestick_chart", Res.drawable.ic_candlestick_chart)
  map.put("ic_challenges_attack", Res.drawable.ic_challenges_attack)
  map.put("ic_challenges_explore", Res.drawable.ic_challenges_explore)
  map.put("ic_check", Res.drawable.ic_check)
  map.put("ic_chevron", Res.drawable.ic_chevron)
  map.put("ic_circle_money", Res.drawable.ic_circle_money)
  map.put("ic_close", Res.drawable.ic_close)
  map.put("ic_close_2", Res.drawable.ic_close_2)
  map.put("ic_close_in_circle", Res.drawable.ic_close_in_circle)
  // ic_close_white is stored as one DrawableResource holding all four density items, not as four
  // separate map entries.
  map.put("ic_close_white", Res.drawable.ic_close_white)
  map.put("ic_colorful_close", Res.drawable.ic_colorful_close)
  map.put("ic_copy", Res.drawable.ic_copy)
  map.put("ic_cracked", Res.drawable.ic_cracked)
  map.put("ic_cup", Res.drawable.ic_cup)
  map.put("ic_currency_btc", Res.drawable.ic_currency_btc)
  map.put("ic_currency_eth", Res.drawable.ic_currency_eth)
  map.put("ic_currency_usd", Res.drawable.ic_currency_usd)
  map.put("ic_deals", Res.drawable.ic_deals)
  map.put("ic_defense", Res.drawable.ic_defense)
  map.put("ic_dollar", Res.drawable.ic_dollar)
  map.put("ic_done", Res.drawable.ic_done)
  map.put("ic_edit", Res.drawable.ic_edit)
  map.put("ic_extra_time", Res.drawable.ic_extra_time)
  map.put("ic_eye", Res.drawable.ic_eye)
  map.put("ic_facebook", Res.drawable.ic_facebook)
  map.put("ic_fast", Res.drawable.ic_fast)
  map.put("ic_fight_timer", Res.drawable.ic_fight_timer)
  map.put("ic_full_screen", Res.drawable.ic_full_screen)
  map.put("ic_general_challenges_go", Res.drawable.ic_general_challenges_go)
  map.put("ic_general_challenges_lock", Res.drawable.ic_general_challenges_lock)
  map.put("ic_google_pay", Res.drawable.ic_google_pay)
  map.put("ic_google_play", Res.drawable.ic_google_play)
  map.put("ic_hexagon", Res.drawable.ic_hexagon)
  map.put("ic_home_c", Res.drawable.ic_home_c)
  map.put("ic_info", Res.drawable.ic_info)
  map.put("ic_leaderboard", Res.drawable.ic_leaderboard)
  map.put("ic_lightning", Res.drawable.ic_lightning)
  map.put("ic_line_chart", Res.drawable.ic_line_chart)
  map.put("ic_lobby_action_challenges", Res.drawable.ic_lobby_action_challenges)
  map.put("ic_lobby_action_placeholder", Res.drawable.ic_lobby_action_placeholder)
  map.put("ic_lobby_arrow_main_button", Res.drawable.ic_lobby_arrow_main_button)
  map.put("ic_lobby_lock_pro_trading", Res.drawable.ic_lobby_lock_pro_trading)
  map.put("ic_lobby_trading", Res.drawable.ic_lobby_trading)
  map.put("ic_lock", Res.drawable.ic_lock)
  map.put("ic_lock_2", Res.drawable.ic_lock_2)
  map.put("ic_lootbox_replay", Res.drawable.ic_lootbox_replay)
  // Last entry. A new drawable needs both its property above and a put line here; otherwise it is
  // reachable through Res.drawable but missing from the map.
  map.put("ic_lucky_spin_legend", Res.drawable.ic_lucky_spin_legend)
}
