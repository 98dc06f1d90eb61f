// Stand-in for the Compottie Lottie player (io.github.alexzhirkevich.compottie), which is not served
// here: a composition is read from its JSON, and its painter draws nothing.
package io.github.alexzhirkevich.compottie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** A loaded animation: its JSON. */
class LottieComposition(val json: String)

/** Where a composition comes from. */
sealed interface LottieCompositionSpec {
    data class JsonString(val jsonString: String) : LottieCompositionSpec
}

/** The composition of the spec [spec] gives, null until it is read. */
@Composable
fun rememberLottieComposition(spec: suspend () -> LottieCompositionSpec): State<LottieComposition?> =
    produceState<LottieComposition?>(null) {
        value = when (val s = spec()) {
            is LottieCompositionSpec.JsonString -> LottieComposition(s.jsonString)
        }
    }

/** The progress of playing [composition]: it stays at the start. */
@Composable
fun animateLottieCompositionAsState(composition: LottieComposition?): State<Float> =
    remember(composition) { mutableFloatStateOf(0f) }

/** A painter of [composition] at [progress]: it draws nothing. */
@Composable
fun rememberLottiePainter(composition: LottieComposition?, progress: () -> Float): Painter =
    remember(composition) {
        object : Painter() {
            override val intrinsicSize: Size = Size.Unspecified
            override fun DrawScope.onDraw() {}
        }
    }
