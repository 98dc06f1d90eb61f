package app.analytics

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The layering of the app's string table: bundled English, then the locale's bundled and downloaded strings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalizationTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun bundledEnglishIsLoadedAndAMissingKeyShowsADash() {
        val localization = Localization(context)
        localization.setLocale("en")
        assertEquals("Settings title", localization.translate(LocalizationKey.settings_title))
        assertEquals("-", localization.translate("no_such_key"))
    }

    @Test
    fun downloadedStringsWinAndEnglishFillsTheRest() {
        val dir = File(context.filesDir, "locales").apply { mkdirs() }
        File(dir, "strings-de.json").writeText("""{"yes": "Ja", "greeting": "Hallo %s"}""")
        val localization = Localization(context)
        // There is no bundled German table: that layer fails, the downloaded one still applies.
        localization.setLocale("de")
        assertEquals("Ja", localization.translate(LocalizationKey.yes))
        assertEquals("Settings title", localization.translate(LocalizationKey.settings_title))
        assertEquals("Hallo Anna", localization.translate("greeting", "Anna"))
        assertEquals("de", localization.locale.language)
    }
}
