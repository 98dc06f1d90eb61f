// Stand-in for: the game's servers (part of the server stand-in, see GameServer).
// The services of src/main/proto and what each call does to the GameState.
package gameserver

import gameserver.GameServer.Companion.fail
import gameserver.GameServer.ServiceBuilder
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import market.LocalAuctionHoldRequest
import market.LocalAuctionHoldResponse
import market.LocalAuctionReceiveRequest
import market.LocalAuctionReceiveResponse
import market.LocalAuctionSaveRequest
import market.LocalAuctionSaveResponse
import notifier.CategoryList
import notifier.CategorySubscription
import notifier.Notification
import notifier.OwnerIdRequest
import notifier.OwnerRef
import notifier.Preference
import notifier.v2.AnalyticsCreateSessionEventRequest
import notifier.v2.AnalyticsCreateSessionEventResponse
import notifier.v2.AnalyticsCreateSessionRequest
import notifier.v2.AnalyticsCreateSessionResponse
import notifier.v2.Category
import notifier.v2.GetCategoriesRequest
import notifier.v2.GetCategoriesResponse
import notifier.v2.ListMessagesRequest
import notifier.v2.ListMessagesResponse
import notifier.v2.Message
import notifier.v2.ReadMessageRequest
import notifier.v2.ReadMessageResponse
import notifier.v2.RegisterDeviceRequest
import notifier.v2.RegisterDeviceResponse
import notifier.v2.ToggleUserCategoryStatusRequest
import notifier.v2.ToggleUserCategoryStatusResponse
import tr_frontend.protocol.frontend.GetNextHolidayRequest
import tr_frontend.protocol.frontend.GetPremiumRequest
import tr_frontend.protocol.frontend.GetSettingsRequest
import tr_frontend.protocol.frontend.GetSettingsResponse
import tr_frontend.protocol.frontend.GetTokenResponse
import tr_frontend.protocol.frontend.OwnerDomain
import tr_frontend.protocol.frontend.PremiumCredentials
import tr_frontend.protocol.frontend.PremiumToken
import tr_frontend.protocol.frontend.StatEntry
import tr_frontend.protocol.frontend.StatsBundle
import tr_frontend.protocol.frontend.ListDailyRewardsRequest
import tr_frontend.protocol.frontend.ListDailyRewardsResponse
import tr_frontend.protocol.frontend.NextHolidayResponse
import tr_frontend.protocol.frontend.TakeBonusRequest
import tr_frontend.protocol.frontend.TakeBonusResponse
import tr_frontend.protocol.frontend.UserStatisticsRequest
import tr_frontend.protocol.frontend.UserStatisticsResponse
import tr_frontend.protocol.frontend.BonusClaimed
import tr_frontend.protocol.frontend.ChallengeDone
import tr_frontend.protocol.frontend.DayChallenges
import tr_frontend.protocol.frontend.RewardOwner
import tr_frontend.protocol.frontend.RewardValue
import tr_frontend.protocol.frontend.UserRewardsList
import tr_protobuf.pagination.Pagination
import tr_tournament.protocol.tournament.TournamentInfo
import tr_tournament.protocol.tournament.TournamentListRequest
import tr_tournament.protocol.tournament.TournamentListResponse
import tr_tournament.protocol.tournament.TournamentParticipantsListRequest
import tr_tournament.protocol.tournament.TournamentParticipantsListResponse
import tr_tournament.protocol.tournament.TournamentParticipateRequest
import tr_tournament.protocol.tournament.TournamentParticipateResponse
import tr_tournament.protocol.tournament.TournamentResetBalanceRequest
import tr_tournament.protocol.tournament.TournamentResetBalanceResponse
import tr_tournament.protocol.tournament.TournamentStatsRequest
import tr_tournament.protocol.tournament.TournamentStatsResponse
import tr_tournament.protocol.tournament.TournamentTransmitBalanceRequest
import tr_tournament.protocol.tournament.TournamentTransmitBalanceResponse
import tr_trading.protocol.games.GeneralChallengesAchieveRequest
import tr_trading.protocol.games.GeneralChallengesAchieveResponse
import tr_trading.protocol.games.GeneralChallengesStatusRequest
import tr_trading.protocol.games.GeneralChallengesStatusResponse
import tr_trading.protocol.games.GeneralChallengesTakeRewardRequest
import tr_trading.protocol.games.GeneralChallengesTakeRewardResponse
import tr_trading.protocol.trading.CreateOrder
import tr_trading.protocol.trading.Empty
import tr_trading.protocol.trading.GlobalStatsRequest
import tr_trading.protocol.trading.GlobalStatsResponse
import tr_trading.protocol.trading.OrderChangeTriggersRequest
import tr_trading.protocol.trading.OrderCompleteRequest
import tr_trading.protocol.trading.OrderCreateRequest
import tr_trading.protocol.trading.OrderInfo
import tr_trading.protocol.trading.OrderListRequest
import tr_trading.protocol.trading.OrderListResponse
import tr_trading.protocol.trading.OrderId
import tr_trading.protocol.trading.OrderPage
import tr_trading.protocol.trading.OrderQuery
import tr_trading.protocol.trading.OrderRollbackRequest
import tr_trading.protocol.trading.OrderStopLevels

