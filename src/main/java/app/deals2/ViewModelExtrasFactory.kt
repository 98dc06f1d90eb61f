/*
 * Supplies the CreationExtras a view model is created with, taken from a lazily resolved
 * ViewModelStoreOwner. invoke forwards to createExtras, which forces the Lazy and checks whether
 * the owner implements HasDefaultViewModelProviderFactory. It returns that owner's default extras,
 * or CreationExtras.Empty otherwise. id picks a when branch in both methods, but all fourteen
 * numbered branches and else run the same code, so the result depends only on the owner.
 */
package app.deals2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * The arity 0 given to Lambda matches the () -> Any this class implements; invoke is its only
 * entry point.
 */
class ViewModelExtrasFactory(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val id: Int
) : Lambda<Any>(0), () -> Any {
    // Every variant uses the owner's default extras, or empty extras when it has none.
    private fun createExtras(): CreationExtras {
        // Example: id 5 takes branch 5 and id 42 takes else, and for the same owner both return
        // the same extras.
        return when (id) {
            0 -> {
                // The first read of value runs the Lazy's initializer; later reads, from any
                // branch or call, get the same owner.
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                // A null here falls through to the elvis after the when, so this function never
                // returns null.
                factory?.defaultViewModelCreationExtras
            }

            1 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelCreationExtras
            }

            2 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelCreationExtras
            }

            3 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelCreationExtras
            }

            4 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelCreationExtras
            }

            5 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelCreationExtras
            }

            6 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelCreationExtras
            }

            7 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelCreationExtras
            }

            8 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelCreationExtras
            }

            9 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelCreationExtras
            }

            10 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelCreationExtras
            }

            11 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelCreationExtras
            }

            12 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelCreationExtras
            }

            13 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelCreationExtras
            }

            else -> {
                // Taken for ids below 0 or above 13.
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelCreationExtras
            }
        } ?: CreationExtras.Empty
    }

    /**
     * Typed Any so the class fits () -> Any; callers must cast the result back to CreationExtras.
     */
    override fun invoke(): Any {
        return when (id) {
            0 -> createExtras()
            1 -> createExtras()
            2 -> createExtras()
            3 -> createExtras()
            4 -> createExtras()
            5 -> createExtras()
            6 -> createExtras()
            7 -> createExtras()
            8 -> createExtras()
            9 -> createExtras()
            10 -> createExtras()
            11 -> createExtras()
            12 -> createExtras()
            13 -> createExtras()
            else -> createExtras()
        }
    }
}
