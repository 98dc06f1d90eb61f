/*
 * Defines the drawable images of this resource package and the two ways code reaches them: by
 * property name, and by string key. Each image is a lazily built DrawableResource held in the
 * object CommonMainDrawable0. Its id is "drawable:" plus the file's base name. Its items list
 * either one file per screen-density variant or one unqualified file. Top-level extension
 * properties on Res.drawable forward by identical name to those object properties.
 * _collectCommonMainDrawable0Resources copies the same instances into a caller's map keyed by base
 * name. The only state shared by both paths is each property's one-time lazy value, so both paths
 * yield the same object for a given image.
 */
@file:JvmName("Drawable2_commonMainKt")
@file:OptIn(InternalResourceApi::class)

package battle.shared.generated.resources

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * These extension properties have only a getter and no backing field, so every read of
 * Res.drawable.imgLeagueElite goes to CommonMainDrawable0.imgLeagueElite. The lazy delegate there
 * hands back the same instance after the first read. Adding an image means adding a property here,
 * a lazy property in the object and an entry in the collector function, with names kept in step
 * across all three.
 */
internal val Res.drawable.imgLeagueElite: DrawableResource
  get() = CommonMainDrawable0.imgLeagueElite

/**
 * The eight imgLeague* accessors forward one to one to object properties of the same name. A typo
 * in the forwarded name fails to compile rather than returning a wrong image.
 */
internal val Res.drawable.imgLeagueGold: DrawableResource
  get() = CommonMainDrawable0.imgLeagueGold

internal val Res.drawable.imgLeagueLegend: DrawableResource
  get() = CommonMainDrawable0.imgLeagueLegend

internal val Res.drawable.imgLeagueMaster: DrawableResource
  get() = CommonMainDrawable0.imgLeagueMaster

internal val Res.drawable.imgLeagueMythic: DrawableResource
  get() = CommonMainDrawable0.imgLeagueMythic

internal val Res.drawable.imgLeaguePlatinum: DrawableResource
  get() = CommonMainDrawable0.imgLeaguePlatinum

internal val Res.drawable.imgLeagueSilver: DrawableResource
  get() = CommonMainDrawable0.imgLeagueSilver

internal val Res.drawable.imgLeagueTitan: DrawableResource
  get() = CommonMainDrawable0.imgLeagueTitan

/**
 * The object property behind imgLightSaber holds a single unqualified file rather than four
 * density variants. Callers get the same file on every screen, unlike the league images above.
 */
internal val Res.drawable.imgLightSaber: DrawableResource
  get() = CommonMainDrawable0.imgLightSaber

internal val Res.drawable.imgLobbyBalance: DrawableResource
  get() = CommonMainDrawable0.imgLobbyBalance

/**
 * imgLobbyRating is the only accessor here whose resource points at an .xml file instead of a
 * raster image. The library decides how to load it when it is drawn.
 */
internal val Res.drawable.imgLobbyRating: DrawableResource
  get() = CommonMainDrawable0.imgLobbyRating

internal val Res.drawable.imgLogoLuckyBall: DrawableResource
  get() = CommonMainDrawable0.imgLogoLuckyBall

internal val Res.drawable.imgLogoRoulette: DrawableResource
  get() = CommonMainDrawable0.imgLogoRoulette

internal val Res.drawable.imgLogoSlotMachine: DrawableResource
  get() = CommonMainDrawable0.imgLogoSlotMachine

internal val Res.drawable.imgLuckySpinMoney: DrawableResource
  get() = CommonMainDrawable0.imgLuckySpinMoney

internal val Res.drawable.imgMaintenanceLock: DrawableResource
  get() = CommonMainDrawable0.imgMaintenanceLock

internal val Res.drawable.imgMaintenanceWarning: DrawableResource
  get() = CommonMainDrawable0.imgMaintenanceWarning

/**
 * imgMoney and the next accessor, imgMoneyWithWings, share a prefix but are unrelated resources
 * with separate files, separate ids and separate map keys.
 */
internal val Res.drawable.imgMoney: DrawableResource
  get() = CommonMainDrawable0.imgMoney

internal val Res.drawable.imgMoneyWithWings: DrawableResource
  get() = CommonMainDrawable0.imgMoneyWithWings

internal val Res.drawable.imgNotEnoughMoney: DrawableResource
  get() = CommonMainDrawable0.imgNotEnoughMoney

internal val Res.drawable.imgPeg: DrawableResource
  get() = CommonMainDrawable0.imgPeg

internal val Res.drawable.imgPremiumActiveLogo: DrawableResource
  get() = CommonMainDrawable0.imgPremiumActiveLogo

internal val Res.drawable.imgPremiumBackground: DrawableResource
  get() = CommonMainDrawable0.imgPremiumBackground

internal val Res.drawable.imgPremiumLogo: DrawableResource
  get() = CommonMainDrawable0.imgPremiumLogo

internal val Res.drawable.imgRouletteBall: DrawableResource
  get() = CommonMainDrawable0.imgRouletteBall

internal val Res.drawable.imgRouletteBg: DrawableResource
  get() = CommonMainDrawable0.imgRouletteBg

internal val Res.drawable.imgRouletteBorder: DrawableResource
  get() = CommonMainDrawable0.imgRouletteBorder

internal val Res.drawable.imgRouletteMoney: DrawableResource
  get() = CommonMainDrawable0.imgRouletteMoney