object Services {
    const val OPENED = "OPENED"
    const val COMPLETED = "COMPLETED"
    const val CANCELED = "CANCELED"

    /** The deal statuses as the protobuf-lite clients name them (the app's DealStatus codes). */
    private val LITE_STATUS = mapOf(OPENED to "000100-opened", "PROCESSING" to "000500-processing",
        COMPLETED to "000900-completed", CANCELED to "001200-canceled")

    private fun liteStatus(status: String) = LITE_STATUS[status] ?: status

    fun lite(order: OrderInfo) = order.copy(status = liteStatus(order.status))

    /** A domain the lite clients ask for: GLOBAL, a tournament "KIND:id", or a kind of tournament ("WEEK-TOURNAMENT"). */
    private fun inDomain(order: OrderInfo, domain: String) =
        order.domain == AccountCalls.dealsKey(domain) || (':' !in domain && domain != "GLOBAL" && order.domain != "GLOBAL")

    /** The price a deal of [pair] opens or closes at now, as the market (Prices) has it; [otherwise] for a pair it lacks. */
    private fun rateNow(state: GameState, pair: String, otherwise: String) =
        if (Prices.known(pair)) Prices.text(Prices.at(pair, state.now() / 1000)) else otherwise

    /** A closed deal's result: the amount times the multiplier times the move, up for BUY and down for SELL. */
    private fun profit(order: OrderInfo, close: String): String {
        val open = order.open_rate.toDoubleOrNull() ?: return "0"
        val move = ((close.toDoubleOrNull() ?: open) - open) / open * if (order.deal_type == "SELL") -1 else 1
        return String.format(java.util.Locale.ROOT, "%.2f", order.amount * order.multiplier * move)
    }

    private val PAIRS = listOf("EUR/USD", "GBP/USD", "USD/JPY", "BTC/USD")
    val TRADING_SETTINGS = tr_frontend.protocol.frontend.TradingSettings(
        max_opened_orders = 10, max_opened_orders_week_tournament = 10, max_opened_orders_month_tournament = 10,
        order_multiplier = listOf(1, 2, 5, 10), all_pairs = PAIRS, available_pairs = PAIRS,
        order_commision = "0", order_commision_rate = "0", one_to_one_battle_amount = "100",
        one_to_one_battle_duration = 300, global_initial_balance = "1000", month_initial_balance = "1000",
        week_initial_balance = "1000", rewards_time = "00:00:00", default_order_multiplier = listOf(1, 2, 5),
        premium_order_multiplier = listOf(1, 2, 5, 10), default_available_pairs = PAIRS.take(2),
        premium_available_pairs = PAIRS, default_order_amount = "10", one_to_one_battle_reward_percent = "90",
        order_rollback_expiry_seconds = 5, ad_viewed_reward_amount = "50",
        min_supported_android_version = 1, latest_android_version = 1,
    )

    /** A tournament's start balance, by its kind, as the trading settings give it. */
    fun startBalance(t: GameState.Tournament): Long =
        (if (t.kind == "MONTH-TOURNAMENT") TRADING_SETTINGS.month_initial_balance else TRADING_SETTINGS.week_initial_balance).toDouble().toLong()

    /** The places of an ended tournament that win: its first three by balance (none while it runs). */
    fun winners(state: GameState, t: GameState.Tournament): Set<String> = synchronized(state) {
        if (t.finishedAt > state.now()) emptySet()
        else LeaderboardCalls.ranking(state, tr_frontend.protocol.frontend.RankingFilter(domain = t.kind + ":" + t.id, order_by = "-BALANCE"))
            .take(3).map { it.ownerId }.toSet()
    }

    fun all(state: GameState): List<ServerServiceDefinition> = listOf(
        order(state),
        tournament(state),
        tournamentOrder(state),
        challenges(state),
        dailyRewards(state),
        perks(),
        settings(state),
        statistics(state),
        BattleCalls.service(state),
        notifications(state),
        notifierV1(state),
        deviceTokens(state),
        analytics(state),
        localAuction(state),
        auth(state),
        deviceToken(state),
        account(state),
        SessionServices.presence(state),
        SessionServices.achievements(state),
        LeaderboardCalls.service(state),
        AccountCalls.service(state),
        UserCalls.service(state),
        ReferralCalls.service(state),
        CandlestickCalls.service(state),
        FeedCalls.service(state),
        LotCalls.service(state),
        MarketCalls.shop(state),
        MarketCalls.owned(state),
    )

    // --- tr_trading.protocol.trading.Order

    /** Stores a new order; one above the player's free balance in its domain is refused. */
    fun openOrder(state: GameState, order: OrderInfo): OrderInfo = synchronized(state) {
        val free = AccountCalls.figures(state, order.owner_id, order.domain).first
        if (order.amount > free) fail(Status.INVALID_ARGUMENT, "amount ${order.amount} is above the free balance $free")
        state.orders += order
        order
    }.also { o -> state.orderListeners.forEach { it(o) } }

