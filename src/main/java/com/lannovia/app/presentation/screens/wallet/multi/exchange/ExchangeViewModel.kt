/*
 * Drives an exchange screen between a USD balance and one crypto balance, BTC or ETH. Balances and
 * rates come either from the constructor arguments or, when loadBalances is set, from the
 * calculation services and the wallet rates use case, after which initialize builds the two input
 * slots. Typed text passes through normalizeAmount and changeValue, which converts it across the
 * slots by rate, and updateControlsState then decides whether exchanging is allowed. exchange
 * sends the chosen direction to the exchange use case and writes the returned balances back into
 * the three cached CurrencyBalance fields. While a tutorial runs, only the exchange and
 * result-closing actions are accepted, and analytics events are reported per scenario.
 */
package com.lannovia.app.presentation.screens.wallet.multi.exchange

import androidx.lifecycle.viewModelScope
import com.lannovia.app.core.ErrorHandler
import com.lannovia.app.domain.model.Balance
import com.lannovia.app.domain.service.CalculationService
import com.lannovia.app.domain.service.CurrencyCalculationService
import com.lannovia.app.domain.usecase.trade.GetWalletRatesUseCase
import com.lannovia.app.domain.usecase.transaction.ExchangeBalanceUseCase
import com.lannovia.app.presentation.analytics.AppMetricaAttribute
import com.lannovia.app.presentation.analytics.AppMetricaEvent.Tutorial
import com.lannovia.app.presentation.analytics.AppMetricaEvent.WalletTransfer
import com.lannovia.app.presentation.common.MVIViewModel
import com.lannovia.app.presentation.screens.wallet.models.CurrencyBalance
import com.lannovia.app.presentation.screens.wallet.models.CurrencyBalance.Currency
import com.lannovia.app.presentation.screens.wallet.models.ExchangeCurrency
import com.lannovia.app.presentation.screens.wallet.models.ExchangeItem
import com.lannovia.app.presentation.tutorial.core.TutorialController
import com.lannovia.app.presentation.tutorial.scenario.getExchangeScenario
import com.lannovia.app.presentation.tutorial.scenario.getFullWalletExchangeScenario
import com.lannovia.app.presentation.tutorial.scenario.getMinerWalletExchangeScenario
import com.lannovia.app.presentation.tutorial.scenario.getRouletteWalletExchangeScenario
import com.lannovia.app.presentation.tutorial.scenario.getShortExchangeScenario
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ua.wc.appmetrica.AppMetrica
import ua.wc.utils.NumberFormatter
import ua.wc.utils.getDecimalSeparator

/**
 * State holds two slots: from, which initialize sets to USD and no method here switches to another
 * currency, and to, which holds BTC or ETH. isReversed picks the side being spent: false sells the
 * crypto in to for USD, true spends USD to buy it.
 */
