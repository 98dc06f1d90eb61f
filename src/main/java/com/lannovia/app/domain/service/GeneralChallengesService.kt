/*
 * Keeps an in-memory list of general challenges in a StateFlow and updates it from three sources:
 * a full repository load, live progress messages from the feeds repository, and the results of
 * achieve and take calls. load fetches the items, normalises their flags with updateItemFlags,
 * restores or picks a daily offer, and sorts the list by getSortPriority. Later updates replace
 * matching items by key. Game events such as miner purchases, battle results, tokens and trading
 * profit become achieve calls, which send an amount to the repository; the achieved list drops a
 * repeat call for a key whose request is still pending. saveToken builds up per-battle token
 * totals in the repository, sendToken reads and resets them, and clear resets state and re-arms
 * checkMiners.
 */
package com.lannovia.app.domain.service

import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.model.challenges.GeneralChallengeItem
import com.lannovia.app.domain.model.miner.Miner
import com.lannovia.app.domain.model.trade.Domain
import com.lannovia.app.domain.model.user.UserEvent
import com.lannovia.app.domain.repository.AppRepository
import com.lannovia.app.domain.repository.FeedsRepository
import com.lannovia.app.domain.repository.GeneralChallengesRepository
import com.lannovia.app.domain.repository.UserRepository
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import logging.log

/**
 * init starts collecting the feed at construction, so coroutineScope must already be active when
 * the service is created.
 */