    private fun changeOrder(state: GameState, id: String, change: (OrderInfo) -> OrderInfo): OrderInfo = synchronized(state) {
        val index = state.orders.indexOfFirst { it.id == id }
        if (index < 0) fail(Status.NOT_FOUND, "order $id not found")
        change(state.orders[index]).also { state.orders[index] = it }
    }.also { o -> state.orderListeners.forEach { it(o) } }

    fun listOrders(state: GameState, request: OrderListRequest): OrderListResponse = synchronized(state) {
        val filter = request.filter
        var found = state.orders.filter { order ->
            (filter == null || filter.account.isEmpty() || order.owner_id in filter.account) &&
                (filter == null || filter.instrument.isEmpty() || order.pair in filter.instrument) &&
                (filter == null || filter.status.isEmpty() || order.status in filter.status)
        }
        found = if (filter?.sort == "-COMPLETED_AT") found.sortedByDescending { it.completed_at }
        else found.sortedByDescending { it.opened_at }
        val paging = request.paging
        val from = paging?.cursor?.toIntOrNull() ?: 0
        val size = paging?.size?.takeIf { it > 0 } ?: found.size
        val page = found.drop(from).take(size)
        val next = from + page.size
        OrderListResponse(
            orders = page,
            pagination = Pagination(nextCursor = if (next < found.size) next.toString() else "", hasMore = next < found.size),
        )
    }

    /**
     * An order of the protobuf-lite clients: in a tournament when its domain names one the player
     * joined, else in the global game.
     */
    private fun createOrder(state: GameState, r: CreateOrder): OrderInfo {
        val o = r.order ?: fail(Status.INVALID_ARGUMENT, "no order")
        if (o.amount <= 0) fail(Status.INVALID_ARGUMENT, "amount must be above zero")
        val domain = synchronized(state) {
            state.tournaments.firstOrNull { it.id == AccountCalls.dealsKey(o.domain) && it.participants[o.token] == true }?.id ?: "GLOBAL"
        }
        return openOrder(state, OrderInfo(
            id = state.newId("order"),
            pair = r.account_id,
            deal_type = o.deal_type,
            status = OPENED,
            amount = o.amount,
            multiplier = o.multiplier,
            open_rate = rateNow(state, r.account_id, ""),
            tp_amount = o.complete_rate,
            sl_amount = o.completed_at,
            opened_at = state.now(),
            owner_id = o.token,
            domain = domain,
        ))
    }

    private fun complete(state: GameState, id: String) = changeOrder(state, id) {
        if (it.status != OPENED) fail(Status.FAILED_PRECONDITION, "order ${it.id} is not open")
        val close = rateNow(state, it.pair, it.open_rate)
        it.copy(status = COMPLETED, completed_at = state.now(), complete_rate = close, profit = profit(it, close))
    }

    private fun rollback(state: GameState, id: String) = changeOrder(state, id) {
        it.copy(status = CANCELED, completed_at = state.now())
    }

    private fun changeTriggers(state: GameState, id: String, takeProfit: Long, stopLoss: Long) = changeOrder(state, id) {
        it.copy(tp_amount = takeProfit, sl_amount = stopLoss)
    }

    /** The list of the protobuf-lite clients: filter by owners, statuses and domains; pages of page_size. */
    fun queryOrders(state: GameState, request: OrderQuery): OrderPage = synchronized(state) {
        val filter = request.filter
        val found = state.orders.filter { order ->
            (filter == null || filter.owner_ids.isEmpty() || order.owner_id in filter.owner_ids) &&
                (filter == null || filter.statuses.isEmpty() || liteStatus(order.status) in filter.statuses || order.status in filter.statuses) &&
                (filter == null || filter.domains.isEmpty() || filter.domains.any { inDomain(order, it) })
        }.sortedByDescending { if (filter?.order_by?.contains("COMPLETED") == true) it.completed_at else it.opened_at }
        val from = request.pagination?.page_token?.toIntOrNull() ?: 0
        val size = request.pagination?.page_size?.takeIf { it > 0 } ?: found.size
        val page = found.drop(from).take(size)
        val next = from + page.size
        OrderPage(
            items = page.map(::lite),
            pagination = tr_protobuf.pagination.PageCursor(token = if (next < found.size) next.toString() else "", has_more = next < found.size),
        )
    }