internal val Res.drawable.imgScheme: DrawableResource
  get() = CommonMainDrawable0.imgScheme

/**
 * A digit in a camel-case name becomes its own underscore-separated segment in the base name. For
 * example, imgScheme2 maps to img_scheme_2 in the id, the map key and every file path.
 */
internal val Res.drawable.imgScheme2: DrawableResource
  get() = CommonMainDrawable0.imgScheme2

internal val Res.drawable.imgSentPassword: DrawableResource
  get() = CommonMainDrawable0.imgSentPassword

/**
 * Same digit rule as imgScheme2: imgSlot7Mini resolves to the base name img_slot_7_mini, not
 * img_slot7_mini.
 */
internal val Res.drawable.imgSlot7Mini: DrawableResource
  get() = CommonMainDrawable0.imgSlot7Mini

/**
 * The sixteen imgSlot*Mini accessors, from imgSlot7Mini to imgSlotWatermelonMini, each reach a
 * four-density resource. Their base names all end in _mini.
 */
internal val Res.drawable.imgSlotAppleMini: DrawableResource
  get() = CommonMainDrawable0.imgSlotAppleMini

internal val Res.drawable.imgSlotBombMini: DrawableResource
  get() = CommonMainDrawable0.imgSlotBombMini

internal val Res.drawable.imgSlotBoxMini: DrawableResource
  get() = CommonMainDrawable0.imgSlotBoxMini

internal val Res.drawable.imgSlotCherryMini: DrawableResource
  get() = CommonMainDrawable0.imgSlotCherryMini

internal val Res.drawable.imgSlotCloverMini: DrawableResource
  get() = CommonMainDrawable0.imgSlotCloverMini

internal val Res.drawable.imgSlotCoinMini: DrawableResource
  get() = CommonMainDrawable0.imgSlotCoinMini

internal val Res.drawable.imgSlotCoinsMini: DrawableResource
  get() = CommonMainDrawable0.imgSlotCoinsMini

internal val Res.drawable.imgSlotCrownMini: DrawableResource
  get() = CommonMainDrawable0.imgSlotCrownMini

internal val Res.drawable.imgSlotCupMini: DrawableResource
  get() = CommonMainDrawable0.imgSlotCupMini

/**
 * The spelling "diamand" is shared by the property, the id, the map key and the four file names.
 * Renaming only the Kotlin properties keeps the image loading, while renaming the files requires
 * editing the id, the key and all four paths.
 */
internal val Res.drawable.imgSlotDiamandMini: DrawableResource
  get() = CommonMainDrawable0.imgSlotDiamandMini

internal val Res.drawable.imgSlotGoldMini: DrawableResource
  get() = CommonMainDrawable0.imgSlotGoldMini

internal val Res.drawable.imgSlotHeartMini: DrawableResource
  get() = CommonMainDrawable0.imgSlotHeartMini

internal val Res.drawable.imgSlotJackpotMini: DrawableResource
  get() = CommonMainDrawable0.imgSlotJackpotMini

internal val Res.drawable.imgSlotMoneyMini: DrawableResource
  get() = CommonMainDrawable0.imgSlotMoneyMini

internal val Res.drawable.imgSlotStarMini: DrawableResource
  get() = CommonMainDrawable0.imgSlotStarMini

internal val Res.drawable.imgSlotWatermelonMini: DrawableResource
  get() = CommonMainDrawable0.imgSlotWatermelonMini

/**
 * imgSlotsMachineDecor1 to imgSlotsMachineDecor3 map to img_slots_machine_decor_1 to _3 by the
 * digit rule. The "slots" prefix keeps them distinct from the img_slot_ group.
 */
internal val Res.drawable.imgSlotsMachineDecor1: DrawableResource
  get() = CommonMainDrawable0.imgSlotsMachineDecor1

internal val Res.drawable.imgSlotsMachineDecor2: DrawableResource
  get() = CommonMainDrawable0.imgSlotsMachineDecor2

internal val Res.drawable.imgSlotsMachineDecor3: DrawableResource
  get() = CommonMainDrawable0.imgSlotsMachineDecor3

internal val Res.drawable.imgSlotsMachineEmoji: DrawableResource
  get() = CommonMainDrawable0.imgSlotsMachineEmoji

internal val Res.drawable.imgSlotsMachineFreeSpin: DrawableResource
  get() = CommonMainDrawable0.imgSlotsMachineFreeSpin

internal val Res.drawable.imgTimer: DrawableResource
  get() = CommonMainDrawable0.imgTimer

internal val Res.drawable.imgUpdateAppReward: DrawableResource
  get() = CommonMainDrawable0.imgUpdateAppReward

/**
 * lobbyActionLuckyZone and logoDialog have no img prefix. Their keys are lobby_action_lucky_zone
 * and logo_dialog, and each resolves to a single unqualified PNG.
 */
internal val Res.drawable.lobbyActionLuckyZone: DrawableResource
  get() = CommonMainDrawable0.lobbyActionLuckyZone

internal val Res.drawable.logoDialog: DrawableResource
  get() = CommonMainDrawable0.logoDialog

internal val Res.drawable.minerBoostBtn: DrawableResource
  get() = CommonMainDrawable0.minerBoostBtn

internal val Res.drawable.minerFastForwardBtn: DrawableResource
  get() = CommonMainDrawable0.minerFastForwardBtn

