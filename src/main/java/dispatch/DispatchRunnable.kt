/*
 * Performs one of two UI tasks chosen by kind each time it runs. Kind 26 treats target as a deal
 * row binding and argument as its deal model, and shows or hides the row's spinner from the
 * model's loading flag. Any other kind treats target as a ChartView2 and argument as its chart
 * layout binding. For each of the green and yellow rates that is set, it adds an axis marker and a
 * horizontal line at that rate to the surface's annotations. It keeps no state, so each run adds
 * the chart annotations again.
 */
package dispatch

import android.content.Context
import android.util.TypedValue
import android.view.View

import com.trading.battle.presentation.view.ChartView2

import app.ui.binding.ChartLayoutBinding as ChartBinding
import app.ui.binding.DealItemBinding as ItemBinding
import annotation.AnnotationContainer
import annotation.GravityAnnotation
import deals.TradeDealModel
import graphics.StrokeFill
import pens.PenBuilder

import java.util.Collections

class DispatchRunnable(

    val kind: Int,
    val target: Any?,
    val argument: Any?
    
) : java.lang.Runnable {

    // Runs the task selected by kind on target and argument.
    override fun run() {

        val kind = this.kind
        val target = this.target
        val argument = this.argument

        when (kind) {
            // Only 26 takes this branch; every other kind falls to the chart branch.
            26 -> {

                // The casts throw ClassCastException if target or argument does not match the
                // chosen kind.
                val target = target as ItemBinding
                val argument = argument as TradeDealModel

                val spinnerLayout = target.spinnerLayout

                // A row binding without a spinner is left unchanged.
                if (spinnerLayout != null) {

                    // INVISIBLE keeps the spinner's space in the layout, so the
                    // row does not change size when it hides.
                    if (!argument.visible) {

                        spinnerLayout.setVisibility(View.INVISIBLE)

                    } else {

                        spinnerLayout.setVisibility(View.VISIBLE)
                    }
                }
            }

            else -> {

                val target = target as ChartView2
                val argument = argument as ChartBinding

                val greenRate = target.greenRate
                val surface = argument.surface

                // A null rate skips only its own pair of annotations, so green and yellow are
                // added independently.
                if (greenRate != null) {

                    val doubleValue = greenRate.toDouble()

                    val annotations = surface.getAnnotations()

                    val greenAnnotations = arrayOfNulls<AnnotationContainer?>(2)
                    val context = target.getContext()

                    // The final argument is 2 here and 1 for the yellow marker; rateAxisMarker
                    // receives the same context and rate either way.
                    greenAnnotations[0] = com.facebook.appevents.TradingHelpers.rateAxisMarker(context, doubleValue, 2)

                    val helper = target.sciChartBuilder

                    val greenLine = GravityAnnotation(helper.primary as Context)
                    greenLine.setY1(doubleValue)

                    val greenStroke = StrokeFill(
                        -16744448,
                        true,
                        2f,
                        floatArrayOf(10f, 10f)
                    )

                    greenLine.setStroke(greenStroke)

                    greenAnnotations[1] = greenLine

                    // Both slots are filled before this call, so no null reaches the annotation
                    // collection.
                    Collections.addAll(annotations, *greenAnnotations)
                }

                val yellowRate = target.yellowRate
                // Same steps as green, but the line's stroke thickness is computed differently.
                if (yellowRate != null) {

                    val doubleValue1 = yellowRate.toDouble()

                    val annotations1 = surface.getAnnotations()

                    val yellowAnnotations = arrayOfNulls<AnnotationContainer?>(2)
                    val context1 = target.getContext()

                    yellowAnnotations[0] = com.facebook.appevents.TradingHelpers.rateAxisMarker(context1, doubleValue1, 1)

                    val helper1 = target.sciChartBuilder

                    val yellowLine = GravityAnnotation(helper1.primary as Context)
                    yellowLine.setY1(doubleValue1)

                    // Uses the line's own context resources, so the pixel size follows that
                    // screen's density.
                    val displayMetrics = yellowLine.getContext().getResources().getDisplayMetrics()
                    val penBuilder = PenBuilder(displayMetrics, 0)
                    // 2dp becomes pixels by density, e.g. density 3.0 gives 6px, whereas the green
                    // stroke passes 2f unconverted.
                    val thickness = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 2f,
                        displayMetrics
                    )
                    penBuilder.thickness = thickness

                    // Antialiasing comes from the pen builder's setting, and no float array is
                    // given, unlike the green stroke.
                    val yellowStroke = StrokeFill(
                        -23296,
                        penBuilder.antiAliasing,
                        thickness,
                        null
                    )

                    yellowLine.setStroke(yellowStroke)

                    yellowAnnotations[1] = yellowLine

                    Collections.addAll(annotations1, *yellowAnnotations)
                }
            }
        }
    }
}

// The views and state kinds 26 and 27 read, under the names of the bindings and model they are given
// (DealListAdapter's deal row, ChartView2's chart layout): the row's spinner is its progress bar,
// shown while the deal loads.
private val ItemBinding.spinnerLayout get() = progressBar
private val ChartBinding.surface get() = sciChartSurface
private val TradeDealModel.visible get() = loading