    private fun order(state: GameState) = ServiceBuilder("tr_trading.protocol.trading.Order")
        .unary("create", OrderCreateRequest.ADAPTER, OrderInfo.ADAPTER) { r ->
            if (r.quantity <= 0) fail(Status.INVALID_ARGUMENT, "quantity must be above zero")
            openOrder(state, OrderInfo(
                id = state.newId("order"),
                pair = r.instrument,
                deal_type = r.side,
                status = OPENED,
                amount = r.quantity,
                multiplier = r.leverage,
                open_rate = r.price.toString(),
                sl_amount = r.stopLoss,
                tp_amount = r.takeProfit,
                opened_at = state.now(),
                owner_id = r.account.ifEmpty { r.token },
                domain = "GLOBAL",
            ))
        }
        .unary("list", OrderListRequest.ADAPTER, OrderListResponse.ADAPTER) { listOrders(state, it) }
        .unary("globalStats", GlobalStatsRequest.ADAPTER, GlobalStatsResponse.ADAPTER) { r ->
            val filter = r.filter
            synchronized(state) {
                GlobalStatsResponse(stats = (filter?.scope ?: emptyList()).map { scope ->
                    val orders = state.orders.filter { o ->
                        (filter == null || filter.account.isEmpty() || o.owner_id in filter.account) &&
                            (filter == null || filter.instrument.isEmpty() || o.pair in filter.instrument) &&
                            (scope != "GLOBAL" || o.domain == "GLOBAL") &&
                            (scope == "GLOBAL" || o.domain != "GLOBAL")
                    }
                    GlobalStatsResponse.Stat(scope = scope, count = orders.size.toLong())
                })
            }
        }
        .unary("changeTriggers", OrderChangeTriggersRequest.ADAPTER, OrderInfo.ADAPTER) { r ->
            changeTriggers(state, r.orderId, r.takeProfit, r.stopLoss)
        }
        .unary("complete", OrderCompleteRequest.ADAPTER, OrderInfo.ADAPTER) { complete(state, it.orderId) }
        .unary("rollback", OrderRollbackRequest.ADAPTER, OrderInfo.ADAPTER) { rollback(state, it.orderId) }
        .unary("Create", CreateOrder.ADAPTER, OrderInfo.ADAPTER) { r -> lite(createOrder(state, r)) }
        .unary("List", OrderQuery.ADAPTER, OrderPage.ADAPTER) { queryOrders(state, it) }
        .unary("Complete", OrderId.ADAPTER, OrderInfo.ADAPTER) { lite(complete(state, it.id)) }
        .unary("Rollback", OrderId.ADAPTER, Empty.ADAPTER) { rollback(state, it.id); Empty() }
        .unary("ChangeTriggers", OrderStopLevels.ADAPTER, Empty.ADAPTER) { r ->
            changeTriggers(state, r.id, r.tp_amount, r.sl_amount); Empty()
        }
        .build()

    // --- tr_tournament.protocol.tournament.Tournament and .Order

    private fun info(t: GameState.Tournament) = TournamentInfo(
        id = t.id, name = t.name, started_at = t.startedAt, finished_at = t.finishedAt,
        participants_count = t.participants.size,
    )

    private fun tournament(state: GameState) = ServiceBuilder("tr_tournament.protocol.tournament.Tournament")
        .unary("TournamentList", TournamentListRequest.ADAPTER, TournamentListResponse.ADAPTER) { r ->
            val limit = r.pagination?.limit?.takeIf { it > 0 } ?: Int.MAX_VALUE
            synchronized(state) { TournamentListResponse(tournaments = state.tournaments.take(limit).map(::info)) }
        }
        .unary("TournamentParticipantsList", TournamentParticipantsListRequest.ADAPTER, TournamentParticipantsListResponse.ADAPTER) { r ->
            val filter = r.filter ?: TournamentParticipantsListRequest.Filter()
            synchronized(state) {
                val all = state.tournaments
                    .filter { filter.tournamentIds.isEmpty() || it.id in filter.tournamentIds }
                    .flatMap { t ->
                        t.participants.entries.map { (id, active) ->
                            TournamentParticipantsListResponse.Participant(
                                participantId = id, active = active, tournamentId = t.id,
                                balance = (t.balances[id] ?: 0L).toString(),
                            )
                        }
                    }
                    .filter { filter.tokens.isEmpty() || it.participantId in filter.tokens }
                    .filter { !filter.active || it.active }
                val from = r.pagination?.nextPageToken?.toIntOrNull() ?: 0
                val limit = r.pagination?.limit?.takeIf { it > 0 } ?: all.size
                val page = all.drop(from).take(limit)
                val next = from + page.size
                TournamentParticipantsListResponse(
                    participants = page,
                    pagination = Pagination(nextCursor = if (next < all.size) next.toString() else "", hasMore = next < all.size),
                )
            }
        }
        .unary("TournamentStats", TournamentStatsRequest.ADAPTER, TournamentStatsResponse.ADAPTER) { r ->
            synchronized(state) {
                val t = state.tournament(r.tournamentId)
                TournamentStatsResponse(
                    primary = t.participants.size.toDouble(),
                    secondary = state.orders.count { it.domain == t.id && it.owner_id == r.token }.toDouble(),
                )
            }
        }
        .unary("TournamentParticipate", TournamentParticipateRequest.ADAPTER, TournamentParticipateResponse.ADAPTER) { r ->
            if (r.token.isEmpty()) fail(Status.UNAUTHENTICATED, "no token")
            synchronized(state) {
                val t = state.tournament(r.tournamentId)
                if (t.participants[r.token] == true) fail(Status.ALREADY_EXISTS, "already a participant")
                t.participants[r.token] = true
                t.balances.putIfAbsent(r.token, startBalance(t))
            }
            TournamentParticipateResponse(participantId = r.token)
        }
        .unary("TournamentResetBalance", TournamentResetBalanceRequest.ADAPTER, TournamentResetBalanceResponse.ADAPTER) { r ->
            synchronized(state) {
                if (r.tournamentId.isNotEmpty()) state.tournament(r.tournamentId).balances[r.token] = 0L
            }
            TournamentResetBalanceResponse()
        }
        .unary("TournamentTransmitBalance", TournamentTransmitBalanceRequest.ADAPTER, TournamentTransmitBalanceResponse.ADAPTER) { r ->
            synchronized(state) {
                val t = state.tournament(r.tournamentId)
                if (t.participants[r.token] != true) fail(Status.FAILED_PRECONDITION, "not a participant")
                TournamentTransmitBalanceResponse(balance = (t.balances[r.token] ?: 0L).toString())
            }
        }
        .liteCalls(state)
        .build()