/**
 * minerLvl1 through minerLvl6 are six separate properties rather than an indexed list. Code that
 * picks an image by level number has to map the number to one of these names or keys itself, and a
 * seventh level needs a new property in all three places.
 */
internal val Res.drawable.minerLvl1: DrawableResource
  get() = CommonMainDrawable0.minerLvl1

internal val Res.drawable.minerLvl2: DrawableResource
  get() = CommonMainDrawable0.minerLvl2

internal val Res.drawable.minerLvl3: DrawableResource
  get() = CommonMainDrawable0.minerLvl3

internal val Res.drawable.minerLvl4: DrawableResource
  get() = CommonMainDrawable0.minerLvl4

internal val Res.drawable.minerLvl5: DrawableResource
  get() = CommonMainDrawable0.minerLvl5

internal val Res.drawable.minerLvl6: DrawableResource
  get() = CommonMainDrawable0.minerLvl6

internal val Res.drawable.minerResultBackground: DrawableResource
  get() = CommonMainDrawable0.minerResultBackground

internal val Res.drawable.monthTournament: DrawableResource
  get() = CommonMainDrawable0.monthTournament

/**
 * The six shopFeature* accessors resolve to single unqualified .webp files, the only webp
 * resources in this object.
 */
internal val Res.drawable.shopFeatureCopyBalance: DrawableResource
  get() = CommonMainDrawable0.shopFeatureCopyBalance

internal val Res.drawable.shopFeatureCopyTrade: DrawableResource
  get() = CommonMainDrawable0.shopFeatureCopyTrade

internal val Res.drawable.shopFeatureCurrency: DrawableResource
  get() = CommonMainDrawable0.shopFeatureCurrency

internal val Res.drawable.shopFeatureLever: DrawableResource
  get() = CommonMainDrawable0.shopFeatureLever

internal val Res.drawable.shopFeatureNoads: DrawableResource
  get() = CommonMainDrawable0.shopFeatureNoads

internal val Res.drawable.shopFeatureTickets: DrawableResource
  get() = CommonMainDrawable0.shopFeatureTickets

internal val Res.drawable.splash: DrawableResource
  get() = CommonMainDrawable0.splash

/**
 * temp1 maps to the base name temp_1 by the same digit rule as imgScheme2.
 */
internal val Res.drawable.temp1: DrawableResource
  get() = CommonMainDrawable0.temp1

