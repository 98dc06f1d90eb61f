/*
 * Publishes the module's drawables as DrawableResource values, each built on first use and then
 * reused. Every drawable follows one chain: a private lazy holder calls an internal create
 * function once, a public extension property on Res.drawable returns the holder's value, and
 * populateDrawableMap reads those properties to fill a caller's map under each bare name. A create
 * function pairs the id "drawable:<name>" with a set of ResourceItem variants, each naming density
 * qualifiers and a path under composeResources. An empty qualifier set marks a variant that states
 * no density. The file-wide opt-in lets this code use APIs marked InternalResourceApi without
 * opting in at each call.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package battle.shared.generated.resources

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * Held in a Kotlin lazy with the default synchronized mode, so createIcLuckySpinUnknown runs at
 * most once, even when several threads make the first read at the same moment. Every later read
 * returns that same object. If the factory throws, nothing is stored and the next read calls it
 * again.
 */
private val lazyIcLuckySpinUnknown: Lazy<DrawableResource> = lazy { createIcLuckySpinUnknown() }

/**
 * The Res.drawable receiver is not used by the getter. It only forwards
 * lazyIcLuckySpinUnknown.value, so the first read triggers construction and each later read
 * returns the cached object.
 */
public val Res.drawable.ic_lucky_spin_unknown: DrawableResource
  get() = lazyIcLuckySpinUnknown.value

/**
 * Like every holder in this file, lazyIcMark keeps only its factory until the first read. The
 * four-variant object from createIcMark is not built when this file's top-level values are set up.
 */
private val lazyIcMark: Lazy<DrawableResource> = lazy { createIcMark() }

/**
 * Returns the whole four-variant resource. No density is chosen in this getter; the
 * DrawableResource carries all of its variants to whoever reads it.
 */
public val Res.drawable.ic_mark: DrawableResource
  get() = lazyIcMark.value

private val lazyIcMedalBronze: Lazy<DrawableResource> = lazy { createIcMedalBronze() }

public val Res.drawable.ic_medal_bronze: DrawableResource
  get() = lazyIcMedalBronze.value

private val lazyIcMedalGold: Lazy<DrawableResource> = lazy { createIcMedalGold() }

public val Res.drawable.ic_medal_gold: DrawableResource
  get() = lazyIcMedalGold.value

private val lazyIcMedalSilver: Lazy<DrawableResource> = lazy { createIcMedalSilver() }

public val Res.drawable.ic_medal_silver: DrawableResource
  get() = lazyIcMedalSilver.value

/**
 * Each ic_menu entry below has its own holder. Reading one menu icon builds that icon alone and
 * leaves the other menu holders unbuilt.
 */
private val lazyIcMenu: Lazy<DrawableResource> = lazy { createIcMenu() }

public val Res.drawable.ic_menu: DrawableResource
  get() = lazyIcMenu.value

private val lazyIcMenuChevron: Lazy<DrawableResource> = lazy { createIcMenuChevron() }

/**
 * Returns the five-variant object from createIcMenuChevron. It is the same instance on every read,
 * whatever screen density it is later used on.
 */
public val Res.drawable.ic_menu_chevron: DrawableResource
  get() = lazyIcMenuChevron.value

private val lazyIcMenuDelete: Lazy<DrawableResource> = lazy { createIcMenuDelete() }

public val Res.drawable.ic_menu_delete: DrawableResource
  get() = lazyIcMenuDelete.value

private val lazyIcMenuGdpr: Lazy<DrawableResource> = lazy { createIcMenuGdpr() }

public val Res.drawable.ic_menu_gdpr: DrawableResource
  get() = lazyIcMenuGdpr.value

private val lazyIcMenuLogin: Lazy<DrawableResource> = lazy { createIcMenuLogin() }

public val Res.drawable.ic_menu_login: DrawableResource
  get() = lazyIcMenuLogin.value

private val lazyIcMenuLogout: Lazy<DrawableResource> = lazy { createIcMenuLogout() }

public val Res.drawable.ic_menu_logout: DrawableResource
  get() = lazyIcMenuLogout.value

private val lazyIcMenuPrivacy: Lazy<DrawableResource> = lazy { createIcMenuPrivacy() }

public val Res.drawable.ic_menu_privacy: DrawableResource
  get() = lazyIcMenuPrivacy.value

private val lazyIcMenuRate: Lazy<DrawableResource> = lazy { createIcMenuRate() }

public val Res.drawable.ic_menu_rate: DrawableResource
  get() = lazyIcMenuRate.value

private val lazyIcMenuRef: Lazy<DrawableResource> = lazy { createIcMenuRef() }

public val Res.drawable.ic_menu_ref: DrawableResource
  get() = lazyIcMenuRef.value

private val lazyIcMenuSettings: Lazy<DrawableResource> = lazy { createIcMenuSettings() }

public val Res.drawable.ic_menu_settings: DrawableResource
  get() = lazyIcMenuSettings.value

private val lazyIcMenuUpdate: Lazy<DrawableResource> = lazy { createIcMenuUpdate() }

public val Res.drawable.ic_menu_update: DrawableResource
  get() = lazyIcMenuUpdate.value

/**
 * First read runs createIcMessageDeals, which lists four density-specific PNGs. Nothing from those
 * files is touched here; the holder stores only the DrawableResource that describes them.
 */
private val lazyIcMessageDeals: Lazy<DrawableResource> = lazy { createIcMessageDeals() }

public val Res.drawable.ic_message_deals: DrawableResource
  get() = lazyIcMessageDeals.value

private val lazyIcMessageEnvelope: Lazy<DrawableResource> = lazy { createIcMessageEnvelope() }

public val Res.drawable.ic_message_envelope: DrawableResource
  get() = lazyIcMessageEnvelope.value

private val lazyIcMessageTime: Lazy<DrawableResource> = lazy { createIcMessageTime() }

public val Res.drawable.ic_message_time: DrawableResource
  get() = lazyIcMessageTime.value

private val lazyIcMessageTournament: Lazy<DrawableResource> = lazy { createIcMessageTournament() }

public val Res.drawable.ic_message_tournament: DrawableResource
  get() = lazyIcMessageTournament.value

/**
 * ic_minus and ic_plus sit in separate holders. Building one does not build the other, although
 * both describe single XML files.
 */
private val lazyIcMinus: Lazy<DrawableResource> = lazy { createIcMinus() }

public val Res.drawable.ic_minus: DrawableResource
  get() = lazyIcMinus.value

private val lazyIcMoney: Lazy<DrawableResource> = lazy { createIcMoney() }

public val Res.drawable.ic_money: DrawableResource
  get() = lazyIcMoney.value

private val lazyIcMoneyAuction: Lazy<DrawableResource> = lazy { createIcMoneyAuction() }

public val Res.drawable.ic_money_auction: DrawableResource
  get() = lazyIcMoneyAuction.value

private val lazyIcMoneyPlane: Lazy<DrawableResource> = lazy { createIcMoneyPlane() }

public val Res.drawable.ic_money_plane: DrawableResource
  get() = lazyIcMoneyPlane.value

private val lazyIcMoneyStack: Lazy<DrawableResource> = lazy { createIcMoneyStack() }

public val Res.drawable.ic_money_stack: DrawableResource
  get() = lazyIcMoneyStack.value

private val lazyIcMoneyTwo: Lazy<DrawableResource> = lazy { createIcMoneyTwo() }

public val Res.drawable.ic_money_two: DrawableResource
  get() = lazyIcMoneyTwo.value

private val lazyIcNodeChain: Lazy<DrawableResource> = lazy { createIcNodeChain() }

public val Res.drawable.ic_node_chain: DrawableResource
  get() = lazyIcNodeChain.value

private val lazyIcNodeHack: Lazy<DrawableResource> = lazy { createIcNodeHack() }

public val Res.drawable.ic_node_hack: DrawableResource
  get() = lazyIcNodeHack.value

/**
 * The three player-colour holders (blue, green, red) are independent. Reading
 * Res.drawable.ic_player_red does not create the blue or green resources.
 */
