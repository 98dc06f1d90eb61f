package ua.wc.sdp_ssp_compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Scalable size units: a value in sdp/ssp is a dp/sp value laid out for a screen whose smallest
 * width is [BASE_WIDTH_DP], scaled by the current screen's smallest width.
 */
private const val BASE_WIDTH_DP = 360f

@Composable
private fun scale(): Float = LocalConfiguration.current.smallestScreenWidthDp / BASE_WIDTH_DP

/** Scalable dp. */
val Int.sdp: Dp
    @Composable get() = (this * scale()).dp

/** Scalable sp, for text sizes. */
val Int.ssp: TextUnit
    @Composable get() = (this * scale()).sp

/** [sdp] as a function. */
@Composable
fun sdp(value: Int): Dp = value.sdp

/** [ssp] as a function. */
@Composable
fun ssp(value: Int): TextUnit = value.ssp

/** The same as [sdp], in its short form. */
val Int.a: Dp
    @Composable get() = sdp

/** [sdp] as a function. */
@Composable
fun a(value: Int): Dp = value.sdp

/** A size in dp as pixels of the current density. */
@Composable
fun f(value: Dp): Float = with(LocalDensity.current) { value.toPx() }

/** A size in dp as pixels of the current density. */
@Composable
fun Dp.sdp2f(): Float = f(this)

/** [sdp] called as a function. */
@JvmName("sdpOf")
@Composable
fun Int.sdp(): Dp = sdp

/** [ssp] called as a function. */
@JvmName("sspOf")
@Composable
fun Int.ssp(): TextUnit = ssp

/** This size as pixels of the current density. */
@Composable
fun Dp.toPx(): Float = f(this)
