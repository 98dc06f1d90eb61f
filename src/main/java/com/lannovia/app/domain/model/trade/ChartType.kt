package com.lannovia.app.domain.model.trade

/** How the chart draws prices: as candles or as a line. */
enum class ChartType {
    CANDLESTICKS,
    LINE,
}