private val lazyIcPlayerBlue: Lazy<DrawableResource> = lazy { createIcPlayerBlue() }

public val Res.drawable.ic_player_blue: DrawableResource
  get() = lazyIcPlayerBlue.value

private val lazyIcPlayerGreen: Lazy<DrawableResource> = lazy { createIcPlayerGreen() }

public val Res.drawable.ic_player_green: DrawableResource
  get() = lazyIcPlayerGreen.value

private val lazyIcPlayerRed: Lazy<DrawableResource> = lazy { createIcPlayerRed() }

public val Res.drawable.ic_player_red: DrawableResource
  get() = lazyIcPlayerRed.value

private val lazyIcPlus: Lazy<DrawableResource> = lazy { createIcPlus() }

public val Res.drawable.ic_plus: DrawableResource
  get() = lazyIcPlus.value

private val lazyIcPointer: Lazy<DrawableResource> = lazy { createIcPointer() }

public val Res.drawable.ic_pointer: DrawableResource
  get() = lazyIcPointer.value

/**
 * Every ic_premium_ entry has its own holder and its own create function, so each is built only on
 * the first read of that one property.
 */
private val lazyIcPremiumBestRates: Lazy<DrawableResource> = lazy { createIcPremiumBestRates() }

public val Res.drawable.ic_premium_best_rates: DrawableResource
  get() = lazyIcPremiumBestRates.value

private val lazyIcPremiumBig: Lazy<DrawableResource> = lazy { createIcPremiumBig() }

public val Res.drawable.ic_premium_big: DrawableResource
  get() = lazyIcPremiumBig.value

private val lazyIcPremiumCheck: Lazy<DrawableResource> = lazy { createIcPremiumCheck() }

public val Res.drawable.ic_premium_check: DrawableResource
  get() = lazyIcPremiumCheck.value

private val lazyIcPremiumDailyReward: Lazy<DrawableResource> = lazy { createIcPremiumDailyReward() }

public val Res.drawable.ic_premium_daily_reward: DrawableResource
  get() = lazyIcPremiumDailyReward.value

private val lazyIcPremiumFastTrading: Lazy<DrawableResource> = lazy { createIcPremiumFastTrading() }

public val Res.drawable.ic_premium_fast_trading: DrawableResource
  get() = lazyIcPremiumFastTrading.value

private val lazyIcPremiumNoAds: Lazy<DrawableResource> = lazy { createIcPremiumNoAds() }

public val Res.drawable.ic_premium_no_ads: DrawableResource
  get() = lazyIcPremiumNoAds.value

private val lazyIcPremiumSmall: Lazy<DrawableResource> = lazy { createIcPremiumSmall() }

public val Res.drawable.ic_premium_small: DrawableResource
  get() = lazyIcPremiumSmall.value

private val lazyIcPremiumTradingArena: Lazy<DrawableResource> = lazy { createIcPremiumTradingArena() }

public val Res.drawable.ic_premium_trading_arena: DrawableResource
  get() = lazyIcPremiumTradingArena.value

/**
 * Reading Res.drawable.ic_ready for the first time calls createIcReady through this holder. Reads
 * before and after populateDrawableMap all return the one cached instance.
 */
private val lazyIcReady: Lazy<DrawableResource> = lazy { createIcReady() }

public val Res.drawable.ic_ready: DrawableResource
  get() = lazyIcReady.value

private val lazyIcReferrals: Lazy<DrawableResource> = lazy { createIcReferrals() }

public val Res.drawable.ic_referrals: DrawableResource
  get() = lazyIcReferrals.value

private val lazyIcReferralsBonus: Lazy<DrawableResource> = lazy { createIcReferralsBonus() }

public val Res.drawable.ic_referrals_bonus: DrawableResource
  get() = lazyIcReferralsBonus.value

/**
 * The three ic_reg_ holders are unrelated to one another at run time. Each is built on its own
 * first read, and an exception while building one leaves the others unaffected.
 */
private val lazyIcRegApple: Lazy<DrawableResource> = lazy { createIcRegApple() }

public val Res.drawable.ic_reg_apple: DrawableResource
  get() = lazyIcRegApple.value

private val lazyIcRegEmail: Lazy<DrawableResource> = lazy { createIcRegEmail() }

public val Res.drawable.ic_reg_email: DrawableResource
  get() = lazyIcRegEmail.value

private val lazyIcRegGoogle: Lazy<DrawableResource> = lazy { createIcRegGoogle() }

public val Res.drawable.ic_reg_google: DrawableResource
  get() = lazyIcRegGoogle.value

private val lazyIcSearch: Lazy<DrawableResource> = lazy { createIcSearch() }

public val Res.drawable.ic_search: DrawableResource
  get() = lazyIcSearch.value

private val lazyIcShare: Lazy<DrawableResource> = lazy { createIcShare() }

public val Res.drawable.ic_share: DrawableResource
  get() = lazyIcShare.value

private val lazyIcShield: Lazy<DrawableResource> = lazy { createIcShield() }

public val Res.drawable.ic_shield: DrawableResource
  get() = lazyIcShield.value

/**
 * ic_star, ic_star_empty, ic_star_fill, ic_star_preview and ic_stars are five separate holders.
 * Reading one leaves the other four unbuilt until their own first read.
 */
private val lazyIcStar: Lazy<DrawableResource> = lazy { createIcStar() }

public val Res.drawable.ic_star: DrawableResource
  get() = lazyIcStar.value

private val lazyIcStarEmpty: Lazy<DrawableResource> = lazy { createIcStarEmpty() }

public val Res.drawable.ic_star_empty: DrawableResource
  get() = lazyIcStarEmpty.value

private val lazyIcStarFill: Lazy<DrawableResource> = lazy { createIcStarFill() }

public val Res.drawable.ic_star_fill: DrawableResource
  get() = lazyIcStarFill.value

private val lazyIcStarPreview: Lazy<DrawableResource> = lazy { createIcStarPreview() }

public val Res.drawable.ic_star_preview: DrawableResource
  get() = lazyIcStarPreview.value

private val lazyIcStars: Lazy<DrawableResource> = lazy { createIcStars() }

public val Res.drawable.ic_stars: DrawableResource
  get() = lazyIcStars.value

private val lazyIcStats: Lazy<DrawableResource> = lazy { createIcStats() }

public val Res.drawable.ic_stats: DrawableResource
  get() = lazyIcStats.value

private val lazyIcSwap: Lazy<DrawableResource> = lazy { createIcSwap() }

public val Res.drawable.ic_swap: DrawableResource
  get() = lazyIcSwap.value

private val lazyIcTicket: Lazy<DrawableResource> = lazy { createIcTicket() }

public val Res.drawable.ic_ticket: DrawableResource
  get() = lazyIcTicket.value

/**
 * The holder name uses camel case (IcTimeMoney) while the property and the map key use
 * ic_time_money. Only the underscored form is visible to callers.
 */
private val lazyIcTimeMoney: Lazy<DrawableResource> = lazy { createIcTimeMoney() }

public val Res.drawable.ic_time_money: DrawableResource
  get() = lazyIcTimeMoney.value

private val lazyIcTimerCountdown: Lazy<DrawableResource> = lazy { createIcTimerCountdown() }

public val Res.drawable.ic_timer_countdown: DrawableResource
  get() = lazyIcTimerCountdown.value

private val lazyIcToolbarMoney: Lazy<DrawableResource> = lazy { createIcToolbarMoney() }

public val Res.drawable.ic_toolbar_money: DrawableResource
  get() = lazyIcToolbarMoney.value

private val lazyIcToolbarRating: Lazy<DrawableResource> = lazy { createIcToolbarRating() }

public val Res.drawable.ic_toolbar_rating: DrawableResource
  get() = lazyIcToolbarRating.value

/**
 * The holder stays empty until Res.drawable.ic_tournament_cup or populateDrawableMap reads it.
 * Whichever comes first pays for construction, and the other gets the stored object.
 */
private val lazyIcTournamentCup: Lazy<DrawableResource> = lazy { createIcTournamentCup() }