class GeneralChallengesService(
    private val coroutineScope: CoroutineScope,
    private val appRepository: AppRepository,
    private val generalChallengesRepository: GeneralChallengesRepository,
    private val chronosService: ChronosService,
    private val userRepository: UserRepository,
    private val feedsRepository: FeedsRepository,
) {

    /**
     * isLoading guards load against overlapping runs; items holds the list that observers see.
     */
    data class State(
        val isLoading: Boolean = false,
        val items: List<GeneralChallengeItem> = emptyList()
    )

    private val mutableState = MutableStateFlow(State())
    val readOnlyState: StateFlow<State> = mutableState.asStateFlow()

    /**
     * Makes checkMiners run once; clear sets it back to false only after the repository clear has
     * finished.
     */
    private var minersChecked = false

    init {
        observe()
    }

    private fun observe() {
        coroutineScope.launch {

            // Each message changes only the item whose key matches it. Messages for keys not in
            // the current list, including any that arrive before load has filled it, are ignored.
            feedsRepository.observeGeneralChallenges().collect { message ->
                AppLogger.withTag("GeneralChallengesService").log("observeGeneralChallenges $message")
                // Status becomes REWARD once completed reaches target, for example target 5 and
                // completed 5; otherwise the old status is kept.
                val newList = readOnlyState.value.items.map { item ->
                    if (item.key != message.key) return@map item
                    val progress = message.progress
                    item.copy(
                        completed = message.completed,
                        status = if (message.completed >= item.target) GeneralChallengeItem.Status.REWARD else item.status,
                        progress = progress
                    )
                }.let {
                    // The matched item is passed through updateItemFlags, so for the listed keys
                    // the completed value just set is collapsed again to a 0 or 1 flag.
                    it.map { item -> if (item.key == message.key) updateItemFlags(listOf(item)).first() else item }
                }
                // This list is not re-sorted, so an item that has just turned REWARD keeps its old
                // position until the next sort.
                mutableState.update { it.copy(items = newList) }
            }
        }
    }


    /**
     * For the level, battle and miner keys, sets priority 1 and replaces completed with a reached
     * flag. For example, target 3 with completed 4 gives 1, and target 3 with completed 2 gives 0.
     * Every other item is returned unchanged.
     */
    fun updateItemFlags(items: List<GeneralChallengeItem>): List<GeneralChallengeItem> {
        return items.map { item ->
            if (isLevelChallenge(item) || item.key in listOf(
                    "BATTLE:WIN:TOTAL", "MINER:BUY:TOTAL",
                    "MINER:ETH:LEVEL", "MINER:BTC:LEVEL",
                    "BATTLE:STARS:ONE:TOTAL", "BATTLE:DEFENCE:TOKENS:TOTAL", "BATTLE:ATTACK:TOKENS:TOTAL",
                    "BATTLE:NODE:LEVEL",
                )
            ) item.copy(
                priority = 1,
                completed = if (item.target - item.completed <= 0) 1 else 0
            ) else item
        }
    }

    /**
     * Compares today's date in the system zone with the stored offer day, read in UTC. If the
     * stored day is today or later, it reapplies the stored offer. Otherwise it picks a new random
     * item and persists its key, the reward flag and a midnight timestamp.
     */
    private suspend fun prepareDailyOffer(items: List<GeneralChallengeItem>): List<GeneralChallengeItem> {

        val settings = appRepository.getSettings()
        val time = chronosService.getTime()
        val lastOfferTime = generalChallengesRepository.lastOfferTime().first()
        val now = Instant.fromEpochMilliseconds(time).toLocalDateTime(TimeZone.currentSystemDefault())
        val lastOfferDay = Instant.fromEpochMilliseconds(lastOfferTime).toLocalDateTime(TimeZone.UTC)

        val available = items.filter {
            it.isAvailable && it.status == GeneralChallengeItem.Status.ACTIVE
        }
        // With no available ACTIVE items, nothing is restored or chosen and the stored offer is
        // left untouched.
        if (available.isEmpty()) return items

        if (now.date <= lastOfferDay.date) {
            // Same day: restore the saved offer; here the saved flag maps to the reward types the other way round
            val isEth = generalChallengesRepository.isEthOffer().first()
            val dayOfferKey = generalChallengesRepository.dayOfferKey().first()
            val isUnlocked = generalChallengesRepository.isDayOfferUnlocked().first()
            val rewardType = if (isEth) GeneralChallengeItem.RewardType.BTC else GeneralChallengeItem.RewardType.ETH
            val rewardRate = if (isEth) settings.btcRate else settings.ethRate

            return items.map {
                // isDayOfferTaken is read only for the item with the stored key. Once the offer is
                // taken, that item keeps the values the repository delivered.
                if (it.key == dayOfferKey && !generalChallengesRepository.isDayOfferTaken().first()) {
                    it.copy(
                        rewardValue = rewardRate,
                        rewardType = rewardType,
                        isDone = true,
                        isDayOffer = isUnlocked,
                        expiresAt = lastOfferTime + 86_400_000
                    )
                } else {
                    it
                }
            }
        }

        // random() cannot throw here because the empty case has already returned.
        val dailyChallenge = available.random()

        // The ETH/BTC choice for a new offer comes from the stored flag as it is now.
        val isEth = generalChallengesRepository.isEthOffer().first()
        val rewardType = if (isEth) GeneralChallengeItem.RewardType.ETH else GeneralChallengeItem.RewardType.BTC
        val rewardRate = if (isEth) settings.ethRate else settings.btcRate

        // Midnight of the local calendar date, taken as UTC, in epoch milliseconds; the offer
        // expires 86,400,000 ms (one day) later.
        val tnow = LocalDateTime(now.date, LocalTime(0, 0, 0, 0)).toInstant(TimeZone.UTC).toEpochMilliseconds()
        // The stored flag is the inverse of the one just read, so each new offer alternates
        // between ETH and BTC, and the same-day branch inverts it back to match the type chosen
        // here.
        generalChallengesRepository.setDailyOffer(dailyChallenge.key, !isEth, tnow)
        // A new offer starts untaken and locked, so isDayOffer stays false until unlockDayOffer is
        // called.
        generalChallengesRepository.updateDayOffer(false)
        generalChallengesRepository.unlockDayOffer(false)

        return items.map {
            if (it.key != dailyChallenge.key) {
                it
            } else {
                it.copy(
                    rewardValue = rewardRate,
                    rewardType = rewardType,
                    isDone = true,
                    isDayOffer = false,
                    expiresAt = tnow + 86_400_000
                )
            }
        }

    }

    /**
     * A lower value sorts earlier, and sortedBy is stable, so ties keep repository order. The
     * checks run in order: progress 3 of goal 10 gives 2, and a COMPLETED item with progress 0
     * gives 3, not 4.
     */
    private fun getSortPriority(item: GeneralChallengeItem): Int {

        return when {
            item.isDayOffer -> 0
            item.status == GeneralChallengeItem.Status.REWARD -> 1
            item.progress in 1..<item.goal -> 2
            item.progress == 0 -> 3
            item.status == GeneralChallengeItem.Status.COMPLETED -> 4
            else -> 5
        }
    }

    private fun isLevelChallenge(item: GeneralChallengeItem): Boolean {
        return item.key == "MINER:BTC:LEVEL" || item.key == "MINER:ETH:LEVEL"
    }

    /**
     * Runs in the background; callers see the result only through readOnlyState.
     */
    fun load() {

        // Prevents overlapping loads. isLoading is cleared when the load fails, returns no items,
        // or the list is stored.
        if (mutableState.value.isLoading) return
        mutableState.update { it.copy(isLoading = true) }
        coroutineScope.launch {

            runCatching {
                // Only the fetch and the flag normalisation run inside runCatching.
                generalChallengesRepository.getChallenges().let {
                    updateItemFlags(it)
                }
            }.onSuccess { items ->
                AppLogger.withTag("GeneralChallengesService").log("load ${items.size}")
                if (items.isEmpty()) {
                    mutableState.update { it.copy(isLoading = false) }
                    return@launch
                }
                // Daily offer preparation and sorting happen before the list is stored, so
                // observers never receive an unsorted load result.
                mutableState.update { state ->
                    val newItems = prepareDailyOffer(items).sortedBy {
                        getSortPriority(it)
                    }
                    state.copy(isLoading = false, items = newItems)
                }

            }.onFailure {
                AppLogger.withTag("GeneralChallengesService").d("load", it)
                mutableState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * USD purchases always count toward MINER:BUY:TOTAL. BTC and ETH purchases count toward it
     * only at level 1, and each of them always adds one to its own level challenge.
     */
    fun recordMinerPurchase(currency: Miner.Currency, level: Int) {
        AppLogger.withTag("GeneralChallengesService").log("incBuyMiner $currency level: $level")

        when (currency) {
            Miner.Currency.USD -> {
                achieve("MINER:BUY:TOTAL", 1.0)
            }

            Miner.Currency.BTC -> {
                if (level == 1) achieve("MINER:BUY:TOTAL", 1.0)
                achieve("MINER:BTC:LEVEL", 1.0)
            }

            Miner.Currency.ETH -> {
                if (level == 1) achieve("MINER:BUY:TOTAL", 1.0)
                achieve("MINER:ETH:LEVEL", 1.0)
            }
        }
    }

    /**
     * Keys whose achieve request is in flight. A second call for the same key is dropped, not
     * queued, until the request finishes with either success or failure.
     */
    private val achieved = mutableListOf<String>()
    fun achieve(key: String, amount: Double) {
        // An item is found only if it is the current day offer with this key.
        val item = mutableState.value.items.firstOrNull { it.isDayOffer && it.key == key }

        // The request is skipped only when the key belongs to a day offer that is not yet done and
        // is not one of the level, miner-buy or battle-win keys.
        if (item == null || item.isDone || isLevelChallenge(item) ||
            item.key == "MINER:BUY:TOTAL" ||
            item.key == "BATTLE:WIN:TOTAL"
        ) {

            if (achieved.any { it == key }) return
            achieved.add(key)

            AppLogger.withTag("GeneralChallengesService").log("achieve $key $amount")
            coroutineScope.launch {
                runCatching {
                    generalChallengesRepository.achieve(key, amount)
                }.onSuccess { updated ->
                    AppLogger.withTag("GeneralChallengesService").log("achieve onSuccess $updated")
                    // Each item the repository returns replaces the item with the same key, after
                    // updateItemFlags. Returned items whose keys are not in the list are dropped,
                    // and the whole list is then re-sorted.
                    var newItems = mutableState.value.items.let {
                        var result = it
                        updated.forEach {
                            result = result.map { item ->
                                if (it.key != item.key) item else updateItemFlags(listOf(it)).first()
                            }
                        }
                        result
                    }

                    newItems = newItems.sortedBy {
                        getSortPriority(it)
                    }
                    mutableState.update { it.copy(items = newItems) }

                }.onFailure {
                    AppLogger.withTag("GeneralChallengesService").d("achieve", it)
                }

                achieved.remove(key)
            }
        }
    }

    /**
     * Builds up token counts per battle. For example, if ("b1", 2, 1) is stored, the call ("b1",
     * 3, 0) stores ("b1", 5, 1), while ("b2", 3, 0) replaces it with ("b2", 3, 0).
     */
    fun saveToken(battleId: String, attack: Long, explore: Long) {

        AppLogger.withTag("GeneralChallenges").log("battleId: $battleId attack $attack explore $explore")
        coroutineScope.launch {
            val saved = generalChallengesRepository.getTokens()
            val savedBattleId = saved.first
            val savedAttack = saved.second
            val savedExplore = saved.third
            if (battleId == savedBattleId) {
                generalChallengesRepository.saveTokens(
                    battleId = battleId,
                    attack = attack + savedAttack,
                    explore = explore + savedExplore
                )
            } else {
                generalChallengesRepository.saveTokens(
                    battleId = battleId,
                    attack = attack,
                    explore = explore
                )
            }
        }
    }

    /**
     * Claims the reward by groupId and rewardType. A Money reward is also credited to the user as
     * a Global reward of rewardValue.
     */
    fun take(item: GeneralChallengeItem) {
        coroutineScope.launch {

            runCatching {
                generalChallengesRepository.takeReward(item.groupId, item.rewardType)
            }.onSuccess {
                AppLogger.withTag("GeneralChallengesService").log("take $it")
                if (item.rewardType == GeneralChallengeItem.RewardType.Money) {
                    userRepository.addReward(
                        UserEvent.Reward(
                            domain = Domain.Global,
                            amount = item.rewardValue
                        )
                    )
                }

                // Marking the day offer as taken stops the next load on the same day from
                // reapplying the offer to this item.
                if (item.isDayOffer) {
                    generalChallengesRepository.updateDayOffer(true)
                }

                // The item returned by the repository replaces the local item with the same key.
                var newItems = mutableState.value.items.map { rItem ->
                    if (it.key == rItem.key) updateItemFlags(listOf(it)).first() else rItem
                }
                newItems = newItems.sortedBy {
                    getSortPriority(it)
                }
                mutableState.update { it.copy(items = newItems) }

            }.onFailure {
                AppLogger.withTag("GeneralChallengesService").d("take", it)
            }
        }
    }

    /**
     * Because updateItemFlags has collapsed completed to 0 or 1 for this key, target 10 with
     * completed 0 and level 12 sends 10.
     */
    fun sendLevelWin(level: Int) {
        val item = mutableState.value.items.firstOrNull {
            it.key == "BATTLE:WIN:TOTAL"
        }
        item?.let {

            AppLogger.withTag("GeneralChallengesService").log(
                "sendLevelWin level: $level need ${item.target}"
            )

            val needAchieve = it.target - it.completed
            if (level >= item.target && needAchieve > 0) {
                achieve("BATTLE:WIN:TOTAL", needAchieve.toDouble())
            }
        }
    }

    /**
     * Once the level reaches the target while the item is ACTIVE, sends the whole target as the
     * amount.
     */
    fun sendNodeLevel(level: Long) {
        val item = mutableState.value.items.firstOrNull {
            it.key == "BATTLE:NODE:LEVEL"
        }
        item?.let {

            AppLogger.withTag("GeneralChallengesService").log("sendNode: $level item.maxProgress ${it.target}")
            if (level >= it.target && it.status == GeneralChallengeItem.Status.ACTIVE) {
                achieve("BATTLE:NODE:LEVEL", it.target.toDouble())
            }
        }
    }

    /**
     * Sends a single unit once the stars reach the target while the item is ACTIVE.
     */
    fun sendStarsOneTotal(stars: Int) {
        val item = mutableState.value.items.firstOrNull {
            it.key == "BATTLE:STARS:ONE:TOTAL"
        }
        item?.let {
            if (stars >= item.target && item.status == GeneralChallengeItem.Status.ACTIVE) {
                achieve("BATTLE:STARS:ONE:TOTAL", 1.0)
            }
        }
    }

    /**
     * Both token challenges must be in the list; otherwise the coroutine returns and the stored
     * tokens are left as they are.
     */
    fun sendToken() {
        coroutineScope.launch {

            val challengeAttack = mutableState.value.items.firstOrNull {
                it.key == "BATTLE:ATTACK:TOKENS:TOTAL"
            } ?: return@launch

            val challengeExplore = mutableState.value.items.firstOrNull {
                it.key == "BATTLE:DEFENCE:TOKENS:TOTAL"
            } ?: return@launch

            val saved = generalChallengesRepository.getTokens()
            val saveAttack = saved.second
            val saveExplore = saved.third


            AppLogger.withTag("GeneralChallengesService").log(
                "sendToken saveAttack $saveAttack challengesAttack.completeCount ${challengeAttack.target}"
            )
            // Sends whatever remains up to the target. For example, target 8 with completed 0
            // sends 8 once 8 or more attack tokens are stored.
            if (saveAttack >= challengeAttack.target) {
                achieve(
                    "BATTLE:ATTACK:TOKENS:TOTAL",
                    (challengeAttack.target - challengeAttack.completed).toDouble()
                )
            }

            AppLogger.withTag("GeneralChallengesService").log(
                "sendToken saveExplore $saveExplore challengeExplore.completeCount ${challengeExplore.target}"
            )
            if (saveExplore >= challengeExplore.target) {
                achieve(
                    "BATTLE:DEFENCE:TOKENS:TOTAL",
                    (challengeExplore.target - challengeExplore.completed).toDouble()
                )
            }

            // The stored totals are reset whether or not anything was sent. achieve starts its own
            // coroutine, so this reset does not wait for those requests.
            generalChallengesRepository.saveTokens(
                battleId = "",
                attack = 0,
                explore = 0
            )

        }
    }

    /**
     * Persists the unlock and then flags the item with the stored key. The list is not re-sorted
     * here, so its priority-0 position applies from the next sort.
     */
    fun unlockDayOffer() {
        coroutineScope.launch {
            generalChallengesRepository.unlockDayOffer(true)
            val dayOfferKey = generalChallengesRepository.dayOfferKey().first()
            val newItems = mutableState.value.items.map {
                if (it.key == dayOfferKey)
                    it.copy(isDayOffer = true)
                else it
            }
            mutableState.update { it.copy(items = newItems) }
        }
    }

    /**
     * State is emptied at once, but minersChecked is re-armed only after the repository clear has
     * completed.
     */
    fun clear() {
        AppLogger.withTag("GeneralChallengesService").log("clear")
        mutableState.update { State() }
        coroutineScope.launch {
            generalChallengesRepository.clear()
            minersChecked = false
        }
    }

    /**
     * The profit value itself is passed as the amount to add.
     */
    fun addTurboTradingProfit(profit: Double) {
        achieve("TURBOTRADING:PROFIT:TOTAL", profit)
    }

    /**
     * Runs once per session. If it is called before load has filled the list, the loop does
     * nothing but the flag is still set.
     */
    fun checkMiners(miners: Int, ethLevel: Int, btcLevel: Int) {
        if (!minersChecked) {
            minersChecked = true
            AppLogger.withTag("GeneralChallengesService").log(
                "checkMiners $miners $ethLevel $btcLevel items: ${readOnlyState.value.items.size}"
            )
            readOnlyState.value.items.forEach {

                if (it.key == "MINER:BUY:TOTAL") {
                    AppLogger.withTag("GeneralChallengesService").log(
                        "checkMiners miners $miners completeCount ${it.target} / ${it.completed}"
                    )
                }

                // Uses a strict comparison and sends the difference from completed. For example,
                // with target 5, 7 miners and completed 0 it sends 7, while exactly 5 miners sends
                // nothing.
                if (it.key == "MINER:BUY:TOTAL" && miners > it.target) {
                    val value = miners - it.completed
                    AppLogger.withTag("GeneralChallengesService").log(
                        "checkMiners miners $miners value $value completeCount ${it.target} ${it.completed}"
                    )
                    if (value > 0) {
                        achieve(it.key, value.toDouble())
                    }
                } else if (it.key == "MINER:BTC:LEVEL" && btcLevel > it.target) {
                    val value = btcLevel - it.completed
                    if (value > 0) achieve(it.key, value.toDouble())
                } else if (it.key == "MINER:ETH:LEVEL" && ethLevel > it.target) {
                    val value = ethLevel - it.completed
                    if (value > 0) achieve(it.key, value.toDouble())
                }
            }
        }
    }
}
