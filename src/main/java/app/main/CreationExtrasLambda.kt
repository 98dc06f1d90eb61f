/*
 * Wraps a ComponentActivity as a no-argument function that returns the activity's default
 * ViewModel creation extras; both branches of each when give the same value, whatever kind is.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasLambda(
    private val receiver: ComponentActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> createExtras()
        else -> createExtras()
    }

    fun createExtras(): CreationExtras = when (kind) {
        0 -> receiver.defaultViewModelCreationExtras
        else -> receiver.defaultViewModelCreationExtras
    }
}