public val Res.drawable.ic_tournament_cup: DrawableResource
  get() = lazyIcTournamentCup.value

private val lazyIcTraderDealsAmount: Lazy<DrawableResource> = lazy { createIcTraderDealsAmount() }

public val Res.drawable.ic_trader_deals_amount: DrawableResource
  get() = lazyIcTraderDealsAmount.value

private val lazyIcTraderDealsSuccess: Lazy<DrawableResource> = lazy { createIcTraderDealsSuccess() }

public val Res.drawable.ic_trader_deals_success: DrawableResource
  get() = lazyIcTraderDealsSuccess.value

private val lazyIcTraderShow: Lazy<DrawableResource> = lazy { createIcTraderShow() }

public val Res.drawable.ic_trader_show: DrawableResource
  get() = lazyIcTraderShow.value

private val lazyIcTrading: Lazy<DrawableResource> = lazy { createIcTrading() }

public val Res.drawable.ic_trading: DrawableResource
  get() = lazyIcTrading.value

/**
 * Kept apart from lazyIcPremiumTradingArena. The two names share a suffix but lead to different
 * create functions and different files.
 */
private val lazyIcTradingArena: Lazy<DrawableResource> = lazy { createIcTradingArena() }

public val Res.drawable.ic_trading_arena: DrawableResource
  get() = lazyIcTradingArena.value

private val lazyIcTurboTrading: Lazy<DrawableResource> = lazy { createIcTurboTrading() }

public val Res.drawable.ic_turbo_trading: DrawableResource
  get() = lazyIcTurboTrading.value

private val lazyIcVip: Lazy<DrawableResource> = lazy { createIcVip() }

public val Res.drawable.ic_vip: DrawableResource
  get() = lazyIcVip.value

private val lazyIcWallet: Lazy<DrawableResource> = lazy { createIcWallet() }

public val Res.drawable.ic_wallet: DrawableResource
  get() = lazyIcWallet.value

/**
 * Holders for image_ names follow the same pattern as the ic_ and img_ ones; the prefix is just
 * part of the drawable's name.
 */
private val lazyImageCoins: Lazy<DrawableResource> = lazy { createImageCoins() }

public val Res.drawable.image_coins: DrawableResource
  get() = lazyImageCoins.value

private val lazyImageGift: Lazy<DrawableResource> = lazy { createImageGift() }

public val Res.drawable.image_gift: DrawableResource
  get() = lazyImageGift.value

private val lazyImgAuctionFinished: Lazy<DrawableResource> = lazy { createImgAuctionFinished() }

public val Res.drawable.img_auction_finished: DrawableResource
  get() = lazyImgAuctionFinished.value

private val lazyImgAuctionGreenGlow: Lazy<DrawableResource> = lazy { createImgAuctionGreenGlow() }

public val Res.drawable.img_auction_green_glow: DrawableResource
  get() = lazyImgAuctionGreenGlow.value

/**
 * The lambda is split over two lines only for width. It still makes one call to
 * createImgAuctionPendingBackground, on first read.
 */
private val lazyImgAuctionPendingBackground: Lazy<DrawableResource> = lazy {
    createImgAuctionPendingBackground() }

/**
 * Forwards the holder's value. The property name, the id suffix and the map key all read
 * img_auction_pending_background, and they have to stay equal.
 */
public val Res.drawable.img_auction_pending_background: DrawableResource
  get() = lazyImgAuctionPendingBackground.value

/**
 * Same split layout as the background holder above. The foreground is a separate resource with its
 * own holder, built on its own first read.
 */
private val lazyImgAuctionPendingForeground: Lazy<DrawableResource> = lazy {
    createImgAuctionPendingForeground() }

public val Res.drawable.img_auction_pending_foreground: DrawableResource
  get() = lazyImgAuctionPendingForeground.value

private val lazyImgAuctionRedGlow: Lazy<DrawableResource> = lazy { createImgAuctionRedGlow() }

public val Res.drawable.img_auction_red_glow: DrawableResource
  get() = lazyImgAuctionRedGlow.value

private val lazyImgAuctionTopCorner: Lazy<DrawableResource> = lazy {
    createImgAuctionTopCorner() }

public val Res.drawable.img_auction_top_corner: DrawableResource
  get() = lazyImgAuctionTopCorner.value

/**
 * img_ball_v2 and img_ball_v3 are distinct holders with distinct files. Neither one falls back to
 * the other.
 */
private val lazyImgBallV2: Lazy<DrawableResource> = lazy { createImgBallV2() }

public val Res.drawable.img_ball_v2: DrawableResource
  get() = lazyImgBallV2.value

private val lazyImgBallV3: Lazy<DrawableResource> = lazy { createImgBallV3() }

public val Res.drawable.img_ball_v3: DrawableResource
  get() = lazyImgBallV3.value

private val lazyImgBet: Lazy<DrawableResource> = lazy { createImgBet() }

public val Res.drawable.img_bet: DrawableResource
  get() = lazyImgBet.value

/**
 * Holder names drop the underscore before a digit, so lazyImgBf1 backs the property img_bf_1.
 * Callers and the map key keep the underscore.
 */
private val lazyImgBf1: Lazy<DrawableResource> = lazy { createImgBf1() }

public val Res.drawable.img_bf_1: DrawableResource
  get() = lazyImgBf1.value

private val lazyImgBf2: Lazy<DrawableResource> = lazy { createImgBf2() }

public val Res.drawable.img_bf_2: DrawableResource
  get() = lazyImgBf2.value

private val lazyImgBf3: Lazy<DrawableResource> = lazy { createImgBf3() }

public val Res.drawable.img_bf_3: DrawableResource
  get() = lazyImgBf3.value

private val lazyImgBlueBall: Lazy<DrawableResource> = lazy { createImgBlueBall() }

public val Res.drawable.img_blue_ball: DrawableResource
  get() = lazyImgBlueBall.value

private val lazyImgBoardBackground: Lazy<DrawableResource> = lazy { createImgBoardBackground() }

public val Res.drawable.img_board_background: DrawableResource
  get() = lazyImgBoardBackground.value

private val lazyImgBtcMiner: Lazy<DrawableResource> = lazy { createImgBtcMiner() }

public val Res.drawable.img_btc_miner: DrawableResource
  get() = lazyImgBtcMiner.value

private val lazyImgChallengesDone: Lazy<DrawableResource> = lazy { createImgChallengesDone() }

public val Res.drawable.img_challenges_done: DrawableResource
  get() = lazyImgChallengesDone.value

/**
 * The three chest holders differ only in the level digit. Each calls its own create function,
 * whose four paths carry that digit in the file name.
 */
private val lazyImgChestLevel1Mini: Lazy<DrawableResource> = lazy { createImgChestLevel1Mini() }

public val Res.drawable.img_chest_level_1_mini: DrawableResource
  get() = lazyImgChestLevel1Mini.value

private val lazyImgChestLevel2Mini: Lazy<DrawableResource> = lazy { createImgChestLevel2Mini() }

public val Res.drawable.img_chest_level_2_mini: DrawableResource
  get() = lazyImgChestLevel2Mini.value

private val lazyImgChestLevel3Mini: Lazy<DrawableResource> = lazy { createImgChestLevel3Mini() }

public val Res.drawable.img_chest_level_3_mini: DrawableResource
  get() = lazyImgChestLevel3Mini.value

private val lazyImgCrown: Lazy<DrawableResource> = lazy { createImgCrown() }

public val Res.drawable.img_crown: DrawableResource
  get() = lazyImgCrown.value

private val lazyImgEthMiner: Lazy<DrawableResource> = lazy { createImgEthMiner() }

public val Res.drawable.img_eth_miner: DrawableResource
  get() = lazyImgEthMiner.value

private val lazyImgFastTradeHand: Lazy<DrawableResource> = lazy { createImgFastTradeHand() }

public val Res.drawable.img_fast_trade_hand: DrawableResource
  get() = lazyImgFastTradeHand.value

