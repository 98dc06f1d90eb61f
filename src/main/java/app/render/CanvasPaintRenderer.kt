/*
 * Canvas renderer drawing with its paint target, plus a helper that consumes a Play purchase and
 * reports whether billing accepted it.
 */
package app.render

import android.graphics.Canvas
import android.graphics.Paint
import app.billing.PlayMarketConsumablePurchase
import app.chart.render.CanvasRenderer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CanvasPaintRenderer : CanvasRenderer<Paint> {
    constructor(mode: Int) : super(mode)

    constructor(value: Any?, mode: Int) : super(value, mode)

    constructor(billingClient: BillingClient?) : super(billingClient)

    /**
     * Draws the points as a connected polyline in two passes of four-float segments: with count 8
     * (p0..p3) the first pass draws p0-p1 and p2-p3 and the second, shifted by one point, p1-p2;
     * with count 6 it draws p0-p1 then p1-p2.
     */
    override fun drawLines(canvas: Canvas?, pts: FloatArray?, offset: Int, count: Int) {
        if (count % 4 == 0) {
            canvas!!.drawLines(pts!!, offset, count, target)
            canvas.drawLines(pts!!, offset + 2, count - 4, target)
        } else {
            canvas!!.drawLines(pts!!, offset, count - 2, target)
            canvas.drawLines(pts!!, offset + 2, count - 2, target)
        }
    }

    override fun drawLine(canvas: Canvas?, left: Float, top: Float, right: Float, bottom: Float) {
        canvas!!.drawRect(left, top, right, bottom, target)
    }

    override fun drawPosText(canvas: Canvas?, text: FloatArray?, index: Int, count: Int) {
        canvas!!.drawLines(text!!, index, count, target)
    }

    /**
     * Suspends until consumeAsync's callback delivers its result and returns true only for OK;
     * target must be a BillingClient or the cast throws.
     */
    suspend fun verifyPurchase(e: PlayMarketConsumablePurchase): Boolean {
        val b = ConsumeParams.newBuilder()
        val t = e.purchase.purchaseToken
        b.setPurchaseToken(t)
        val cParams = b.build()
        val r = withContext(Dispatchers.IO) {
            suspendCoroutine<BillingResult> { continuation ->
                (target as BillingClient).consumeAsync(cParams) { billingResult, _ ->
                    continuation.resume(billingResult)
                }
            }
        }
        return r.responseCode == BillingClient.BillingResponseCode.OK
    }
}