    private fun tournamentOrder(state: GameState) = ServiceBuilder("tr_tournament.protocol.tournament.Order")
        .unary("Create", CreateOrder.ADAPTER, OrderInfo.ADAPTER) { r -> lite(createOrder(state, r)) }
        .unary("create", tr_tournament.protocol.tournament.OrderCreateRequest.ADAPTER, OrderInfo.ADAPTER) { r ->
            val data = r.order ?: fail(Status.INVALID_ARGUMENT, "no order")
            synchronized(state) {
                val t = state.tournament(data.id)
                if (t.participants[data.token] != true) fail(Status.FAILED_PRECONDITION, "not a participant")
            }
            openOrder(state, OrderInfo(
                id = state.newId("order"),
                pair = r.symbol,
                deal_type = data.type,
                status = OPENED,
                amount = data.amount,
                multiplier = data.margin,
                open_rate = data.price_open.toString(),
                sl_amount = data.stop_loss,
                tp_amount = data.take_profit,
                opened_at = state.now(),
                owner_id = data.token,
                domain = data.id,
            ))
        }
        .build()

    // --- tr_trading.protocol.games.GeneralChallenges

    private fun challenges(state: GameState) = ServiceBuilder("tr_trading.protocol.games.GeneralChallenges")
        .unary("Achieve", GeneralChallengesAchieveRequest.ADAPTER, GeneralChallengesAchieveResponse.ADAPTER) { r ->
            synchronized(state) {
                state.achievements.getOrPut(r.token + "/" + r.gameId) { LinkedHashMap() }[r.name] = r.value_
            }
            GeneralChallengesAchieveResponse(name = r.name, progress = r.value_, completed = false)
        }
        .unary("Status", GeneralChallengesStatusRequest.ADAPTER, GeneralChallengesStatusResponse.ADAPTER) { r ->
            val key = r.token + "/" + r.gameId
            synchronized(state) {
                val taken = state.takenChallengeRewards[key].orEmpty()
                GeneralChallengesStatusResponse(challenges = state.achievements[key].orEmpty().map { (name, progress) ->
                    GeneralChallengesStatusResponse.Challenge(id = name, name = name, progress = progress, rewarded = name in taken)
                })
            }
        }
        .unary("TakeReward", GeneralChallengesTakeRewardRequest.ADAPTER, GeneralChallengesTakeRewardResponse.ADAPTER) { r ->
            synchronized(state) {
                val key = r.token + "/" + r.gameId
                if (state.achievements[key]?.containsKey(r.id) != true) fail(Status.NOT_FOUND, "no challenge ${r.id}")
                if (!state.takenChallengeRewards.getOrPut(key) { HashSet() }.add(r.id)) {
                    fail(Status.FAILED_PRECONDITION, "reward already taken")
                }
            }
            GeneralChallengesTakeRewardResponse(value_ = "0")
        }
        .build()

    // --- tr_frontend.protocol.frontend.*

    private fun dailyRewards(state: GameState) = ServiceBuilder("tr_frontend.protocol.frontend.DailyRewards")
        .unary("listDailyRewards", ListDailyRewardsRequest.ADAPTER, ListDailyRewardsResponse.ADAPTER) { r ->
            val taken = synchronized(state) { state.dailyRewardsTaken[r.access_token]?.size ?: 0 }
            ListDailyRewardsResponse(
                rewards = (1..7).map { ListDailyRewardsResponse.Reward(day = it, amount = (it * 100).toString(), taken = it <= taken) },
                current_day = taken + 1,
                available = taken < 7,
            )
        }
        .unary("takeBonus", TakeBonusRequest.ADAPTER, TakeBonusResponse.ADAPTER) { r ->
            val day = synchronized(state) { takeDay(state, r.access_token) }
            TakeBonusResponse(amount = (day * 100).toString())
        }
        // the same rewards as the app's protobuf-lite clients read them: seven days, a challenge each
        .unary("List", RewardOwner.ADAPTER, UserRewardsList.ADAPTER) { r ->
            val times = synchronized(state) { state.dailyRewardsTaken[r.owner_id].orEmpty().toList() }
            UserRewardsList(
                rewards = (1..7).map {
                    DayChallenges(day = it.toLong(), challenges = listOf("OPEN_DEAL"),
                        reward = RewardValue(type = rewardType(it), amount = it * 100L))
                },
                user_completed = times.size.toLong(),
                // the last day taken: when, and whether that was today
                completed_challenges = times.takeLast(1).map { ChallengeDone(id = it, index = times.size, completed = state.isToday(it)) },
            )
        }
        // takes the next day: its amount is credited to the player's global account (a ticket day's
        // ticket is counted by the tickets call too)
        .unary("TakeBonus", RewardOwner.ADAPTER, BonusClaimed.ADAPTER) { r ->
            synchronized(state) {
                val day = takeDay(state, r.owner_id)
                state.accruals += GameState.Accrual(state.newId("accrual"), r.owner_id,
                    "GLOBAL", "USD", day * 100.0, "Daily reward", "BONUS_ACCURAL", state.now())
            }
            BonusClaimed()
        }
        .build()

