package app.chart.render

import android.graphics.Canvas
import com.android.billingclient.api.BillingClient

/**
 * Base of the wrappers that hold one target: the paint of a chart renderer, or the billing
 * client the billing wrappers send their calls through.
 */
abstract class CanvasRenderer<T> {
    val mode: Int

    @Suppress("UNCHECKED_CAST")
    var target: T

    constructor(mode: Int) : this(null, mode)

    @Suppress("UNCHECKED_CAST")
    constructor(value: Any?, mode: Int) {
        this.target = value as T
        this.mode = mode
    }

    constructor(billingClient: BillingClient?) : this(billingClient, 0)

    open fun drawLines(canvas: Canvas?, pts: FloatArray?, offset: Int, count: Int) {
    }

    open fun drawLine(canvas: Canvas?, left: Float, top: Float, right: Float, bottom: Float) {
    }

    open fun drawPosText(canvas: Canvas?, text: FloatArray?, index: Int, count: Int) {
    }
}
