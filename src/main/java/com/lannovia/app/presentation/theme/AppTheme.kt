package com.lannovia.app.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colours of the app's dark palette, by the roles the screens give them.
 */
data class AppColors(
    val text: Color = Color.White,
    val textColor: Color = Color.White,
    val textPrimary: Color = Color.White,
    val primaryText: Color = Color.White,
    val textSecondary: Color = Color(0xFF8C93A8),
    val secondaryText: Color = Color(0xFF8C93A8),
    val accent: Color = Color(0xFF2A3045),
    val walletBackground: Color = Color(0xFF2A3045),
    val contentDimmed: Color = Color(0xFF8C93A8),
    val contentPositive: Color = Color(0xFF2EBD85),
    val contentNegative: Color = Color(0xFFF6465D),
    val milk: Color = Color(0xFFFFF8EC),
    val joy: Color = Color(0xFFFFD36B),
    val primary: Color = Color(0xFF3FA698),
    val surface: Color = Color(0xFF1B2030),
    val dialogBackground: Color = Color(0xFF1B2030),
    val background_1: Color = Color(0xFF1B2030),
    val dialogText: Color = Color.White,
    val text_3: Color = Color.White,
    val buttonText: Color = Color.White,
    val outlinedButtonText: Color = Color(0xFF3FA698),
    val clickableText: Color = Color(0xFF3FA698),
    val buttonPrimary: Color = Color(0xFF3FA698),
    val brand_primary_5: Color = Color(0xFF3FA698),
    val brand_primary_6: Color = Color(0xFF2E8C7F),
    val rewardAmount: Color = Color(0xFFFFD36B),
    val baseBackground: Color = Color(0xFF1B2030),
    val textBase: Color = Color.White,
    val successLight: Color = Color(0xFF2EBD85),
    val errorLight: Color = Color(0xFFF6465D),
    val marker: Color = Color(0xFF2A3045),
    val fieldText: Color = Color.White,
    val fieldBackground: Color = Color(0xFF22283A),
    val buttonBackground: Color = Color(0xFF3FA698),
    val positive: Color = Color(0xFF2EBD85),
    val negative: Color = Color(0xFFF6465D),
    val sellButton: Color = Color(0xFFF6465D),
    val buyButton: Color = Color(0xFF2EBD85),
    val onSurface: Color = Color.White,
    val secondary: Color = Color(0xFF2EBD85),
    val primaryContainer: Color = Color(0xFF2A3045),
    val sheetBackground: Color = Color(0xFF141A2B),
    val profit: Color = Color(0xFF2EBD85),
    val loss: Color = Color(0xFFF6465D),
    val buy: Color = Color(0xFF2EBD85),
) {
    /** The fill behind text inputs. */
    fun inputBackground(): Color = Color(0xFF22283A)

    /** The palette itself, for screens that call it. */
    operator fun invoke(): AppColors = this
}

/** The colours of the battlefield's cards and texts. */
data class ActiveColors(
    val textPrimary: Color = Color.White,
    val bgCard: Color = Color(0xFF1B2030),
)

/** The battlefield palette in use; [AppTheme.activeColors] reads it. */
val LocalActiveColors = staticCompositionLocalOf { ActiveColors() }

/** The palette in use; [AppTheme.colors] reads it. */
val LocalAppColors = staticCompositionLocalOf { AppColors() }

object AppTheme {
    /** The palette in use. */
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current

    /** The palette of the active (battlefield) screens. */
    val activeColors: ActiveColors
        @Composable
        @ReadOnlyComposable
        get() = LocalActiveColors.current

    /** The palette in use, under the name some screens give it. */
    val current: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current
}