private val lazyImgGreenRays: Lazy<DrawableResource> = lazy { createImgGreenRays() }

public val Res.drawable.img_green_rays: DrawableResource
  get() = lazyImgGreenRays.value

/**
 * The lambda wraps onto a second line for width only. createImgInternetConnect is still called
 * once, on the first read of img_internet_connect.
 */
private val lazyImgInternetConnect: Lazy<DrawableResource> = lazy {
    createImgInternetConnect() }

public val Res.drawable.img_internet_connect: DrawableResource
  get() = lazyImgInternetConnect.value

private val lazyImgInternetError: Lazy<DrawableResource> = lazy { createImgInternetError() }

public val Res.drawable.img_internet_error: DrawableResource
  get() = lazyImgInternetError.value

private val lazyImgLeagueBronze: Lazy<DrawableResource> = lazy { createImgLeagueBronze() }

public val Res.drawable.img_league_bronze: DrawableResource
  get() = lazyImgLeagueBronze.value

/**
 * The last holder in this file. A new drawable needs a holder and a property like this pair, plus
 * a create function and a line in populateDrawableMap.
 */
private val lazyImgLeagueDiamond: Lazy<DrawableResource> = lazy { createImgLeagueDiamond() }

public val Res.drawable.img_league_diamond: DrawableResource
  get() = lazyImgLeagueDiamond.value

/**
 * Puts every drawable in this file into the given map, keyed by its bare name. That name is the
 * text after "drawable:" in the resource id and also the name of the matching extension property.
 * Reading each property forces its lazy, so after one call every resource here is built and
 * cached. MutableMap.put replaces any entry already under one of these keys, so calling this
 * twice, or on a map that already holds values, leaves these instances in place. Keys outside this
 * list are left alone, and nothing reports what was replaced.
 */
public fun populateDrawableMap(map: MutableMap<String, DrawableResource>) {
  // For example, key "ic_lucky_spin_unknown" maps to the object whose id is
  // "drawable:ic_lucky_spin_unknown". A lookup by that string returns the same instance as
  // Res.drawable.ic_lucky_spin_unknown.
  map.put("ic_lucky_spin_unknown", Res.drawable.ic_lucky_spin_unknown)
  map.put("ic_mark", Res.drawable.ic_mark)
  map.put("ic_medal_bronze", Res.drawable.ic_medal_bronze)
  map.put("ic_medal_gold", Res.drawable.ic_medal_gold)
  map.put("ic_medal_silver", Res.drawable.ic_medal_silver)
  map.put("ic_menu", Res.drawable.ic_menu)
  // Key "ic_menu_chevron" brings in the one resource here that has five variants. The map stores
  // the resource, not a chosen file, so density is still open after the lookup.
  map.put("ic_menu_chevron", Res.drawable.ic_menu_chevron)
  map.put("ic_menu_delete", Res.drawable.ic_menu_delete)
  map.put("ic_menu_gdpr", Res.drawable.ic_menu_gdpr)
  map.put("ic_menu_login", Res.drawable.ic_menu_login)
  map.put("ic_menu_logout", Res.drawable.ic_menu_logout)
  map.put("ic_menu_privacy", Res.drawable.ic_menu_privacy)
  map.put("ic_menu_rate", Res.drawable.ic_menu_rate)
  map.put("ic_menu_ref", Res.drawable.ic_menu_ref)
  map.put("ic_menu_settings", Res.drawable.ic_menu_settings)
  map.put("ic_menu_update", Res.drawable.ic_menu_update)
  map.put("ic_message_deals", Res.drawable.ic_message_deals)
  map.put("ic_message_envelope", Res.drawable.ic_message_envelope)
  map.put("ic_message_time", Res.drawable.ic_message_time)
  map.put("ic_message_tournament", Res.drawable.ic_message_tournament)
  map.put("ic_minus", Res.drawable.ic_minus)
  map.put("ic_money", Res.drawable.ic_money)
  map.put("ic_money_auction", Res.drawable.ic_money_auction)
  map.put("ic_money_plane", Res.drawable.ic_money_plane)
  map.put("ic_money_stack", Res.drawable.ic_money_stack)
  map.put("ic_money_two", Res.drawable.ic_money_two)
  map.put("ic_node_chain", Res.drawable.ic_node_chain)
  map.put("ic_node_hack", Res.drawable.ic_node_hack)
  map.put("ic_player_blue", Res.drawable.ic_player_blue)
  map.put("ic_player_green", Res.drawable.ic_player_green)
  map.put("ic_player_red", Res.drawable.ic_player_red)
  map.put("ic_plus", Res.drawable.ic_plus)
  map.put("ic_pointer", Res.drawable.ic_pointer)
  map.put("ic_premium_best_rates", Res.drawable.ic_premium_best_rates)
  map.put("ic_premium_big", Res.drawable.ic_premium_big)
  map.put("ic_premium_check", Res.drawable.ic_premium_check)
  map.put("ic_premium_daily_reward", Res.drawable.ic_premium_daily_reward)
  map.put("ic_premium_fast_trading", Res.drawable.ic_premium_fast_trading)
  map.put("ic_premium_no_ads", Res.drawable.ic_premium_no_ads)
  map.put("ic_premium_small", Res.drawable.ic_premium_small)
  map.put("ic_premium_trading_arena", Res.drawable.ic_premium_trading_arena)
  map.put("ic_ready", Res.drawable.ic_ready)
  map.put("ic_referrals", Res.drawable.ic_referrals)
  map.put("ic_referrals_bonus", Res.drawable.ic_referrals_bonus)
  map.put("ic_reg_apple", Res.drawable.ic_reg_apple)
  map.put("ic_reg_email", Res.drawable.ic_reg_email)
  map.put("ic_reg_google", Res.drawable.ic_reg_google)
  map.put("ic_search", Res.drawable.ic_search)
  map.put("ic_share", Res.drawable.ic_share)
  map.put("ic_shield", Res.drawable.ic_shield)
  map.put("ic_star", Res.drawable.ic_star)
  map.put("ic_star_empty", Res.drawable.ic_star_empty)
  map.put("ic_star_fill", Res.drawable.ic_star_fill)
  map.put("ic_star_preview", Res.drawable.ic_star_preview)
  map.put("ic_stars", Res.drawable.ic_stars)
  map.put("ic_stats", Res.drawable.ic_stats)
  map.put("ic_swap", Res.drawable.ic_swap)
  map.put("ic_ticket", Res.drawable.ic_ticket)
  map.put("ic_time_money", Res.drawable.ic_time_money)
  map.put("ic_timer_countdown", Res.drawable.ic_timer_countdown)
  map.put("ic_toolbar_money", Res.drawable.ic_toolbar_money)
  map.put("ic_toolbar_rating", Res.drawable.ic_toolbar_rating)
  map.put("ic_tournament_cup", Res.drawable.ic_tournament_cup)
  map.put("ic_trader_deals_amount", Res.drawable.ic_trader_deals_amount)
  map.put("ic_trader_deals_success", Res.drawable.ic_trader_deals_success)
  map.put("ic_trader_show", Res.drawable.ic_trader_show)
  map.put("ic_trading", Res.drawable.ic_trading)
  map.put("ic_trading_arena", Res.drawable.ic_trading_arena)
  map.put("ic_turbo_trading", Res.drawable.ic_turbo_trading)
  map.put("ic_vip", Res.drawable.ic_vip)
  map.put("ic_wallet", Res.drawable.ic_wallet)
  // The image_ keys follow the same rule as the rest: the key is the file's base name, so
  // image_coins.png is stored under "image_coins".
  map.put("image_coins", Res.drawable.image_coins)
  map.put("image_gift", Res.drawable.image_gift)
  map.put("img_auction_finished", Res.drawable.img_auction_finished)
  map.put("img_auction_green_glow", Res.drawable.img_auction_green_glow)
  // The entries are written one per line, so a misspelt key here would not match the id or the
  // property name. A lookup by the correct name would then find nothing.
  map.put("img_auction_pending_background", Res.drawable.img_auction_pending_background)
  map.put("img_auction_pending_foreground", Res.drawable.img_auction_pending_foreground)
  map.put("img_auction_red_glow", Res.drawable.img_auction_red_glow)
  map.put("img_auction_top_corner", Res.drawable.img_auction_top_corner)
  map.put("img_ball_v2", Res.drawable.img_ball_v2)
  map.put("img_ball_v3", Res.drawable.img_ball_v3)
  map.put("img_bet", Res.drawable.img_bet)
  // The key "img_bf_1" keeps the underscore before the digit, while the holder is called
  // lazyImgBf1. A lookup must use the snake-case key.
  map.put("img_bf_1", Res.drawable.img_bf_1)
  map.put("img_bf_2", Res.drawable.img_bf_2)
  map.put("img_bf_3", Res.drawable.img_bf_3)
  map.put("img_blue_ball", Res.drawable.img_blue_ball)
  map.put("img_board_background", Res.drawable.img_board_background)
  map.put("img_btc_miner", Res.drawable.img_btc_miner)
  map.put("img_challenges_done", Res.drawable.img_challenges_done)
  map.put("img_chest_level_1_mini", Res.drawable.img_chest_level_1_mini)
  map.put("img_chest_level_2_mini", Res.drawable.img_chest_level_2_mini)
  map.put("img_chest_level_3_mini", Res.drawable.img_chest_level_3_mini)
  map.put("img_crown", Res.drawable.img_crown)
  map.put("img_eth_miner", Res.drawable.img_eth_miner)
  map.put("img_fast_trade_hand", Res.drawable.img_fast_trade_hand)
  map.put("img_green_rays", Res.drawable.img_green_rays)
  map.put("img_internet_connect", Res.drawable.img_internet_connect)
  map.put("img_internet_error", Res.drawable.img_internet_error)
  map.put("img_league_bronze", Res.drawable.img_league_bronze)
  // A drawable left out of this list can still be reached through its property, but not by name
  // through the map this function fills.
  map.put("img_league_diamond", Res.drawable.img_league_diamond)
}

