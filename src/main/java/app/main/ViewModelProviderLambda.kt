/*
 * Exposes an activity's default ViewModel factory or its ViewModelStore as a no-argument function:
 * kinds 0 and 2 return the factory, and 1 or any other value returns the store.
 */
package app.main

import androidx.activity.ComponentActivity

internal class ViewModelProviderLambda(
    private val receiver: ComponentActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> receiver.defaultViewModelProviderFactory
        1 -> receiver.viewModelStore
        2 -> receiver.defaultViewModelProviderFactory
        else -> receiver.viewModelStore
    }
}