    /** Takes the player's next day of the daily rewards (one a day, seven in all), now; the day taken. */
    private fun takeDay(state: GameState, owner: String): Int {
        val times = state.dailyRewardsTaken.getOrPut(owner) { ArrayList() }
        if (times.size >= 7) fail(Status.FAILED_PRECONDITION, "no bonus left")
        if (times.isNotEmpty() && state.isToday(times.last())) fail(Status.FAILED_PRECONDITION, "taken today")
        times += state.now()
        return times.size
    }

    /** The reward of a day of the daily rewards: the seventh gives a ticket, the others money. */
    internal fun rewardType(day: Int) = if (day == 7) "ticket" else "money"

    /** The store is not reached: no purchase is ever confirmed, so no premium is given. */
    private fun perks() = ServiceBuilder("tr_frontend.protocol.frontend.Perks")
        .unary("getPremium", GetPremiumRequest.ADAPTER, GetTokenResponse.ADAPTER) {
            fail(Status.PERMISSION_DENIED, "purchase not confirmed")
        }
        .unary("GetPremium", PremiumCredentials.ADAPTER, PremiumToken.ADAPTER) {
            fail(Status.PERMISSION_DENIED, "purchase not confirmed")
        }
        .build()

    private fun settings(state: GameState) = ServiceBuilder("tr_frontend.protocol.frontend.Settings")
        .unary("GetSettings", GetSettingsRequest.ADAPTER, GetSettingsResponse.ADAPTER) { GetSettingsResponse() }
        // the trading settings of the app's protobuf-lite client: the same for every player
        .unary("Get", GetSettingsRequest.ADAPTER, tr_frontend.protocol.frontend.TradingSettings.ADAPTER) { state.tradingSettings }
        // the weekend after a tournament's end lasts two days: the one going on, or else the next
        .unary("GetNextHoliday", GetNextHolidayRequest.ADAPTER, NextHolidayResponse.ADAPTER) {
            val length = 2L * 24 * 60 * 60 * 1000
            val next = synchronized(state) { state.tournaments.map { it.finishedAt }.filter { it + length > state.now() }.minOrNull() ?: 0L }
            NextHolidayResponse(started_at = next, finished_at = next + length)
        }
        .build()

    private fun statistics(state: GameState) = ServiceBuilder("tr_frontend.protocol.frontend.Statistics")
        .unary("GetUserStatistics", UserStatisticsRequest.ADAPTER, UserStatisticsResponse.ADAPTER) { r ->
            val owner = r.userId ?: r.token
            synchronized(state) {
                val mine = state.orders.filter { it.owner_id == owner }
                UserStatisticsResponse(
                    orders_count = mine.size.toLong(),
                    profitable_count = mine.count { (it.profit.toDoubleOrNull() ?: 0.0) > 0 }.toLong(),
                    profit = mine.sumOf { it.profit.toDoubleOrNull() ?: 0.0 }.toString(),
                )
            }
        }
        .unary("UserStatistics", OwnerDomain.ADAPTER, StatsBundle.ADAPTER) { r ->
            synchronized(state) {
                val mine = state.orders.filter { it.owner_id == r.owner_id && (r.domain.isEmpty() || it.domain == r.domain) }
                StatsBundle(stats = listOf(
                    StatEntry(owner_id = r.owner_id, domain = r.domain, stat = "ORDERS", amount = mine.size.toString()),
                    StatEntry(owner_id = r.owner_id, domain = r.domain, stat = "PROFIT", amount = mine.sumOf { it.profit.toDoubleOrNull() ?: 0.0 }.toString()),
                ))
            }
        }
        .build()

    // --- notifier.v2.*

    private val categories = listOf("GENERAL_CATEGORY" to "News", "TOURNAMENT_CATEGORY" to "Tournaments")

