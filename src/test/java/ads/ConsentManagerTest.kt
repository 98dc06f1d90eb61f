package ads

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * MainActivity's start of the ads: consent is gathered (the consent stand-in needs no form), then
 * the Mobile Ads SDK starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentManagerTest {

    @Test
    fun consentIsGatheredAndTheAdsStart() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val consentManager = ConsentManager.getInstance(activity.applicationContext)
        val errors = mutableListOf<Any?>()
        consentManager.gatherConsent(activity) { error ->
            errors.add(error)
            if (consentManager.consentInformation.canRequestAds()) {
                MobileAdsInitializer.initialize(activity.applicationContext)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // One answer, without an error; the SDK's completion report marks it ready.
        assertEquals(1, errors.size)
        assertNull(errors[0])
        assertTrue(MobileAdsInitializer.initializing.get())
    }

}