internal val Res.drawable.weekTournament: DrawableResource
  get() = CommonMainDrawable0.weekTournament

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Keys go in ascending order of base name, the same order as the extension properties and object
  // members. The function only inserts; it never reads or clears the map. Entries under other keys
  // stay, and an existing entry under one of these keys is replaced.
  map.put("img_league_elite", CommonMainDrawable0.imgLeagueElite)
  map.put("img_league_gold", CommonMainDrawable0.imgLeagueGold)
  map.put("img_league_legend", CommonMainDrawable0.imgLeagueLegend)
  map.put("img_league_master", CommonMainDrawable0.imgLeagueMaster)
  map.put("img_league_mythic", CommonMainDrawable0.imgLeagueMythic)
  map.put("img_league_platinum", CommonMainDrawable0.imgLeaguePlatinum)
  map.put("img_league_silver", CommonMainDrawable0.imgLeagueSilver)
  map.put("img_league_titan", CommonMainDrawable0.imgLeagueTitan)
  map.put("img_light_saber", CommonMainDrawable0.imgLightSaber)
  map.put("img_lobby_balance", CommonMainDrawable0.imgLobbyBalance)
  map.put("img_lobby_rating", CommonMainDrawable0.imgLobbyRating)
  map.put("img_logo_lucky_ball", CommonMainDrawable0.imgLogoLuckyBall)
  map.put("img_logo_roulette", CommonMainDrawable0.imgLogoRoulette)
  map.put("img_logo_slot_machine", CommonMainDrawable0.imgLogoSlotMachine)
  map.put("img_lucky_spin_money", CommonMainDrawable0.imgLuckySpinMoney)
  map.put("img_maintenance_lock", CommonMainDrawable0.imgMaintenanceLock)
  map.put("img_maintenance_warning", CommonMainDrawable0.imgMaintenanceWarning)
  // Each key equals its value's id without the prefix. For example, "img_money" maps to the
  // resource with id "drawable:img_money". Keeping the two in step lets a string lookup and a
  // property read reach the same instance.
  map.put("img_money", CommonMainDrawable0.imgMoney)
  map.put("img_money_with_wings", CommonMainDrawable0.imgMoneyWithWings)
  map.put("img_not_enough_money", CommonMainDrawable0.imgNotEnoughMoney)
  map.put("img_peg", CommonMainDrawable0.imgPeg)
  map.put("img_premium_active_logo", CommonMainDrawable0.imgPremiumActiveLogo)
  map.put("img_premium_background", CommonMainDrawable0.imgPremiumBackground)
  map.put("img_premium_logo", CommonMainDrawable0.imgPremiumLogo)
  map.put("img_roulette_ball", CommonMainDrawable0.imgRouletteBall)
  map.put("img_roulette_bg", CommonMainDrawable0.imgRouletteBg)
  map.put("img_roulette_border", CommonMainDrawable0.imgRouletteBorder)
  map.put("img_roulette_money", CommonMainDrawable0.imgRouletteMoney)
  map.put("img_scheme", CommonMainDrawable0.imgScheme)
  // Key "img_scheme_2" follows the digit rule. A lookup by "img_scheme2" would find nothing in
  // this map.
  map.put("img_scheme_2", CommonMainDrawable0.imgScheme2)
  map.put("img_sent_password", CommonMainDrawable0.imgSentPassword)
  // Key "img_slot_7_mini" follows the digit rule, as do the decor, miner level and temp keys
  // further down.
  map.put("img_slot_7_mini", CommonMainDrawable0.imgSlot7Mini)
  map.put("img_slot_apple_mini", CommonMainDrawable0.imgSlotAppleMini)
  map.put("img_slot_bomb_mini", CommonMainDrawable0.imgSlotBombMini)
  map.put("img_slot_box_mini", CommonMainDrawable0.imgSlotBoxMini)
  map.put("img_slot_cherry_mini", CommonMainDrawable0.imgSlotCherryMini)
  map.put("img_slot_clover_mini", CommonMainDrawable0.imgSlotCloverMini)
  map.put("img_slot_coin_mini", CommonMainDrawable0.imgSlotCoinMini)
  map.put("img_slot_coins_mini", CommonMainDrawable0.imgSlotCoinsMini)
  map.put("img_slot_crown_mini", CommonMainDrawable0.imgSlotCrownMini)
  map.put("img_slot_cup_mini", CommonMainDrawable0.imgSlotCupMini)
  // The key keeps the "diamand" spelling of the file, so a lookup spelled "diamond" finds nothing.
  map.put("img_slot_diamand_mini", CommonMainDrawable0.imgSlotDiamandMini)
  map.put("img_slot_gold_mini", CommonMainDrawable0.imgSlotGoldMini)
  map.put("img_slot_heart_mini", CommonMainDrawable0.imgSlotHeartMini)
  map.put("img_slot_jackpot_mini", CommonMainDrawable0.imgSlotJackpotMini)
  map.put("img_slot_money_mini", CommonMainDrawable0.imgSlotMoneyMini)
  map.put("img_slot_star_mini", CommonMainDrawable0.imgSlotStarMini)
  // "img_slot_watermelon_mini" is the last of the sixteen mini slot keys. The "img_slots_" keys
  // that follow sort after them because "_" orders before "s".
  map.put("img_slot_watermelon_mini", CommonMainDrawable0.imgSlotWatermelonMini)
  map.put("img_slots_machine_decor_1", CommonMainDrawable0.imgSlotsMachineDecor1)
  map.put("img_slots_machine_decor_2", CommonMainDrawable0.imgSlotsMachineDecor2)
  map.put("img_slots_machine_decor_3", CommonMainDrawable0.imgSlotsMachineDecor3)
  map.put("img_slots_machine_emoji", CommonMainDrawable0.imgSlotsMachineEmoji)
  map.put("img_slots_machine_free_spin", CommonMainDrawable0.imgSlotsMachineFreeSpin)
  map.put("img_timer", CommonMainDrawable0.imgTimer)
  map.put("img_update_app_reward", CommonMainDrawable0.imgUpdateAppReward)
  // First key without the img_ prefix. From here the keys cover the lobby, logo, miner,
  // tournament, shop, splash and temp images.
  map.put("lobby_action_lucky_zone", CommonMainDrawable0.lobbyActionLuckyZone)
  map.put("logo_dialog", CommonMainDrawable0.logoDialog)
  map.put("miner_boost_btn", CommonMainDrawable0.minerBoostBtn)
  map.put("miner_fast_forward_btn", CommonMainDrawable0.minerFastForwardBtn)
  // The six miner level keys are distinct strings, "miner_lvl_1" to "miner_lvl_6". A caller
  // building a key from a level number must produce exactly this form.
  map.put("miner_lvl_1", CommonMainDrawable0.minerLvl1)
  map.put("miner_lvl_2", CommonMainDrawable0.minerLvl2)
  map.put("miner_lvl_3", CommonMainDrawable0.minerLvl3)
  map.put("miner_lvl_4", CommonMainDrawable0.minerLvl4)
  map.put("miner_lvl_5", CommonMainDrawable0.minerLvl5)
  map.put("miner_lvl_6", CommonMainDrawable0.minerLvl6)
  map.put("miner_result_background", CommonMainDrawable0.minerResultBackground)
  map.put("month_tournament", CommonMainDrawable0.monthTournament)
  // The six "shop_feature_*" keys map to the webp-backed resources.
  map.put("shop_feature_copy_balance", CommonMainDrawable0.shopFeatureCopyBalance)
  map.put("shop_feature_copy_trade", CommonMainDrawable0.shopFeatureCopyTrade)
  map.put("shop_feature_currency", CommonMainDrawable0.shopFeatureCurrency)
  map.put("shop_feature_lever", CommonMainDrawable0.shopFeatureLever)
  map.put("shop_feature_noads", CommonMainDrawable0.shopFeatureNoads)
  map.put("shop_feature_tickets", CommonMainDrawable0.shopFeatureTickets)
  map.put("splash", CommonMainDrawable0.splash)
  map.put("temp_1", CommonMainDrawable0.temp1)
  // All 76 keys in this function are distinct, so no put overwrites another made by the same call.
  map.put("week_tournament", CommonMainDrawable0.weekTournament)
}