/**
 * A single variant with an empty qualifier set and an .xml path, so the same XML file is used at
 * every screen density. The id "drawable:ic_lucky_spin_unknown" carries the file name without its
 * extension.
 */
internal fun createIcLuckySpinUnknown(): DrawableResource = DrawableResource(
  "drawable:ic_lucky_spin_unknown",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_lucky_spin_unknown.xml", -1, -1),
    )
)

/**
 * Four PNG variants, one per DensityQualifier from HDPI to XXXHDPI, each in its matching drawable-
 * folder. There is no unqualified variant, so whatever is picked for a screen is one of these four
 * files. A new density folder needs another ResourceItem here, or its file is never listed.
 */
internal fun createIcMark(): DrawableResource = DrawableResource(
  "drawable:ic_mark",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_mark.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_mark.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_mark.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_mark.png", -1, -1),
    )
)

/**
 * Sits apart from the other star entries, but the position of top-level functions has no effect,
 * because lazyIcStarPreview calls it by name. One unqualified PNG in drawable/ covers every
 * density.
 */
internal fun createIcStarPreview(): DrawableResource = DrawableResource(
  "drawable:ic_star_preview",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_star_preview.png", -1, -1),
    )
)

/**
 * Being internal, this can be called anywhere in the module, but each direct call builds a fresh
 * DrawableResource. Only the route through lazyIcMedalBronze gives the one shared instance. The
 * single item has no qualifiers and points at drawable/ic_medal_bronze.png.
 */
internal fun createIcMedalBronze(): DrawableResource = DrawableResource(
  "drawable:ic_medal_bronze",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_medal_bronze.png", -1, -1),
    )
)

/**
 * The name differs from ic_star only by the trailing s, and the ids, file names and map keys
 * differ the same way. Mixing the two up here would show the wrong picture and raise no error.
 */
internal fun createIcStars(): DrawableResource = DrawableResource(
  "drawable:ic_stars",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_stars.png", -1, -1),
    )
)

/**
 * The gold, silver and bronze medal entries have one shape, a single unqualified PNG under
 * drawable/. They differ only in the name inside the id and the path.
 */
internal fun createIcMedalGold(): DrawableResource = DrawableResource(
  "drawable:ic_medal_gold",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_medal_gold.png", -1, -1),
    )
)

/**
 * An XML entry. The .xml extension in the path, not the id, tells which file format has to be
 * read, and the empty qualifier set applies the one file at every density.
 */
internal fun createIcStats(): DrawableResource = DrawableResource(
  "drawable:ic_stats",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_stats.xml", -1, -1),
    )
)

/**
 * The text after "drawable:" must equal the key "ic_medal_silver" used in populateDrawableMap.
 * Renaming the file means changing the path, the id, the key and the property name together.
 */
internal fun createIcMedalSilver(): DrawableResource = DrawableResource(
  "drawable:ic_medal_silver",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_medal_silver.png", -1, -1),
    )
)

/**
 * setOf holds a single element here, and the trailing comma is only syntax. The set is what
 * DrawableResource receives as its candidates, and here it contains just drawable/ic_swap.xml.
 */
internal fun createIcSwap(): DrawableResource = DrawableResource(
  "drawable:ic_swap",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_swap.xml", -1, -1),
    )
)

/**
 * The only resource in this file with both the four density PNGs and an unqualified PNG in
 * drawable/. The fifth ResourceItem has an empty qualifier set, so it is the one variant of this
 * icon that states no density.
 */
internal fun createIcMenuChevron(): DrawableResource = DrawableResource(
  "drawable:ic_menu_chevron",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_menu_chevron.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_menu_chevron.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_menu_chevron.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_menu_chevron.png", -1, -1),
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_menu_chevron.png", -1, -1),
    )
)

/**
 * A plain single-file resource: one PNG with no qualifiers. lazyIcTicket wraps this call, so it
 * runs on the first read of Res.drawable.ic_ticket or on the first populateDrawableMap call,
 * whichever comes first.
 */
internal fun createIcTicket(): DrawableResource = DrawableResource(
  "drawable:ic_ticket",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_ticket.png", -1, -1),
    )
)

/**
 * The other ic_menu_ entries in this file point at PNGs. ic_menu itself is an XML file, with an
 * empty qualifier set.
 */
internal fun createIcMenu(): DrawableResource = DrawableResource(
  "drawable:ic_menu",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_menu.xml", -1, -1),
    )
)

/**
 * The id and the path use the underscored name time_money, while the function uses camel case.
 * Lookups by string depend only on the underscored form. There is one XML variant.
 */
internal fun createIcTimeMoney(): DrawableResource = DrawableResource(
  "drawable:ic_time_money",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_time_money.xml", -1, -1),
    )
)

/**
 * One unqualified PNG in drawable/. Unlike ic_menu_chevron, this icon has no density folders
 * behind it, so every screen gets the same file.
 */
internal fun createIcMenuDelete(): DrawableResource = DrawableResource(
  "drawable:ic_menu_delete",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_menu_delete.png", -1, -1),
    )
)

/**
 * The path names battle.shared.generated.resources as a folder under composeResources, so the
 * asset must sit in that folder. The string does not follow the package declaration if either one
 * changes.
 */
internal fun createIcTimerCountdown(): DrawableResource = DrawableResource(
  "drawable:ic_timer_countdown",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_timer_countdown.png", -1, -1),
    )
)

/**
 * One unqualified PNG. Its name appears as literal text in three places, the id, the path and the
 * map key, and nothing here derives one from another.
 */
internal fun createIcMenuGdpr(): DrawableResource = DrawableResource(
  "drawable:ic_menu_gdpr",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_menu_gdpr.png", -1, -1),
    )
)

/**
 * The toolbar money and rating icons are both single unqualified XML files, so neither has a
 * density-specific raster version.
 */
internal fun createIcToolbarMoney(): DrawableResource = DrawableResource(
  "drawable:ic_toolbar_money",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_toolbar_money.xml", -1, -1),
    )
)

/**
 * Login and logout are separate PNGs with separate ids. Nothing links them, so each is built on
 * its own first read.
 */
