/*
 * Builds and recognises the Intents that drive WidgetService. Every Intent carries a string action
 * extra under one key, and each is-check compares that extra with one of four action values. Only
 * the start-foreground and stop Intents have builders here, and the start-foreground one also
 * carries a result code and a nested Intent.
 */
package com.lannovia.app.android.service.widget

import android.content.Context
import android.content.Intent

object WidgetIntent {
    private const val ACTION_KEY = "ACTION"
    private const val START_FOREGROUND_ACTION = "START_FOREGROUND"
    private const val STOP_FOREGROUND_ACTION = "STOP_FOREGROUND"
    private const val START_ACTION = "START"
    private const val STOP_ACTION = "STOP"
    private const val RESULT_CODE = "RESULT_CODE"
    private const val DATA = "DATA"

    /**
     * Each check returns false for a null Intent or for one without the action extra, so an Intent
     * with no extras matches none of the four.
     */
    fun isStartForeground(intent: Intent?) =
        intent != null && intent.hasExtra(ACTION_KEY) && intent.getStringExtra(ACTION_KEY) == START_FOREGROUND_ACTION
    fun isStart(intent: Intent?) =
        intent != null && intent.hasExtra(ACTION_KEY) && intent.getStringExtra(ACTION_KEY) == START_ACTION
    fun isStopForeground(intent: Intent?) =
        intent != null && intent.hasExtra(ACTION_KEY) && intent.getStringExtra(ACTION_KEY) == STOP_FOREGROUND_ACTION
    fun isStop(intent: Intent?) =
        intent != null && intent.hasExtra(ACTION_KEY) && intent.getStringExtra(ACTION_KEY) == STOP_ACTION

    /**
     * With the defaults, the result code is 0 and the DATA extra is a null Intent.
     */
    fun createStartForegroundIntent(
        context: Context,
        resultCode: Int = 0,
        data: Intent? = null,
    ): Intent = Intent(context, WidgetService::class.java).apply {
        putExtra(ACTION_KEY, START_FOREGROUND_ACTION)
        putExtra(RESULT_CODE, resultCode)
        putExtra(DATA, data)
    }

    fun createStopIntent(context: Context): Intent = Intent(context, WidgetService::class.java).apply {
        putExtra(ACTION_KEY, STOP_ACTION)
    }

}
