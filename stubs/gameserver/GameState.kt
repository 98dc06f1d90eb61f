// Stand-in for: the game's servers (part of the server stand-in, see GameServer).
// What the calls change, kept in memory for as long as the server runs.
package gameserver

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import tr_trading.protocol.trading.OrderInfo
import tr_trading_battles.protocol.trading_battles.BattlePointInfo

class GameState(private val clock: () -> Long = System::currentTimeMillis) {

    /** [kind]: the tournament's domain kind as the app names it (WEEK-TOURNAMENT or MONTH-TOURNAMENT). */
    class Tournament(val id: String, val name: String, val startedAt: Long, val finishedAt: Long, val kind: String = "WEEK-TOURNAMENT") {
        /** participant id (the player's token) to active */
        val participants = LinkedHashMap<String, Boolean>()
        /** participant id to balance in the tournament */
        val balances = HashMap<String, Long>()
        /** participant id to when it joined, and the participants whose balance was merged */
        val participatedAt = HashMap<String, Long>()
        val merged = HashSet<String>()
    }

    /** A message that the notifier sends to every player. */
    class Note(val id: String, val category: String, val title: String, val body: String, val sentAt: Long)

    /** What the player wrote of itself (the user service's update), by the player's token. */
    data class Profile(
        val id: String,
        val email: String = "",
        val displayName: String = "",
        val photoUrl: String = "",
        val country: String = "",
        val timezone: String = "",
        val createdAt: Long = 0L,
        val referralCode: String = "",
    )

    /** An amount credited to a player's account of a domain (a bonus, a reward). */
    class Accrual(
        val id: String,
        val ownerId: String,
        val domain: String,
        val currency: String,
        val amount: Double,
        val message: String,
        val category: String,
        val createdAt: Long,
    )

    private val ids = AtomicLong()

    val orders = ArrayList<OrderInfo>()
    /** told of each order opened or changed (the market feed's streams) */
    val orderListeners = CopyOnWriteArrayList<(OrderInfo) -> Unit>()
    val tournaments = ArrayList<Tournament>()
    val achievements = HashMap<String, MutableMap<String, String>>()
    val takenChallengeRewards = HashMap<String, MutableSet<String>>()
    /** the player's token to when it took each day of the daily rewards, in order */
    val dailyRewardsTaken = HashMap<String, MutableList<Long>>()
    val disabledCategories = HashMap<String, MutableSet<String>>()
    val readMessages = HashMap<String, MutableSet<String>>()
    val devices = HashMap<String, String>()
    /** a device's push token (the auth service's DeviceToken/Add) to the language of its messages */
    val deviceLanguages = HashMap<String, String>()
    val sessions = HashMap<String, MutableList<String>>()
    val auctionLots = HashMap<String, MutableList<Triple<String, Long, Long>>>()
    val notes = ArrayList<Note>()
    /** Firebase ID token to the game token the auth service gave for it */
    val gameTokens = HashMap<String, String>()
    /** the player's token to the time of the last presence call */
    val lastSeen = HashMap<String, Long>()
    /** idempotency key to the event (the player's token, the event's name, its value) created with it */
    val events = LinkedHashMap<String, Triple<String, String, String>>()
    val profiles = HashMap<String, Profile>()
    /** the player's token to the token of the player whose referral code it named */
    val referrers = HashMap<String, String>()
    val accruals = ArrayList<Accrual>()
    /** what the account service's Submit got, in order, and the value its Update set for each user */
    val accountSubmissions = ArrayList<Triple<String, String, String>>()
    val accountValues = HashMap<String, String>()
    /** the player's token to the shop items it owns (item id to whether it is the one in use) */
    val ownedItems = HashMap<String, LinkedHashMap<Int, Boolean>>()
    /** when the server started (the battle's start) */
    val startedAt = now()
    /** the battlefield's points by their coordinates, and each player's tokens and token limit in the battle */
    val battlePoints = LinkedHashMap<List<Int>, BattlePointInfo>()
    val battleTokens = HashMap<String, Pair<Long, Long>>()
    /** the trading settings the settings service answers every player with (its latest app version among them) */
    var tradingSettings = Services.TRADING_SETTINGS

    init {
        val now = now()
        val week = 7L * 24 * 60 * 60 * 1000
        tournaments += Tournament("week-tournament", "Week tournament", now - week / 2, now + week / 2)
        tournaments += Tournament("next-week-tournament", "Next week tournament", now + week / 2, now + week * 3 / 2)
        notes += Note("note-1", "GENERAL_CATEGORY", "Welcome", "Open your first deal and join the week tournament.", now)
        notes += Note("note-2", "TOURNAMENT_CATEGORY", "The week tournament is on", "Join it before it ends to be in its table.", now)
    }

    fun now(): Long = clock()

    /** Whether the time falls on today (the daily rewards' day: the trading settings' rewards time is midnight). */
    fun isToday(time: Long): Boolean =
        LocalDate.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault()) == LocalDate.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault())

    fun newId(prefix: String): String = prefix + "-" + ids.incrementAndGet() + "-" + UUID.randomUUID().toString().take(8)

    /**
     * A player's names: the calls name it by its user id or by the game token the auth service gave
     * for its ID token ("kind:user id").
     */
    fun names(id: String): Set<String> = gameTokens.filter { (idToken, token) -> token == id || idToken.substringAfter(':') == id }
        .flatMap { (idToken, token) -> listOf(token, idToken.substringAfter(':')) }.toSet() + id

    fun tournament(id: String): Tournament =
        tournaments.firstOrNull { it.id == id }
            ?: GameServer.fail(io.grpc.Status.NOT_FOUND, "tournament $id not found")
}