/**
 * Holds the DrawableResource for each image as a lazily initialized val. The object itself is
 * created on first access, and each property builds its resource only when first read. Kotlin's
 * default lazy is synchronized, so concurrent first reads still produce a single instance. Every
 * ResourceItem here ends with the same pair -1, -1. Every path starts with
 * composeResources/battle.shared.generated.resources/ followed by a drawable folder, optionally
 * suffixed with a density.
 */
internal object CommonMainDrawable0 {
  /**
   * First read builds the resource with id drawable:img_league_elite and four items, HDPI, XHDPI,
   * XXHDPI and XXXHDPI. Each item points at img_league_elite.png in the matching
   * drawable-<density> folder, and later reads reuse the built instance.
   */
  public val imgLeagueElite: DrawableResource by lazy {
      // The id string drawable:img_league_elite is the collector key img_league_elite with a
      // drawable: prefix. The four items differ only in qualifier and folder, never in file name.
      DrawableResource(
        "drawable:img_league_elite",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_league_elite.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_league_elite.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_league_elite.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_league_elite.png", -1, -1),
        )
      )
    }

  /**
   * Same four-density layout, with base name img_league_gold. No mdpi or unqualified item is
   * listed, so on any screen the library has to choose among these four files.
   */
  public val imgLeagueGold: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_league_gold",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_league_gold.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_league_gold.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_league_gold.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_league_gold.png", -1, -1),
        )
      )
    }

  /**
   * Builds drawable:img_league_legend from four PNGs. Adding another density means adding a
   * ResourceItem with that DensityQualifier and a file under the matching drawable-<density>
   * folder.
   */
  public val imgLeagueLegend: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_league_legend",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_league_legend.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_league_legend.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_league_legend.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_league_legend.png", -1, -1),
        )
      )
    }

  /**
   * Resolves drawable:img_league_master. The folder in each path, such as drawable-xxhdpi, agrees
   * with its qualifier, XXHDPI; a mismatch would tie a qualifier to a file of a different scale.
   */
  public val imgLeagueMaster: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_league_master",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_league_master.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_league_master.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_league_master.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_league_master.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_league_mythic, four density variants. As a val delegated to lazy it cannot be
   * reassigned, and its items are fixed once built.
   */
  public val imgLeagueMythic: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_league_mythic",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_league_mythic.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_league_mythic.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_league_mythic.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_league_mythic.png", -1, -1),
        )
      )
    }

  /**
   * Four density variants of img_league_platinum.png. Each path repeats the base name once, so a
   * file rename touches four strings plus the id.
   */
  public val imgLeaguePlatinum: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_league_platinum",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_league_platinum.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_league_platinum.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_league_platinum.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_league_platinum.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_league_silver. The .png extension is part of each path, so converting the asset
   * to another format means editing all four paths.
   */
  public val imgLeagueSilver: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_league_silver",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_league_silver.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_league_silver.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_league_silver.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_league_silver.png", -1, -1),
        )
      )
    }

  /**
   * Last of the eight league resources, drawable:img_league_titan, again in HDPI, XHDPI, XXHDPI
   * and XXXHDPI versions.
   */
  public val imgLeagueTitan: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_league_titan",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_league_titan.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_league_titan.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_league_titan.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_league_titan.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_light_saber has one item with an empty qualifier set, pointing at the plain
   * drawable folder. That single file is the only candidate on any density.
   */
  public val imgLightSaber: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_light_saber",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/img_light_saber.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_lobby_balance, four density PNGs, reached through Res.drawable.imgLobbyBalance or
   * the key img_lobby_balance.
   */
  public val imgLobbyBalance: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_lobby_balance",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_lobby_balance.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_lobby_balance.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_lobby_balance.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_lobby_balance.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_lobby_rating has a single unqualified item, and it is the only one in this object
   * whose file is .xml.
   */
  public val imgLobbyRating: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_lobby_rating",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/img_lobby_rating.xml", -1, -1),
        )
      )
    }

  /**
   * drawable:img_logo_lucky_ball, four density PNGs, first of three img_logo_* resources that
   * share this layout.
   */
  public val imgLogoLuckyBall: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_logo_lucky_ball",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_logo_lucky_ball.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_logo_lucky_ball.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_logo_lucky_ball.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_logo_lucky_ball.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_logo_roulette, four density variants of img_logo_roulette.png.
   */
  public val imgLogoRoulette: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_logo_roulette",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_logo_roulette.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_logo_roulette.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_logo_roulette.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_logo_roulette.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_logo_slot_machine, four density variants. Its base name contains slot but it is
   * not part of the img_slot_*_mini group.
   */
  public val imgLogoSlotMachine: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_logo_slot_machine",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_logo_slot_machine.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_logo_slot_machine.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_logo_slot_machine.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_logo_slot_machine.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_lucky_spin_money, four density PNGs under the drawable-hdpi to drawable-xxxhdpi
   * folders.
   */
  public val imgLuckySpinMoney: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_lucky_spin_money",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_lucky_spin_money.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_lucky_spin_money.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_lucky_spin_money.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_lucky_spin_money.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_maintenance_lock, four density variants. It pairs by name with the next resource
   * but shares no files with it.
   */
  public val imgMaintenanceLock: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_maintenance_lock",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_maintenance_lock.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_maintenance_lock.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_maintenance_lock.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_maintenance_lock.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_maintenance_warning, four density variants of img_maintenance_warning.png.
   */
  public val imgMaintenanceWarning: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_maintenance_warning",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_maintenance_warning.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_maintenance_warning.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_maintenance_warning.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_maintenance_warning.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_money, four density PNGs. Base name img_money is a prefix of
   * img_money_with_wings, but the keys are matched whole, so the two never collide.
   */
  public val imgMoney: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_money",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_money.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_money.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_money.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_money.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_money_with_wings has one unqualified item in the plain drawable folder, unlike
   * img_money's four density files.
   */
  public val imgMoneyWithWings: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_money_with_wings",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/img_money_with_wings.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_not_enough_money, a single unqualified PNG used at every density.
   */
  public val imgNotEnoughMoney: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_not_enough_money",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/img_not_enough_money.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_peg, a single unqualified PNG. Adding density versions later means replacing this
   * one item with qualified ones or keeping it alongside them.
   */
  public val imgPeg: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_peg",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/img_peg.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_premium_active_logo, four density variants. Its files are separate from
   * img_premium_logo's even though the names differ only by _active.
   */
  public val imgPremiumActiveLogo: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_premium_active_logo",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_premium_active_logo.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_premium_active_logo.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_premium_active_logo.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_premium_active_logo.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_premium_background, a single unqualified PNG, while both premium logos have four
   * density files.
   */
  public val imgPremiumBackground: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_premium_background",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/img_premium_background.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_premium_logo, four density variants of img_premium_logo.png.
   */
  public val imgPremiumLogo: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_premium_logo",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_premium_logo.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_premium_logo.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_premium_logo.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_premium_logo.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_roulette_ball, four density PNGs, first of four img_roulette_* resources with the
   * same layout.
   */
  public val imgRouletteBall: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_roulette_ball",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_roulette_ball.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_roulette_ball.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_roulette_ball.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_roulette_ball.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_roulette_bg, four density variants. The short form bg is part of the base name
   * and must be used as-is in the key.
   */
  public val imgRouletteBg: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_roulette_bg",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_roulette_bg.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_roulette_bg.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_roulette_bg.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_roulette_bg.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_roulette_border, four density variants of img_roulette_border.png.
   */
  public val imgRouletteBorder: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_roulette_border",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_roulette_border.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_roulette_border.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_roulette_border.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_roulette_border.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_roulette_money, four density variants, last of the roulette group.
   */
  public val imgRouletteMoney: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_roulette_money",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_roulette_money.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_roulette_money.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_roulette_money.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_roulette_money.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_scheme, four density PNGs. Its files are distinct from img_scheme_2's even though
   * one name extends the other.
   */
  public val imgScheme: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_scheme",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_scheme.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_scheme.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_scheme.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_scheme.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_scheme_2. The property name imgScheme2 becomes img_scheme_2 in the id and in each
   * of the four paths, following the digit rule.
   */
  public val imgScheme2: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_scheme_2",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_scheme_2.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_scheme_2.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_scheme_2.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_scheme_2.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_sent_password, four density variants of img_sent_password.png.
   */
  public val imgSentPassword: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_sent_password",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_sent_password.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_sent_password.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_sent_password.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_sent_password.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slot_7_mini. The digit 7 forms its own segment, so the camel-case name
   * imgSlot7Mini maps to img_slot_7_mini in the id, key and paths.
   */
  public val imgSlot7Mini: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slot_7_mini",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slot_7_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slot_7_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slot_7_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slot_7_mini.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slot_apple_mini, four density PNGs, all sixteen mini slot images sharing this
   * four-folder layout.
   */
  public val imgSlotAppleMini: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slot_apple_mini",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slot_apple_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slot_apple_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slot_apple_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slot_apple_mini.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slot_bomb_mini, four density variants.
   */
  public val imgSlotBombMini: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slot_bomb_mini",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slot_bomb_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slot_bomb_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slot_bomb_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slot_bomb_mini.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slot_box_mini, four density variants.
   */
  public val imgSlotBoxMini: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slot_box_mini",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slot_box_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slot_box_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slot_box_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slot_box_mini.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slot_cherry_mini, four density variants of img_slot_cherry_mini.png.
   */
  public val imgSlotCherryMini: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slot_cherry_mini",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slot_cherry_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slot_cherry_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slot_cherry_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slot_cherry_mini.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slot_clover_mini, four density variants.
   */
  public val imgSlotCloverMini: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slot_clover_mini",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slot_clover_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slot_clover_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slot_clover_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slot_clover_mini.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slot_coin_mini. The next resource, img_slot_coins_mini, differs by one letter and
   * has its own files and key.
   */
  public val imgSlotCoinMini: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slot_coin_mini",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slot_coin_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slot_coin_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slot_coin_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slot_coin_mini.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slot_coins_mini, four density variants, sorted after img_slot_coin_mini because
   * "_" orders before "s".
   */
  public val imgSlotCoinsMini: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slot_coins_mini",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slot_coins_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slot_coins_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slot_coins_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slot_coins_mini.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slot_crown_mini, four density variants.
   */
  public val imgSlotCrownMini: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slot_crown_mini",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slot_crown_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slot_crown_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slot_crown_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slot_crown_mini.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slot_cup_mini, four density variants.
   */
  public val imgSlotCupMini: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slot_cup_mini",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slot_cup_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slot_cup_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slot_cup_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slot_cup_mini.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slot_diamand_mini. The diamand spelling is fixed by the four file names and the
   * id.
   */
  public val imgSlotDiamandMini: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slot_diamand_mini",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slot_diamand_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slot_diamand_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slot_diamand_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slot_diamand_mini.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slot_gold_mini, four density variants.
   */
  public val imgSlotGoldMini: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slot_gold_mini",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slot_gold_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slot_gold_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slot_gold_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slot_gold_mini.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slot_heart_mini, four density variants.
   */
  public val imgSlotHeartMini: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slot_heart_mini",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slot_heart_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slot_heart_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slot_heart_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slot_heart_mini.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slot_jackpot_mini, four density variants.
   */
  public val imgSlotJackpotMini: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slot_jackpot_mini",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slot_jackpot_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slot_jackpot_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slot_jackpot_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slot_jackpot_mini.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slot_money_mini, four density PNGs, separate from img_money and
   * img_roulette_money.
   */
  public val imgSlotMoneyMini: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slot_money_mini",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slot_money_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slot_money_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slot_money_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slot_money_mini.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slot_star_mini, four density variants.
   */
  public val imgSlotStarMini: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slot_star_mini",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slot_star_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slot_star_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slot_star_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slot_star_mini.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slot_watermelon_mini, last of the sixteen mini slot resources.
   */
  public val imgSlotWatermelonMini: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slot_watermelon_mini",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slot_watermelon_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slot_watermelon_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slot_watermelon_mini.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slot_watermelon_mini.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slots_machine_decor_1, four density PNGs. The trailing 1 follows the digit rule,
   * as do decor 2 and 3 below.
   */
  public val imgSlotsMachineDecor1: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slots_machine_decor_1",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slots_machine_decor_1.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slots_machine_decor_1.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slots_machine_decor_1.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slots_machine_decor_1.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slots_machine_decor_2, four density variants.
   */
  public val imgSlotsMachineDecor2: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slots_machine_decor_2",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slots_machine_decor_2.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slots_machine_decor_2.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slots_machine_decor_2.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slots_machine_decor_2.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slots_machine_decor_3, four density variants.
   */
  public val imgSlotsMachineDecor3: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slots_machine_decor_3",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slots_machine_decor_3.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slots_machine_decor_3.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slots_machine_decor_3.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slots_machine_decor_3.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slots_machine_emoji has a single unqualified PNG, the only img_slots_machine_*
   * resource without density versions.
   */
  public val imgSlotsMachineEmoji: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slots_machine_emoji",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/img_slots_machine_emoji.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_slots_machine_free_spin, four density variants of
   * img_slots_machine_free_spin.png.
   */
  public val imgSlotsMachineFreeSpin: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_slots_machine_free_spin",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_slots_machine_free_spin.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_slots_machine_free_spin.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_slots_machine_free_spin.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_slots_machine_free_spin.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_timer, four density PNGs, reached by Res.drawable.imgTimer or the key img_timer.
   */
  public val imgTimer: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_timer",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_timer.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_timer.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_timer.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_timer.png", -1, -1),
        )
      )
    }

  /**
   * drawable:img_update_app_reward, four density variants.
   */
  public val imgUpdateAppReward: DrawableResource by lazy {
      DrawableResource(
        "drawable:img_update_app_reward",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/img_update_app_reward.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_update_app_reward.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_update_app_reward.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_update_app_reward.png", -1, -1),
        )
      )
    }

  /**
   * drawable:lobby_action_lucky_zone, a single unqualified PNG without the img_ prefix.
   */
  public val lobbyActionLuckyZone: DrawableResource by lazy {
      DrawableResource(
        "drawable:lobby_action_lucky_zone",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/lobby_action_lucky_zone.png", -1, -1),
        )
      )
    }

  /**
   * drawable:logo_dialog, a single unqualified PNG. Its name starts with logo_ while the
   * img_logo_* resources start with img_.
   */
  public val logoDialog: DrawableResource by lazy {
      DrawableResource(
        "drawable:logo_dialog",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/logo_dialog.png", -1, -1),
        )
      )
    }

  /**
   * drawable:miner_boost_btn, four density PNGs, first of the miner resources.
   */
  public val minerBoostBtn: DrawableResource by lazy {
      DrawableResource(
        "drawable:miner_boost_btn",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/miner_boost_btn.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/miner_boost_btn.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/miner_boost_btn.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/miner_boost_btn.png", -1, -1),
        )
      )
    }

  /**
   * drawable:miner_fast_forward_btn, four density variants.
   */
  public val minerFastForwardBtn: DrawableResource by lazy {
      DrawableResource(
        "drawable:miner_fast_forward_btn",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/miner_fast_forward_btn.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/miner_fast_forward_btn.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/miner_fast_forward_btn.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/miner_fast_forward_btn.png", -1, -1),
        )
      )
    }

  /**
   * drawable:miner_lvl_1, first of six level images, each with its own four density files and no
   * shared items.
   */
  public val minerLvl1: DrawableResource by lazy {
      DrawableResource(
        "drawable:miner_lvl_1",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/miner_lvl_1.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/miner_lvl_1.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/miner_lvl_1.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/miner_lvl_1.png", -1, -1),
        )
      )
    }

  /**
   * drawable:miner_lvl_2, four density variants.
   */
  public val minerLvl2: DrawableResource by lazy {
      DrawableResource(
        "drawable:miner_lvl_2",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/miner_lvl_2.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/miner_lvl_2.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/miner_lvl_2.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/miner_lvl_2.png", -1, -1),
        )
      )
    }

  /**
   * drawable:miner_lvl_3, four density variants.
   */
  public val minerLvl3: DrawableResource by lazy {
      DrawableResource(
        "drawable:miner_lvl_3",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/miner_lvl_3.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/miner_lvl_3.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/miner_lvl_3.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/miner_lvl_3.png", -1, -1),
        )
      )
    }

  /**
   * drawable:miner_lvl_4, four density variants.
   */
  public val minerLvl4: DrawableResource by lazy {
      DrawableResource(
        "drawable:miner_lvl_4",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/miner_lvl_4.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/miner_lvl_4.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/miner_lvl_4.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/miner_lvl_4.png", -1, -1),
        )
      )
    }

  /**
   * drawable:miner_lvl_5, four density variants.
   */
  public val minerLvl5: DrawableResource by lazy {
      DrawableResource(
        "drawable:miner_lvl_5",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/miner_lvl_5.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/miner_lvl_5.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/miner_lvl_5.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/miner_lvl_5.png", -1, -1),
        )
      )
    }

  /**
   * drawable:miner_lvl_6, the highest level image listed here. No resource exists for a level
   * above 6.
   */
  public val minerLvl6: DrawableResource by lazy {
      DrawableResource(
        "drawable:miner_lvl_6",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/miner_lvl_6.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/miner_lvl_6.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/miner_lvl_6.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/miner_lvl_6.png", -1, -1),
        )
      )
    }

  /**
   * drawable:miner_result_background, four density PNGs.
   */
  public val minerResultBackground: DrawableResource by lazy {
      DrawableResource(
        "drawable:miner_result_background",
        setOf(
          ResourceItem(setOf(DensityQualifier.HDPI), "composeResources/battle.shared.generated.resources/drawable-hdpi/miner_result_background.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XHDPI), "composeResources/battle.shared.generated.resources/drawable-xhdpi/miner_result_background.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxhdpi/miner_result_background.png", -1, -1),
          ResourceItem(setOf(DensityQualifier.XXXHDPI), "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/miner_result_background.png", -1, -1),
        )
      )
    }

  /**
   * drawable:month_tournament, a single unqualified PNG, like week_tournament at the end of this
   * object.
   */
  public val monthTournament: DrawableResource by lazy {
      DrawableResource(
        "drawable:month_tournament",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/month_tournament.png", -1, -1),
        )
      )
    }

  /**
   * drawable:shop_feature_copy_balance, a single unqualified .webp file, first of six
   * shop_feature_* resources with this layout.
   */
  public val shopFeatureCopyBalance: DrawableResource by lazy {
      DrawableResource(
        "drawable:shop_feature_copy_balance",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/shop_feature_copy_balance.webp", -1, -1),
        )
      )
    }

  /**
   * drawable:shop_feature_copy_trade, a single unqualified .webp file.
   */
  public val shopFeatureCopyTrade: DrawableResource by lazy {
      DrawableResource(
        "drawable:shop_feature_copy_trade",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/shop_feature_copy_trade.webp", -1, -1),
        )
      )
    }

  /**
   * drawable:shop_feature_currency, a single unqualified .webp file.
   */
  public val shopFeatureCurrency: DrawableResource by lazy {
      DrawableResource(
        "drawable:shop_feature_currency",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/shop_feature_currency.webp", -1, -1),
        )
      )
    }

  /**
   * drawable:shop_feature_lever, a single unqualified .webp file.
   */
  public val shopFeatureLever: DrawableResource by lazy {
      DrawableResource(
        "drawable:shop_feature_lever",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/shop_feature_lever.webp", -1, -1),
        )
      )
    }

  /**
   * drawable:shop_feature_noads. The base name noads is written as one word in the property, id,
   * key and path.
   */
  public val shopFeatureNoads: DrawableResource by lazy {
      DrawableResource(
        "drawable:shop_feature_noads",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/shop_feature_noads.webp", -1, -1),
        )
      )
    }

  /**
   * drawable:shop_feature_tickets, last of the six webp resources.
   */
  public val shopFeatureTickets: DrawableResource by lazy {
      DrawableResource(
        "drawable:shop_feature_tickets",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/shop_feature_tickets.webp", -1, -1),
        )
      )
    }

  /**
   * drawable:splash, a single unqualified PNG, whose key is simply "splash".
   */
  public val splash: DrawableResource by lazy {
      DrawableResource(
        "drawable:splash",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/splash.png", -1, -1),
        )
      )
    }

  /**
   * drawable:temp_1. The property temp1 maps to base name temp_1 by the digit rule.
   */
  public val temp1: DrawableResource by lazy {
      DrawableResource(
        "drawable:temp_1",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/temp_1.png", -1, -1),
        )
      )
    }

  /**
   * drawable:week_tournament, a single unqualified PNG and the last resource in this object and in
   * the collector's map.
   */
  public val weekTournament: DrawableResource by lazy {
      DrawableResource(
        "drawable:week_tournament",
        setOf(
          ResourceItem(setOf(), "composeResources/battle.shared.generated.resources/drawable/week_tournament.png", -1, -1),
        )
      )
    }
}