class ExchangeViewModel(
    exchangeArgs: ExchangeArgs,
    private val exchangeBalanceUseCase: ExchangeBalanceUseCase,
    private val errorHandler: ErrorHandler,
    private val globalCalculationService: CalculationService,
    private val currencyCalculationService: CurrencyCalculationService,
    private val getWalletRatesUseCase: GetWalletRatesUseCase,
    private val tutorialController: TutorialController
) : MVIViewModel<ExchangeMVI.State, ExchangeMVI.Action, ExchangeMVI.Event>(
    initialState = ExchangeMVI.State()
) {
    /**
     * Cached balance and rate per currency, with USD as the base at rate 1.0, so a rate multiplies
     * an amount of that coin into USD. getRate and the slot builders read these, and they are
     * replaced after loading and after each successful exchange.
     */
    var usdBalance = CurrencyBalance(
        currency = Currency.USD,
        balance = exchangeArgs.usdBalance,
        rate = 1.0
    )
    var btcBalance = CurrencyBalance(
        currency = Currency.BTC,
        balance = exchangeArgs.btcBalance,
        rate = exchangeArgs.btcRate
    )
    var ethBalance = CurrencyBalance(
        currency = Currency.ETH,
        balance = exchangeArgs.ethBalance,
        rate = exchangeArgs.ethRate
    )

    private fun isTutorialRunning() = tutorialController.isRunning

    init {
        // With loadBalances set, the slots are built only after the async load finishes; otherwise
        // the constructor values are used at once.
        if (exchangeArgs.loadBalances) loadBalancesAndRates()
        else initialize()
    }

    /**
     * Reads the services' current balances and the first emission of the rates flow, then
     * overwrites the cached fields and calls initialize. A failure in any of the reads happens
     * before the assignments, so it leaves the cached values and state as they were and goes to
     * errorHandler.
     */
    fun loadBalancesAndRates() {
        viewModelScope.launch {
            runCatching {
                val usd = globalCalculationService.appBalance.value.balance
                // A currency missing from the balance map counts as a zero balance.
                val eth = currencyCalculationService.balances.value[Balance.Currency.ETH] ?: 0.0
                val btc = currencyCalculationService.balances.value[Balance.Currency.BTC] ?: 0.0
                // A failed rates request is reported and the slots are not built
                val rates = getWalletRatesUseCase.execute().first()

                // A null rates list or a missing currency gives rate 0.0.
                val btcRate = rates?.firstOrNull { it.currency == Currency.BTC.code }?.rate ?: 0.0
                val ethRate = rates?.firstOrNull { it.currency == Currency.ETH.code }?.rate ?: 0.0

                usdBalance = usdBalance.copy(balance = usd)
                btcBalance = btcBalance.copy(balance = btc, rate = btcRate)
                ethBalance = ethBalance.copy(balance = eth, rate = ethRate)

                initialize()
            }.onFailure { errorHandler.process(it) }
        }
    }

    /**
     * During a tutorial every action except Exchange and CloseResult is dropped, so input,
     * currency and direction stay as the tutorial set them and Close does nothing.
     */
    override fun handleAction(action: ExchangeMVI.Action) {

        if (isTutorialRunning()
            && action != ExchangeMVI.Action.Exchange
            && action != ExchangeMVI.Action.CloseResult) return

        when (action) {
            is ExchangeMVI.Action.ChangeValue -> changeValue(action.isSource, action.value)
            ExchangeMVI.Action.ChangeCurrency -> changeCurrency()
            ExchangeMVI.Action.ChangeDirection -> changeDirection()
            ExchangeMVI.Action.Close -> sendEvent(ExchangeMVI.Event.Close)
            ExchangeMVI.Action.Exchange -> exchange()
            ExchangeMVI.Action.CloseResult -> onResultClosed()
        }
    }

    /**
     * Converts through USD: 5000 USD into BTC at rate 50000 gives 5000 * 1.0 / 50000 = 0.1. A zero
     * amount returns 0.0 whatever the rates are.
     */
    fun convertAmount(amount: Double, fromRate: Double, toRate: Double): Double {
        if (amount == 0.0) return 0.0
        return amount * fromRate / toRate
    }

    /**
     * Resets both slots to empty text with USD as from and BTC as to, taking balances and the BTC
     * rate from the cached fields. In a tutorial it prefills 5000 into the USD slot, hides any
     * result and reports the step event for the running scenario.
     */
    fun initialize() {
        updateState {
            copy(
                from = ExchangeCurrency(
                    currency = Currency.USD,
                    balance = usdBalance.balance,
                    text = "",
                    amount = 0.0,
                    rate = 1.0
                ),
                to = ExchangeCurrency(
                    currency = Currency.BTC,
                    balance = btcBalance.balance,
                    text = "",
                    amount = 0.0,
                    rate = btcBalance.rate
                )
            )
        }

        if (isTutorialRunning()) {
            // changeValue also runs updateControlsState, which in a tutorial locks input and
            // disables canExchange; exchange skips that check while the tutorial runs.
            changeValue(isSource = true, input = "5000")
            updateState {
                copy(
                    isResultVisible = false,
                    isCompleted = false
                )
            }

            // Each helper runs its block only when the running scenario id equals one scenario's
            // id: whenId and metrica use the roulette scenario, metrica2 the miner one and
            // metrica3 the full wallet one.
            fun whenId(block: () -> Unit) {
                when (tutorialController.scenarioId) {
                    getRouletteWalletExchangeScenario().id -> block()
                }
            }

            fun metrica(block: () -> Unit) = whenId { block() }

            metrica { AppMetrica.reportEvent(Tutorial.TutTransferWalletQuantumSteps(4)) }

            fun metrica2(block: () -> Unit) {
                when (tutorialController.scenarioId) {
                    getMinerWalletExchangeScenario().id -> block()
                }
            }

            fun metrica3(block: () -> Unit) {
                when (tutorialController.scenarioId) {
                    getFullWalletExchangeScenario().id -> block()
                }
            }

            metrica2 { AppMetrica.reportEvent(Tutorial.TutTransferWalletMinerSteps(7)) }
            metrica3 { AppMetrica.reportEvent(Tutorial.TutTransferWalletFullSteps(10)) }
        }
    }

    /**
     * Toggles the to slot between BTC and ETH with the matching cached balance and rate, keeping a
     * USD to slot unchanged. Ignored while an exchange is loading.
     */
    fun changeCurrency() {
        if (state.value.isLoading) return

        val newTo = when (state.value.to.currency) {
            Currency.USD -> state.value.to

            Currency.BTC -> ExchangeCurrency(
                currency = Currency.ETH,
                balance = ethBalance.balance,
                text = "0",
                amount = 0.0,
                rate = ethBalance.rate
            )

            Currency.ETH -> ExchangeCurrency(
                currency = Currency.BTC,
                balance = btcBalance.balance,
                text = "0",
                amount = 0.0,
                rate = btcBalance.rate
            )
        }
        updateState { copy(to = newTo) }
        // Feeds the existing from text back through changeValue so the to amount is recomputed at
        // the new rate; an empty from text clears both slots instead.
        changeValue(true, state.value.from.text)
        updateControlsState()
    }

    /**
     * Only flips which side is spent; amounts are not recomputed, but the limits in
     * updateControlsState depend on the flag, so they are evaluated again.
     */
    fun changeDirection() {
        if (state.value.isLoading) return
        updateState { copy(isReversed = !isReversed) }
        updateControlsState()
    }

    fun getRate(
        currency: Currency
    ): Double = when (currency) {
        // BTC and ETH rates may be 0.0 when a currency is missing from the loaded rates.
        Currency.USD -> 1.0
        Currency.BTC -> btcBalance.rate
        Currency.ETH -> ethBalance.rate
    }

    /**
     * Maps the screen's currency enum to the domain one used by the exchange use case and by the
     * returned balances.
     */
    fun toBalanceCurrency(currency: Currency): Balance.Currency {
        return when (currency) {
            Currency.USD -> Balance.Currency.USD
            Currency.BTC -> Balance.Currency.BTC
            Currency.ETH -> Balance.Currency.ETH
        }
    }

    /**
     * isSource true means the text was typed into the from (USD) slot, false into the to slot.
     * Input that normalizes to empty clears both slots in either case and returns without calling
     * updateControlsState.
     */
    fun changeValue(isSource: Boolean, input: String) {
        if (state.value.isLoading) return

        val normalizedValue = normalizeAmount(value = input)
        if (normalizedValue.isEmpty()) {
            updateState {
                if (isSource) {
                    copy(
                        from = from.copy(text = "", amount = 0.0),
                        to = to.copy(text = "", amount = 0.0)
                    )
                } else {
                    copy(
                        from = from.copy(text = "", amount = 0.0),
                        to = to.copy(text = "", amount = 0.0)
                    )
                }
            }
            return
        }

        // A comma separator becomes a dot for parsing; text that still fails to parse leaves the
        // state unchanged.
        val value = normalizedValue.replace(',', '.').toDoubleOrNull() ?: return

        val fromCurrency = state.value.from.currency
        val toCurrency = state.value.to.currency

        val fromRate = getRate(fromCurrency)
        val toRate = getRate(toCurrency)

        // Typing USD fills the crypto side formatted to 5 decimals; typing in the to slot fills
        // the USD side formatted to 2 decimals, converting with the rates swapped. Example: 0.1 in
        // the BTC slot at rate 50000 gives 0.1 * 50000 / 1.0 = 5000.0. The stored amount keeps the
        // unformatted value.
        if (isSource) {
            val converted = convertAmount(value, fromRate, toRate)
            val convertedText = NumberFormatter.format(converted, 5)
            updateState {
                copy(
                    from = from.copy(text = normalizedValue, amount = value),
                    to = to.copy(text = convertedText, amount = converted)
                )
            }
        } else {
            val converted = convertAmount(value, toRate, fromRate)
            val convertedText = NumberFormatter.format(converted, 2)
            updateState {
                copy(
                    from = from.copy(text = convertedText, amount = converted),
                    to = to.copy(text = normalizedValue, amount = value)
                )
            }
        }

        updateControlsState()
    }

    /**
     * Judges only the spent side: with isReversed the USD amount must be at least 1.0 and not
     * above from.balance, otherwise the crypto amount must be at least 1.0e-5 and not above
     * to.balance. Example: not reversed, 0.000005 BTC is below 1.0e-5, so input is locked and
     * canExchange is false. Both amounts being zero counts as empty, which neither locks input nor
     * allows exchange.
     */
    fun updateControlsState() {
        val currentState = state.value

        val rateLessAmountError = if (currentState.isReversed) {
            currentState.from.balance < currentState.from.amount
        } else {
            currentState.to.balance < currentState.to.amount
        }
        val amountLessEquals = if (currentState.isReversed) {
            currentState.from.amount < 1.0
        } else {
            currentState.to.amount < 1.0e-5
        }

        val isNotInRange = amountLessEquals || rateLessAmountError
        val isEmpty = currentState.from.amount == 0.0
                && currentState.to.amount == 0.0

        // A running tutorial always locks input and always disables canExchange.
        updateState {
            copy(
                isInputLocked = isNotInRange && !isEmpty || isTutorialRunning(),
                canExchange = !isNotInRange && !isEmpty && !isTutorialRunning()
            )
        }
    }

    /**
     * Clears item to hide the result; in a tutorial it also resets the controller and navigates to
     * the lobby.
     */
    fun onResultClosed() {
        updateState {
            copy(
                item = null
            )
        }

        if (isTutorialRunning()) {
            tutorialController.reset()
            sendEvent(ExchangeMVI.Event.NavToLobby)
        }
    }

    /**
     * Returns when canExchange is false unless a tutorial runs, since the tutorial keeps
     * canExchange false. isLoading is set before the coroutine starts, so changeValue,
     * changeCurrency and changeDirection are ignored until the request ends.
     */
    fun exchange() {
        if (state.value.canExchange.not() && !isTutorialRunning()) return

        updateState { copy(isLoading = true) }
        viewModelScope.launch {
            // Maps the slots to the actual direction: not reversed spends the to slot's crypto for
            // USD, reversed spends USD for the to currency. The amounts come from the same slots,
            // so fromAmount is always in the from currency.
            val (from, to) = if (state.value.isReversed) {
                state.value.from.currency to state.value.to.currency
            } else {
                state.value.to.currency to state.value.from.currency
            }

            val (fromAmount, toAmount) = if (state.value.isReversed) {
                state.value.from.amount to state.value.to.amount
            } else {
                state.value.to.amount to state.value.from.amount
            }

            val result = runCatching {
                // When the service reports enough of the spent currency, its balances are
                // refreshed before the request; otherwise the request goes out without a refresh.
                // Any exception in this block or in the use case becomes a failure of result.
                when (from) {
                    Currency.USD -> if (globalCalculationService.hasEnough(amount = fromAmount)) {
                        globalCalculationService.refresh()
                    }

                    Currency.BTC -> if (currencyCalculationService.hasBalance(fromAmount, Balance.Currency.BTC)) {
                        currencyCalculationService.refreshBalances()
                    }

                    Currency.ETH -> if (currencyCalculationService.hasBalance(fromAmount, Balance.Currency.ETH)) {
                        currencyCalculationService.refreshBalances()
                    }
                }

                // In the tutorial the source amount is sent as zero
                val tutFromAmount = if (isTutorialRunning()) 0.0 else fromAmount

                exchangeBalanceUseCase.execute(
                    fromCurrency = toBalanceCurrency(from),
                    fromAmount = tutFromAmount,
                    toCurrency = toBalanceCurrency(to),
                    toAmount = toAmount,
                )
            }

            fun metrica(block: () -> Unit) {
                if (from == Currency.USD) block()
            }

            fun metrica2(block: () -> Unit) {
                if (to == Currency.USD) block()
            }

            // Buy is reported when USD was spent and Sell when USD was received, each with the
            // crypto's name, then the transfer count attribute.
            result.onSuccess { balances ->

                metrica { AppMetrica.reportEvent(WalletTransfer.Buy(to.nameMetrica)) }
                metrica2 { AppMetrica.reportEvent(WalletTransfer.Sell(from.nameMetrica)) }

                AppMetrica.reportAttribute(AppMetricaAttribute.TransfersCount)

                // Only currencies present in the returned list update their cached balance; the
                // others keep their previous value.
                for (balance in balances) {
                    when (balance.currency) {
                        Balance.Currency.USD -> usdBalance = usdBalance.copy(balance = balance.amount)
                        Balance.Currency.BTC -> btcBalance = btcBalance.copy(balance = balance.amount)
                        Balance.Currency.ETH -> ethBalance = ethBalance.copy(balance = balance.amount)
                    }
                }
                // from gets the USD balance, matching its currency; to keeps a USD slot unchanged
                // and otherwise gets the new crypto balance. Both get text "0" and a zero amount.
                val newFrom = state.value.from.copy(
                    balance = usdBalance.balance,
                    text = "0",
                    amount = 0.0
                )
                val newTo = when (state.value.to.currency) {
                    Currency.USD -> state.value.to

                    Currency.BTC -> state.value.to.copy(
                        balance = btcBalance.balance,
                        text = "0",
                        amount = 0.0
                    )

                    Currency.ETH -> state.value.to.copy(
                        balance = ethBalance.balance,
                        text = "0",
                        amount = 0.0
                    )
                }

                // item records the direction and the slot amounts, so in a tutorial it shows
                // fromAmount rather than the zero that was sent.
                updateState {
                    copy(
                        isLoading = false,
                        from = newFrom,
                        to = newTo,
                        isInputLocked = false,
                        canExchange = false,
                        item = ExchangeItem(
                            from = from,
                            fromAmount = fromAmount,
                            to = to,
                            toAmount = toAmount
                        ),
                        isResultVisible = true,
                        isCompleted = true
                    )
                }

                // In a tutorial the finish event for the matching scenario is reported, then the
                // general finish event, and the controller is marked complete.
                if (isTutorialRunning()) {

                    fun whenId(block: () -> Unit) {
                        when (tutorialController.scenarioId) {
                            getExchangeScenario().id -> block()
                        }
                    }

                    fun metrica(block: () -> Unit) = whenId { block() }

                    metrica { AppMetrica.reportEvent(Tutorial.TutTransferLobbyWalletFinish) }

                    fun metrica2(block: () -> Unit) {
                        when (tutorialController.scenarioId) {
                            getShortExchangeScenario().id -> block()
                        }
                    }

                    fun metrica3(block: () -> Unit) {
                        when (tutorialController.scenarioId) {
                            getFullWalletExchangeScenario().id -> block()
                        }
                    }

                    fun metrica4(block: () -> Unit) {
                        when (tutorialController.scenarioId) {
                            getMinerWalletExchangeScenario().id -> block()
                        }
                    }

                    fun metrica5(block: () -> Unit) {
                        when (tutorialController.scenarioId) {
                            getRouletteWalletExchangeScenario().id -> block()
                        }
                    }

                    metrica2 { AppMetrica.reportEvent(Tutorial.TutTransferWalletFinish) }
                    metrica3 { AppMetrica.reportEvent(Tutorial.TutTransferWalletFullFinish) }
                    metrica4 { AppMetrica.reportEvent(Tutorial.TutTransferWalletMinerFinish) }
                    metrica5 { AppMetrica.reportEvent(Tutorial.TutTransferWalletQuantumFinish) }

                    AppMetrica.reportEvent(Tutorial.TutTransferFinish)

                    tutorialController.complete()
                }
            }.onFailure {
                // Failure only clears loading, leaving the slots and the cached balances as they
                // were.
                updateState { copy(isLoading = false) }
                errorHandler.process(it)
            }
        }
    }

    /**
     * Keeps digits and separators, unifies the decimal separator and strips redundant leading zeros.
     */
    fun normalizeAmount(value: String): String {
        // Empty stays empty, which changeValue treats as clearing; any other input with no digits
        // or separators reaches the last step and becomes "0".
        if (value.isEmpty()) return ""

        val symbol = getDecimalSeparator()
        val sb = StringBuilder()

        for (c in value) {
            if (c.isDigit() || c == '.' || c == ',') {
                sb.append(c)
            }
        }
        // Both '.' and ',' become the separator from getDecimalSeparator, so "1,5" and "1.5"
        // normalize alike.
        var normalized = sb.toString()
            .replace(',', symbol)
            .replace('.', symbol)

        // A leading separator gets a zero in front: with '.' as the separator, ".5" becomes "0.5".
        if (normalized.startsWith(symbol)) {
            normalized = "0$normalized"
        }
        // Only the first separator is kept and later ones are deleted from the fraction: "1.2.3"
        // becomes "1.23".
        val firstSymbolIdx = normalized.indexOf(symbol)
        if (firstSymbolIdx != -1) {
            val integerPart = normalized.take(firstSymbolIdx + 1)
            val fractionPart = normalized.substring(firstSymbolIdx + 1).replace(symbol.toString(), "")
            normalized = integerPart + fractionPart
        }
        // A value starting with zero and the separator is returned as is, so "0.05" keeps its
        // zero.
        if (normalized == "0$symbol" || normalized.startsWith("0$symbol")) {
            return normalized
        }
        // A trailing separator is kept, and leading zeros are stripped from the integer part:
        // "0050." becomes "50.".
        if (normalized.endsWith(symbol)) {
            val parts = normalized.split(symbol)
            val beforeDot = parts[0].trimStart('0')
            val afterDot = if (parts.size > 1) parts[1] else ""
            return (beforeDot.ifEmpty { "0" }) + symbol + afterDot
        }
        // Otherwise leading zeros are stripped, and an empty result becomes "0": "007" gives "7",
        // "000" gives "0".
        return normalized.trimStart('0').ifEmpty { "0" }
    }
}