internal fun createIcMenuLogin(): DrawableResource = DrawableResource(
  "drawable:ic_menu_login",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_menu_login.png", -1, -1),
    )
)

/**
 * A single XML variant like its toolbar neighbour. Its id "drawable:ic_toolbar_rating" matches the
 * key in populateDrawableMap.
 */
internal fun createIcToolbarRating(): DrawableResource = DrawableResource(
  "drawable:ic_toolbar_rating",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_toolbar_rating.xml", -1, -1),
    )
)

/**
 * A single PNG in the plain drawable folder, used at every density. The id suffix matches the
 * file's base name, ic_menu_logout.
 */
internal fun createIcMenuLogout(): DrawableResource = DrawableResource(
  "drawable:ic_menu_logout",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_menu_logout.png", -1, -1),
    )
)

/**
 * A single unqualified PNG. By contrast, ic_message_tournament is split over four density folders,
 * so the two tournament images are listed in different ways.
 */
internal fun createIcTournamentCup(): DrawableResource = DrawableResource(
  "drawable:ic_tournament_cup",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_tournament_cup.png", -1, -1),
    )
)

/**
 * One unqualified PNG. Like most menu icons, it has only the plain drawable/ copy.
 */
internal fun createIcMenuPrivacy(): DrawableResource = DrawableResource(
  "drawable:ic_menu_privacy",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_menu_privacy.png", -1, -1),
    )
)

/**
 * Same layout as ic_mark: HDPI, XHDPI, XXHDPI and XXXHDPI PNGs with one file name in four folders.
 * The four paths differ only in the folder name, so a renamed file must be renamed in all four
 * strings.
 */
internal fun createIcTraderDealsAmount(): DrawableResource = DrawableResource(
  "drawable:ic_trader_deals_amount",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_trader_deals_amount.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_trader_deals_amount.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_trader_deals_amount.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_trader_deals_amount.png", -1, -1),
    )
)

/**
 * A single PNG variant with no qualifiers, behind lazyIcMenuRate. It is built once and reused by
 * the property and the map.
 */
internal fun createIcMenuRate(): DrawableResource = DrawableResource(
  "drawable:ic_menu_rate",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_menu_rate.png", -1, -1),
    )
)

/**
 * Same four-folder layout as ic_trader_deals_amount, listed from HDPI up to XXXHDPI. No variant is
 * unqualified.
 */
internal fun createIcTraderDealsSuccess(): DrawableResource = DrawableResource(
  "drawable:ic_trader_deals_success",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_trader_deals_success.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_trader_deals_success.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_trader_deals_success.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_trader_deals_success.png", -1, -1),
    )
)

/**
 * A single unqualified PNG at drawable/ic_menu_ref.png. Its id and map key both read ic_menu_ref.
 */
internal fun createIcMenuRef(): DrawableResource = DrawableResource(
  "drawable:ic_menu_ref",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_menu_ref.png", -1, -1),
    )
)

/**
 * The third trader icon with four density PNGs. All three ic_trader_ entries share this layout and
 * none has a plain drawable/ copy.
 */
internal fun createIcTraderShow(): DrawableResource = DrawableResource(
  "drawable:ic_trader_show",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_trader_show.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_trader_show.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_trader_show.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_trader_show.png", -1, -1),
    )
)

/**
 * One PNG with an empty qualifier set. It has no density copies, unlike the chevron that shares
 * its ic_menu_ prefix.
 */
internal fun createIcMenuSettings(): DrawableResource = DrawableResource(
  "drawable:ic_menu_settings",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_menu_settings.png", -1, -1),
    )
)

/**
 * A single PNG. The similarly named ic_premium_trading_arena is a separate resource with its own
 * file, and the two share no variants.
 */
internal fun createIcTradingArena(): DrawableResource = DrawableResource(
  "drawable:ic_trading_arena",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_trading_arena.png", -1, -1),
    )
)

/**
 * The last of the ic_menu_ create functions. It holds one unqualified PNG, the same shape as
 * delete, gdpr, login, logout, privacy, rate, ref and settings.
 */
internal fun createIcMenuUpdate(): DrawableResource = DrawableResource(
  "drawable:ic_menu_update",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_menu_update.png", -1, -1),
    )
)

/**
 * An XML variant only. ic_trading, ic_turbo_trading and ic_trading_arena each point at their own
 * file, and ic_trading is the only XML among those three.
 */
internal fun createIcTrading(): DrawableResource = DrawableResource(
  "drawable:ic_trading",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_trading.xml", -1, -1),
    )
)

/**
 * All four ic_message_ icons (deals, envelope, time, tournament) use the four-density PNG layout
 * with no unqualified file.
 */
internal fun createIcMessageDeals(): DrawableResource = DrawableResource(
  "drawable:ic_message_deals",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_message_deals.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_message_deals.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_message_deals.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_message_deals.png", -1, -1),
    )
)

/**
 * A single unqualified PNG, in contrast to the XML used by ic_trading.
 */
internal fun createIcTurboTrading(): DrawableResource = DrawableResource(
  "drawable:ic_turbo_trading",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_turbo_trading.png", -1, -1),
    )
)

/**
 * Four density PNGs under drawable-hdpi through drawable-xxxhdpi, each named
 * ic_message_envelope.png.
 */
internal fun createIcMessageEnvelope(): DrawableResource = DrawableResource(
  "drawable:ic_message_envelope",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_message_envelope.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_message_envelope.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_message_envelope.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_message_envelope.png", -1, -1),
    )
)

/**
 * One unqualified PNG. The id is "drawable:ic_vip", and the key and property use ic_vip.
 */
internal fun createIcVip(): DrawableResource = DrawableResource(
  "drawable:ic_vip",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_vip.png", -1, -1),
    )
)

/**
 * Four density PNGs. Like the other message icons, it has no entry with an empty qualifier set.
 */
internal fun createIcMessageTime(): DrawableResource = DrawableResource(
  "drawable:ic_message_time",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_message_time.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_message_time.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_message_time.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_message_time.png", -1, -1),
    )
)

/**
 * A single XML variant in the plain drawable folder, so no density copies exist for the wallet
 * icon.
 */
internal fun createIcWallet(): DrawableResource = DrawableResource(
  "drawable:ic_wallet",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_wallet.xml", -1, -1),
    )
)

/**
 * The last of the four density-split message icons. Its four paths differ only in the density
 * folder.
 */
internal fun createIcMessageTournament(): DrawableResource = DrawableResource(
  "drawable:ic_message_tournament",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_message_tournament.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_message_tournament.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_message_tournament.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_message_tournament.png", -1, -1),
    )
)

/**
 * Uses the image_ prefix rather than img_. The prefix is simply part of the name in the id, the
 * path and the map key.
 */
internal fun createImageCoins(): DrawableResource = DrawableResource(
  "drawable:image_coins",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/image_coins.png", -1, -1),
    )
)

/**
 * ic_minus and ic_plus are both single XML files with no qualifiers, each with its own id.
 */
internal fun createIcMinus(): DrawableResource = DrawableResource(
  "drawable:ic_minus",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_minus.xml", -1, -1),
    )
)

/**
 * A single PNG under the image_ prefix, the second of the two image_ entries along with
 * image_coins.
 */
internal fun createImageGift(): DrawableResource = DrawableResource(
  "drawable:image_gift",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/image_gift.png", -1, -1),
    )
)

/**
 * A single unqualified PNG. Among the ic_money_ entries, only ic_money_plane is split by density.
 */
internal fun createIcMoneyAuction(): DrawableResource = DrawableResource(
  "drawable:ic_money_auction",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_money_auction.png", -1, -1),
    )
)

/**
 * One PNG with no qualifiers. The other auction images use glow, pending and corner files of their
 * own.
 */
internal fun createImgAuctionFinished(): DrawableResource = DrawableResource(
  "drawable:img_auction_finished",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/img_auction_finished.png", -1, -1),
    )
)

/**
 * The bare ic_money entry is a single PNG, separate from ic_toolbar_money, which is XML.
 */
