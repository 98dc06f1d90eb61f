package app.battle

/**
 * The battle event that sends the screen to the shop (BattleFragment navigates on it).
 */
class GoToShopEvent : BattleEvent()