    private fun notifications(state: GameState) = ServiceBuilder("notifier.v2.Notifications")
        .unary("GetCategories", GetCategoriesRequest.ADAPTER, GetCategoriesResponse.ADAPTER) { r ->
            val off = synchronized(state) { state.disabledCategories[r.userId].orEmpty().toSet() }
            GetCategoriesResponse(categories = categories.map { (id, name) -> Category(id = id, name = name, enabled = id !in off) })
        }
        .unary("ListMessages", ListMessagesRequest.ADAPTER, ListMessagesResponse.ADAPTER) { r ->
            val user = r.filter?.userIds?.firstOrNull().orEmpty()
            synchronized(state) {
                val read = state.readMessages[user].orEmpty()
                val found = state.notes.filter { r.filter?.categoryId == null || it.category == r.filter.categoryId }
                val from = r.query?.pageToken?.toIntOrNull() ?: 0
                val size = r.query?.pageSize?.takeIf { it > 0 } ?: found.size
                val page = found.drop(from).take(size)
                ListMessagesResponse(
                    messages = page.map { Message(id = it.id, category_id = it.category, title = it.title, body = it.body, read = it.id in read, created_at = it.sentAt) },
                    nextPageToken = if (from + page.size < found.size) (from + page.size).toString() else "",
                )
            }
        }
        .unary("ReadMessage", ReadMessageRequest.ADAPTER, ReadMessageResponse.ADAPTER) { r ->
            synchronized(state) { state.readMessages.getOrPut(r.userId) { HashSet() } += r.messageId }
            ReadMessageResponse()
        }
        .unary("ToggleUserCategoryStatus", ToggleUserCategoryStatusRequest.ADAPTER, ToggleUserCategoryStatusResponse.ADAPTER) { r ->
            val name = categories.firstOrNull { it.first == r.categoryId }?.second
                ?: fail(Status.NOT_FOUND, "no category ${r.categoryId}")
            val enabled = synchronized(state) {
                val off = state.disabledCategories.getOrPut(r.userId) { HashSet() }
                if (!off.remove(r.categoryId)) { off += r.categoryId; false } else true
            }
            ToggleUserCategoryStatusResponse(category = Category(id = r.categoryId, name = name, enabled = enabled))
        }
        .build()

    private fun note(state: GameState, n: GameState.Note, owner: String) = Notification(
        id = n.id, title = n.title, body = n.body, category = n.category, send_at = n.sentAt,
        is_read = n.id in state.readMessages[owner].orEmpty(),
    )

    // The categories the app's settings screen toggles, by the names it sends (app.model3.MessageCategory).
    private val appCategories = listOf("TRADE_CATEGORY", "TEMPORARY_CATEGORY", "BONUS_CATEGORY", "ACHIEVEMENTS_CATEGORY", "GENERAL_CATEGORY", "TOURNAMENT_CATEGORY")

    /** The notifier of the app's protobuf-lite clients: the same messages as notifier.v2, the app's categories. */
    private fun notifierV1(state: GameState) = ServiceBuilder("notifier.Notifications")
        .unary("Get", OwnerIdRequest.ADAPTER, CategoryList.ADAPTER) { r ->
            val off = synchronized(state) { state.disabledCategories[r.owner_id].orEmpty().toSet() }
            CategoryList(categories = appCategories.map { id -> Preference(category = id, is_enabled = id !in off, owner_id = r.owner_id) })
        }
        .unary("List", notifier.ListRequest.ADAPTER, notifier.ListResponse.ADAPTER) { r ->
            val owner = r.filter?.owner_ids?.firstOrNull().orEmpty()
            synchronized(state) {
                val found = state.notes
                    .filter { r.filter == null || r.filter.categories.isEmpty() || it.category in r.filter.categories }
                    .map { note(state, it, owner) }
                    .filter { r.filter?.is_read != true || it.is_read }
                val from = r.pagination?.page_token?.toIntOrNull() ?: 0
                val size = r.pagination?.page_size?.takeIf { it > 0 } ?: found.size
                val page = found.drop(from).take(size)
                val next = from + page.size
                notifier.ListResponse(
                    items = page,
                    pagination = tr_protobuf.pagination.PageCursor(token = if (next < found.size) next.toString() else "", has_more = next < found.size),
                )
            }
        }
        .unary("Read", OwnerRef.ADAPTER, Notification.ADAPTER) { r ->
            synchronized(state) {
                val n = state.notes.firstOrNull { it.id == r.id } ?: fail(Status.NOT_FOUND, "no notification ${r.id}")
                state.readMessages.getOrPut(r.owner_id) { HashSet() } += r.id
                note(state, n, r.owner_id)
            }
        }
        .unary("Toggle", CategorySubscription.ADAPTER, Preference.ADAPTER) { r ->
            if (r.category !in appCategories) fail(Status.NOT_FOUND, "no category ${r.category}")
            val enabled = synchronized(state) {
                val off = state.disabledCategories.getOrPut(r.owner_id) { HashSet() }
                if (!off.remove(r.category)) { off += r.category; false } else true
            }
            Preference(category = r.category, is_enabled = enabled, owner_id = r.owner_id)
        }
        .build()