internal fun createIcMoney(): DrawableResource = DrawableResource(
  "drawable:ic_money",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_money.png", -1, -1),
    )
)

/**
 * Four density PNGs. img_auction_red_glow has the same layout, and only the colour word in the
 * paths differs.
 */
internal fun createImgAuctionGreenGlow(): DrawableResource = DrawableResource(
  "drawable:img_auction_green_glow",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/img_auction_green_glow.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_auction_green_glow.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_auction_green_glow.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_auction_green_glow.png", -1, -1),
    )
)

/**
 * The only ic_money_ entry with four density PNGs. Its siblings each have one unqualified file,
 * either PNG or XML.
 */
internal fun createIcMoneyPlane(): DrawableResource = DrawableResource(
  "drawable:ic_money_plane",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/ic_money_plane.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/ic_money_plane.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/ic_money_plane.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/ic_money_plane.png", -1, -1),
    )
)

/**
 * The long path string wraps, and the two trailing arguments move to the next line. This is layout
 * only and leaves one unqualified PNG variant.
 */
internal fun createImgAuctionPendingBackground(): DrawableResource = DrawableResource(
  "drawable:img_auction_pending_background",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/img_auction_pending_background.png",
            -1, -1),
    )
)

/**
 * A single PNG with no qualifiers at drawable/ic_money_stack.png.
 */
internal fun createIcMoneyStack(): DrawableResource = DrawableResource(
  "drawable:ic_money_stack",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_money_stack.png", -1, -1),
    )
)

/**
 * The foreground is its own resource with its own id and file. Nothing here ties it to the pending
 * background built above.
 */
internal fun createImgAuctionPendingForeground(): DrawableResource = DrawableResource(
  "drawable:img_auction_pending_foreground",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/img_auction_pending_foreground.png",
            -1, -1),
    )
)

/**
 * The only XML file among the ic_money_ entries, listed once with no qualifiers.
 */
internal fun createIcMoneyTwo(): DrawableResource = DrawableResource(
  "drawable:ic_money_two",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_money_two.xml", -1, -1),
    )
)

/**
 * Four density PNGs, matching img_auction_green_glow folder for folder.
 */
internal fun createImgAuctionRedGlow(): DrawableResource = DrawableResource(
  "drawable:img_auction_red_glow",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/img_auction_red_glow.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_auction_red_glow.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_auction_red_glow.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_auction_red_glow.png", -1, -1),
    )
)

/**
 * One unqualified PNG. ic_node_chain and ic_node_hack are separate single-file resources.
 */
internal fun createIcNodeChain(): DrawableResource = DrawableResource(
  "drawable:ic_node_chain",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_node_chain.png", -1, -1),
    )
)

/**
 * The only auction img_ entry that is XML rather than PNG. It has one variant and no qualifiers.
 */
internal fun createImgAuctionTopCorner(): DrawableResource = DrawableResource(
  "drawable:img_auction_top_corner",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/img_auction_top_corner.xml", -1, -1),
    )
)

/**
 * A single PNG in drawable/, built on the first read of its property.
 */
internal fun createIcNodeHack(): DrawableResource = DrawableResource(
  "drawable:ic_node_hack",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_node_hack.png", -1, -1),
    )
)

/**
 * The version suffix v2 is part of the name in the id, path and key, just as v3 is for the next
 * ball entry.
 */
internal fun createImgBallV2(): DrawableResource = DrawableResource(
  "drawable:img_ball_v2",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/img_ball_v2.png", -1, -1),
    )
)

/**
 * The player icons blue, green and red are each one unqualified PNG, and only the colour word
 * differs.
 */
internal fun createIcPlayerBlue(): DrawableResource = DrawableResource(
  "drawable:ic_player_blue",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_player_blue.png", -1, -1),
    )
)

/**
 * A single PNG, separate from img_ball_v2 and img_blue_ball.
 */
internal fun createImgBallV3(): DrawableResource = DrawableResource(
  "drawable:img_ball_v3",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/img_ball_v3.png", -1, -1),
    )
)

/**
 * One PNG with no density copies, the green member of the player set.
 */
internal fun createIcPlayerGreen(): DrawableResource = DrawableResource(
  "drawable:ic_player_green",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_player_green.png", -1, -1),
    )
)

/**
 * One unqualified PNG at drawable/img_bet.png.
 */
internal fun createImgBet(): DrawableResource = DrawableResource(
  "drawable:img_bet",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/img_bet.png", -1, -1),
    )
)

/**
 * The red player icon, a single PNG with an empty qualifier set.
 */
internal fun createIcPlayerRed(): DrawableResource = DrawableResource(
  "drawable:ic_player_red",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_player_red.png", -1, -1),
    )
)

/**
 * Four density PNGs. img_bf_2 and img_bf_3 repeat this layout, and only the digit in the file name
 * changes.
 */
internal fun createImgBf1(): DrawableResource = DrawableResource(
  "drawable:img_bf_1",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/img_bf_1.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_bf_1.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_bf_1.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_bf_1.png", -1, -1),
    )
)

/**
 * A single XML variant, paired in shape with ic_minus.
 */
internal fun createIcPlus(): DrawableResource = DrawableResource(
  "drawable:ic_plus",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_plus.xml", -1, -1),
    )
)

/**
 * Four density PNGs named img_bf_2.png, one in each density folder.
 */
internal fun createImgBf2(): DrawableResource = DrawableResource(
  "drawable:img_bf_2",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/img_bf_2.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_bf_2.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_bf_2.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_bf_2.png", -1, -1),
    )
)

/**
 * One unqualified PNG in the plain drawable folder.
 */
internal fun createIcPointer(): DrawableResource = DrawableResource(
  "drawable:ic_pointer",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_pointer.png", -1, -1),
    )
)

/**
 * The third of the img_bf_ set, again four density PNGs and no unqualified copy.
 */
internal fun createImgBf3(): DrawableResource = DrawableResource(
  "drawable:img_bf_3",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/img_bf_3.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_bf_3.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_bf_3.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_bf_3.png", -1, -1),
    )
)

/**
 * The ic_premium_ entries are single unqualified files. Only ic_premium_check among them is XML;
 * this one is a PNG.
 */
internal fun createIcPremiumBestRates(): DrawableResource = DrawableResource(
  "drawable:ic_premium_best_rates",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_premium_best_rates.png", -1, -1),
    )
)

/**
 * A single PNG, a separate resource from the two versioned ball images.
 */
internal fun createImgBlueBall(): DrawableResource = DrawableResource(
  "drawable:img_blue_ball",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/img_blue_ball.png", -1, -1),
    )
)

/**
 * One PNG. ic_premium_big and ic_premium_small are separate files, not density versions of one
 * icon.
 */
internal fun createIcPremiumBig(): DrawableResource = DrawableResource(
  "drawable:ic_premium_big",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_premium_big.png", -1, -1),
    )
)

/**
 * A single unqualified PNG, so the same background file is used at every density.
 */
internal fun createImgBoardBackground(): DrawableResource = DrawableResource(
  "drawable:img_board_background",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/img_board_background.png", -1, -1),
    )
)

/**
 * The one XML file among the ic_premium_ entries, with no qualifiers.
 */
internal fun createIcPremiumCheck(): DrawableResource = DrawableResource(
  "drawable:ic_premium_check",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_premium_check.xml", -1, -1),
    )
)

/**
 * One PNG. img_btc_miner and img_eth_miner have the same shape and differ only by name.
 */
internal fun createImgBtcMiner(): DrawableResource = DrawableResource(
  "drawable:img_btc_miner",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/img_btc_miner.png", -1, -1),
    )
)

/**
 * A single unqualified PNG at drawable/ic_premium_daily_reward.png.
 */
internal fun createIcPremiumDailyReward(): DrawableResource = DrawableResource(
  "drawable:ic_premium_daily_reward",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_premium_daily_reward.png", -1, -1),
    )
)

/**
 * Four density PNGs with no plain drawable/ copy.
 */
