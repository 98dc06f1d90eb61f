package com.lannovia.app.domain.model.trade

import app.model3.CandleInterval

/** The chart's time frame: the app's candle interval. */
typealias TimeFrame = CandleInterval

/** The interval as the chart settings show it, e.g. "1m". */
val TimeFrame.label: String
    get() = code
