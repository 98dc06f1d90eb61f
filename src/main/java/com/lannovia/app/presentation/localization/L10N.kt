package com.lannovia.app.presentation.localization

import ua.wc.l10n.AppString

/**
 * The app's texts outside composition: the text of a key, with its placeholders filled by args.
 */
interface L10N {
    operator fun invoke(key: AppString, vararg args: Any?): String
}