internal fun createImgChallengesDone(): DrawableResource = DrawableResource(
  "drawable:img_challenges_done",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/img_challenges_done.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_challenges_done.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_challenges_done.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_challenges_done.png", -1, -1),
    )
)

/**
 * One PNG with no qualifiers. It is unrelated at run time to ic_turbo_trading or
 * img_fast_trade_hand.
 */
internal fun createIcPremiumFastTrading(): DrawableResource = DrawableResource(
  "drawable:ic_premium_fast_trading",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_premium_fast_trading.png", -1, -1),
    )
)

/**
 * Four density PNGs. The level digit appears in the id, in all four paths and in the map key.
 */
internal fun createImgChestLevel1Mini(): DrawableResource = DrawableResource(
  "drawable:img_chest_level_1_mini",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/img_chest_level_1_mini.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_chest_level_1_mini.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_chest_level_1_mini.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_chest_level_1_mini.png", -1, -1),
    )
)

/**
 * A single unqualified PNG behind lazyIcPremiumNoAds.
 */
internal fun createIcPremiumNoAds(): DrawableResource = DrawableResource(
  "drawable:ic_premium_no_ads",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_premium_no_ads.png", -1, -1),
    )
)

/**
 * The level 2 chest, with the same four-folder layout as level 1 and level 3.
 */
internal fun createImgChestLevel2Mini(): DrawableResource = DrawableResource(
  "drawable:img_chest_level_2_mini",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/img_chest_level_2_mini.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_chest_level_2_mini.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_chest_level_2_mini.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_chest_level_2_mini.png", -1, -1),
    )
)

/**
 * One PNG, the smaller counterpart in name only to ic_premium_big; each has its own file.
 */
internal fun createIcPremiumSmall(): DrawableResource = DrawableResource(
  "drawable:ic_premium_small",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_premium_small.png", -1, -1),
    )
)

/**
 * The level 3 chest, four density PNGs. Each path carries level_3 in the file name.
 */
internal fun createImgChestLevel3Mini(): DrawableResource = DrawableResource(
  "drawable:img_chest_level_3_mini",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/img_chest_level_3_mini.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_chest_level_3_mini.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_chest_level_3_mini.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_chest_level_3_mini.png", -1, -1),
    )
)

/**
 * A single PNG, distinct from ic_trading_arena even though the names overlap.
 */
internal fun createIcPremiumTradingArena(): DrawableResource = DrawableResource(
  "drawable:ic_premium_trading_arena",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_premium_trading_arena.png", -1, -1),
    )
)

/**
 * One unqualified PNG at drawable/img_crown.png.
 */
internal fun createImgCrown(): DrawableResource = DrawableResource(
  "drawable:img_crown",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/img_crown.png", -1, -1),
    )
)

/**
 * A single PNG with an empty qualifier set.
 */
internal fun createIcReady(): DrawableResource = DrawableResource(
  "drawable:ic_ready",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_ready.png", -1, -1),
    )
)

/**
 * One PNG, matching img_btc_miner in shape.
 */
internal fun createImgEthMiner(): DrawableResource = DrawableResource(
  "drawable:img_eth_miner",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/img_eth_miner.png", -1, -1),
    )
)

/**
 * A single XML variant. ic_referrals_bonus, defined next, is also XML but is a separate resource.
 */
internal fun createIcReferrals(): DrawableResource = DrawableResource(
  "drawable:ic_referrals",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_referrals.xml", -1, -1),
    )
)

/**
 * One XML file with no qualifiers, its own id and its own holder.
 */
internal fun createIcReferralsBonus(): DrawableResource = DrawableResource(
  "drawable:ic_referrals_bonus",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_referrals_bonus.xml", -1, -1),
    )
)

/**
 * One of the few img_ entries backed by XML rather than PNG, listed once with no qualifiers.
 */
internal fun createImgFastTradeHand(): DrawableResource = DrawableResource(
  "drawable:img_fast_trade_hand",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/img_fast_trade_hand.xml", -1, -1),
    )
)

/**
 * Four density PNGs with no unqualified fallback file.
 */
internal fun createImgGreenRays(): DrawableResource = DrawableResource(
  "drawable:img_green_rays",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/img_green_rays.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_green_rays.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_green_rays.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_green_rays.png", -1, -1),
    )
)

/**
 * Of the three ic_reg_ icons, only this one is XML; the email and Google icons are PNGs.
 */
internal fun createIcRegApple(): DrawableResource = DrawableResource(
  "drawable:ic_reg_apple",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_reg_apple.xml", -1, -1),
    )
)

/**
 * Four density PNGs. img_internet_error uses the same layout.
 */
internal fun createImgInternetConnect(): DrawableResource = DrawableResource(
  "drawable:img_internet_connect",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/img_internet_connect.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_internet_connect.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_internet_connect.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_internet_connect.png", -1, -1),
    )
)

/**
 * A single unqualified PNG, unlike the XML Apple icon beside it.
 */
internal fun createIcRegEmail(): DrawableResource = DrawableResource(
  "drawable:ic_reg_email",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_reg_email.png", -1, -1),
    )
)

/**
 * Four density PNGs, paired in layout with img_internet_connect.
 */
internal fun createImgInternetError(): DrawableResource = DrawableResource(
  "drawable:img_internet_error",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/img_internet_error.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_internet_error.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_internet_error.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_internet_error.png", -1, -1),
    )
)

/**
 * One PNG with no qualifiers at drawable/ic_reg_google.png.
 */
internal fun createIcRegGoogle(): DrawableResource = DrawableResource(
  "drawable:ic_reg_google",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_reg_google.png", -1, -1),
    )
)

/**
 * Four density PNGs. img_league_diamond repeats the layout, and only the league word changes.
 */
internal fun createImgLeagueBronze(): DrawableResource = DrawableResource(
  "drawable:img_league_bronze",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/img_league_bronze.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_league_bronze.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_league_bronze.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_league_bronze.png", -1, -1),
    )
)

/**
 * A single unqualified PNG.
 */
internal fun createIcSearch(): DrawableResource = DrawableResource(
  "drawable:ic_search",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_search.png", -1, -1),
    )
)

/**
 * Four density PNGs. This is the last density-split entry in this file.
 */
internal fun createImgLeagueDiamond(): DrawableResource = DrawableResource(
  "drawable:img_league_diamond",
    setOf(
      ResourceItem(setOf(DensityQualifier.HDPI),
        "composeResources/battle.shared.generated.resources/drawable-hdpi/img_league_diamond.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xhdpi/img_league_diamond.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxhdpi/img_league_diamond.png", -1, -1),
      ResourceItem(setOf(DensityQualifier.XXXHDPI),
        "composeResources/battle.shared.generated.resources/drawable-xxxhdpi/img_league_diamond.png", -1, -1),
    )
)

/**
 * One PNG with no qualifiers at drawable/ic_share.png.
 */
internal fun createIcShare(): DrawableResource = DrawableResource(
  "drawable:ic_share",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_share.png", -1, -1),
    )
)

/**
 * A single unqualified PNG.
 */
internal fun createIcShield(): DrawableResource = DrawableResource(
  "drawable:ic_shield",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_shield.png", -1, -1),
    )
)

/**
 * One PNG. The empty and filled star variants below are XML files with their own ids.
 */
internal fun createIcStar(): DrawableResource = DrawableResource(
  "drawable:ic_star",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_star.png", -1, -1),
    )
)

/**
 * A single XML variant, separate from ic_star_fill. Each is built by its own holder.
 */
internal fun createIcStarEmpty(): DrawableResource = DrawableResource(
  "drawable:ic_star_empty",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_star_empty.xml", -1, -1),
    )
)

/**
 * One XML file with no qualifiers. Its id "drawable:ic_star_fill" matches the key in
 * populateDrawableMap.
 */
internal fun createIcStarFill(): DrawableResource = DrawableResource(
  "drawable:ic_star_fill",
    setOf(
      ResourceItem(setOf(),
        "composeResources/battle.shared.generated.resources/drawable/ic_star_fill.xml", -1, -1),
    )
)
