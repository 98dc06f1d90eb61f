package com.lannovia.app.presentation.theme

import androidx.compose.ui.text.font.FontFamily

/**
 * The font families of the screens' texts; the app bundles no font files, so they are the system's.
 */
object FontFamilies {
    /** Body and number texts. */
    val main: FontFamily = FontFamily.SansSerif

    /** The leaderboard's names and amounts. */
    val Archivo: FontFamily = FontFamily.SansSerif

    /** Heavy display texts (league names and the like). */
    val heavy: FontFamily = FontFamily.SansSerif

    /** Titles and amounts of the auction and similar screens. */
    val primary: FontFamily = FontFamily.SansSerif

    /** The app's font for status labels. */
    fun AppFont(): FontFamily = FontFamily.SansSerif

    /** The display font of won amounts. */
    fun asiaNow(): FontFamily = FontFamily.SansSerif

    /** [primary], called as a function. */
    fun primary(): FontFamily = primary

    /** Button labels. */
    fun secondary(): FontFamily = FontFamily.SansSerif

    /** [main], called as a function. */
    fun main(): FontFamily = main

    /** The digital-display font of the challenges. */
    fun getSourceSEG(): FontFamily = FontFamily.Monospace
}
