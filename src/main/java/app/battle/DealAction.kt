package app.battle

/**
 * The battle screen's deal buttons, as BattleFragment hands them to the view model's onDealAction:
 * the money row (top up) and the up and down bets.
 */
enum class DealAction { TopUp, Up, Down }
