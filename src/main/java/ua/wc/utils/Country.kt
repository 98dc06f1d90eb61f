package ua.wc.utils

import java.util.Locale

/** The flag emoji of this ISO 3166 country code, e.g. "UA" -> 🇺🇦; anything else as it is. */
fun String.countryFlagEmoji(): String {
    val code = uppercase(Locale.ROOT)
    if (code.length != 2 || !code.all { it in 'A'..'Z' }) return this
    return code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
}

/** The name of the country with this ISO 3166 code, in the device's language. */
fun String.countryName(): String = Locale("", this).displayCountry.ifEmpty { this }
