package com.lannovia.app.domain.model.widget

/** What the widget notification offers besides the bitcoin price, by the [key] it is stored under. */
enum class WidgetLayout(val key: String) {
    Default("default"),
    Trading("trading"),
    Miner("miner"),
    Battle("battle"),
    DailyBonus("daily_bonus"),
    MinerBonus("miner_bonus"),
}
