package com.bytedance.sdk.openadsdk.core;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

import app.analytics.Localization;
import app.analytics.LocalizationKey;
import kotlin.jvm.functions.Function1;

/**
 * The settings screen's language picker (UiStateCollector): a list dialog of the given names, titled
 * in the app's language; picking one hands its index to onPicked.
 */
public final class AdSdkContext {
    private AdSdkContext() {
    }

    public static void show(Context context, Localization localization, List items, boolean cancelable, Function1 onPicked) {
        CharSequence[] names = new CharSequence[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(context)
                .setTitle(localization.get(LocalizationKey.choose_language))
                .setItems(names, (dialog, which) -> onPicked.invoke(which))
                .setCancelable(cancelable)
                .show();
    }
}
