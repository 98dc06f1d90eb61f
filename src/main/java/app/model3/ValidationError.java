/*
 * Validation failures for email sign-up forms and simulator deal opening, each carrying the
 * LocalizationKey for its user-facing message in messageResource.
 */
package app.model3;

import app.analytics.LocalizationKey;

public enum ValidationError {
    EMPTY_NAME(LocalizationKey.email_sign_error_empty_name),
    EMPTY_EMAIL(LocalizationKey.email_sign_error_empty_email),
    EMPTY_PASSWORD(LocalizationKey.email_sign_error_empty_password),
    INCORRECT_EMAIL(LocalizationKey.email_sign_error_incorrect_email),
    WEAK_PASSWORD(LocalizationKey.email_sign_error_weak_password),
    CONFIRM_PASSWORD_NOT_EQUALS(LocalizationKey.email_sign_error_confirm_password_not_equals),
    /**
     * INCORRECT_DATA points to the generic fail key rather than a specific one.
     */
    INCORRECT_DATA(LocalizationKey.email_sign_error_fail),
    INVALID_EMAIL_RESET_PASSWORD(LocalizationKey.email_sign_error_invalid_email_reset_password),
    /**
     * EMAIL_ALREADY_EXISTS uses a key outside the email_sign_error group.
     */
    EMAIL_ALREADY_EXISTS(LocalizationKey.email_already_exists),
    OPEN_DEAL_WRONG_OPEN_PRICE(LocalizationKey.simulator_open_deal_wrong_open_price),
    OPEN_DEAL_ENTER_SUM(LocalizationKey.simulator_open_deal_enter_sum),
    OPEN_DEAL_ENTER_MULTIPLIER(LocalizationKey.simulator_open_deal_enter_multiplier);
    
    public final LocalizationKey messageResource;

    private ValidationError(LocalizationKey localizationKey) {
        this.messageResource = localizationKey;
    }
}