    private fun deviceTokens(state: GameState) = ServiceBuilder("notifier.v2.DeviceTokenService")
        .unary("RegisterDevice", RegisterDeviceRequest.ADAPTER, RegisterDeviceResponse.ADAPTER) { r ->
            synchronized(state) { state.devices[r.deviceId] = r.token }
            RegisterDeviceResponse()
        }
        .build()

    private fun analytics(state: GameState) = ServiceBuilder("notifier.v2.AnalyticsService")
        .unary("CreateSession", AnalyticsCreateSessionRequest.ADAPTER, AnalyticsCreateSessionResponse.ADAPTER) { r ->
            val id = state.newId("session")
            synchronized(state) { state.sessions[id] = ArrayList() }
            AnalyticsCreateSessionResponse(sessionId = id)
        }
        .unary("CreateSessionEvent", AnalyticsCreateSessionEventRequest.ADAPTER, AnalyticsCreateSessionEventResponse.ADAPTER) { r ->
            synchronized(state) {
                (state.sessions[r.sessionId] ?: fail(Status.NOT_FOUND, "no session ${r.sessionId}")) += r.amount
            }
            AnalyticsCreateSessionEventResponse()
        }
        .build()

    // --- market.LocalAuction

    private fun localAuction(state: GameState) = ServiceBuilder("market.LocalAuction")
        .unary("hold", LocalAuctionHoldRequest.ADAPTER, LocalAuctionHoldResponse.ADAPTER) { LocalAuctionHoldResponse() }
        .unary("receive", LocalAuctionReceiveRequest.ADAPTER, LocalAuctionReceiveResponse.ADAPTER) { r ->
            val lots = synchronized(state) { state.auctionLots[r.token]?.toList() }
                ?: fail(Status.FAILED_PRECONDITION, "no lots")
            LocalAuctionReceiveResponse(items = lots.map { (id, q, p) -> LocalAuctionReceiveResponse.Item(id = id, quantity = q, price = p) })
        }
        .unary("save", LocalAuctionSaveRequest.ADAPTER, LocalAuctionSaveResponse.ADAPTER) { r ->
            val count = synchronized(state) {
                val lots = state.auctionLots.getOrPut(r.token) { ArrayList() }
                lots += Triple(r.item_id, r.quantity, r.price)
                lots.size
            }
            LocalAuctionSaveResponse(result = count)
        }
        .build()

    // --- tr_auth.protocol.auth.Auth

    /** The exchange needs a Firebase ID token: with no Firebase user signed in there is none, and the request is invalid. */
    private fun auth(state: GameState) = ServiceBuilder("tr_auth.protocol.auth.Auth")
        .unary("Token", tr_auth.protocol.auth.TokenPayload.ADAPTER, tr_auth.protocol.auth.TokenMessage.ADAPTER) { r ->
            if (r.token.isEmpty()) fail(Status.INVALID_ARGUMENT, "no ID token")
            val token = synchronized(state) {
                state.gameTokens.getOrPut(r.token) {
                    // a new player: its global account starts with the trading settings' start balance
                    state.newId("player").also {
                        state.accruals += GameState.Accrual(state.newId("accrual"), it, "GLOBAL", "USD",
                            TRADING_SETTINGS.global_initial_balance.toDouble(), "", "BALANCE_SET", state.now())
                    }
                }
            }
            tr_auth.protocol.auth.TokenMessage(token = token)
        }
        .unary("Balance", tr_auth.protocol.auth.OwnerIdRequest.ADAPTER, tr_auth.protocol.auth.EmptyRequest.ADAPTER) {
            tr_auth.protocol.auth.EmptyRequest()
        }
        .build()

    /** The account calls of the app's protobuf-lite client: each keeps what it was sent. */
    private fun account(state: GameState) = ServiceBuilder("tr_auth.protocol.account.Account")
        .unary("Submit", tr_auth.protocol.account.AccountSubmit.ADAPTER, tr_auth.protocol.account.AccountDone.ADAPTER) { r ->
            synchronized(state) { state.accountSubmissions += Triple(r.first, r.second, r.third) }
            tr_auth.protocol.account.AccountDone()
        }
        .unary("Update", tr_auth.protocol.account.AccountUpdate.ADAPTER, tr_auth.protocol.account.AccountDone.ADAPTER) { r ->
            if (r.user_id.isEmpty()) fail(Status.UNAUTHENTICATED, "no user id")
            synchronized(state) { state.accountValues[r.user_id] = r.value_ }
            tr_auth.protocol.account.AccountDone()
        }
        .build()

    /** The device's push token with the language its messages are to be in, kept by the token. */
    private fun deviceToken(state: GameState) = ServiceBuilder("tr_auth.protocol.auth.DeviceToken")
        .unary("Add", tr_auth.protocol.auth.DeviceTokenAdd.ADAPTER, tr_auth.protocol.auth.DeviceSession.ADAPTER) { r ->
            if (r.token.isEmpty()) fail(Status.INVALID_ARGUMENT, "no device token")
            val id = synchronized(state) {
                state.deviceLanguages[r.token] = r.language
                state.newId("device")
            }
            tr_auth.protocol.auth.DeviceSession(id = id, token = r.token, language = r.language)
        }
        .build()
}
