/*
 * Single-method callback handed a FormError by the consent request code.
 */
package ads;

import com.google.android.ump.FormError;

public interface ConsentCallback {
    void onConsentUpdate(FormError consentState);
}
