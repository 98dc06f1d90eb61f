/*
 * Supplies the ViewModelProvider.Factory used to build a view model, choosing between a lazily
 * resolved ViewModelStoreOwner and the fragment. invoke forwards to createFactory, which forces
 * the Lazy and checks whether the owner implements HasDefaultViewModelProviderFactory. If it does,
 * the owner's default factory is returned; otherwise the fragment's own default factory is, so the
 * result is never null. As with ViewModelExtrasFactory, id chooses among branches that are all
 * identical.
 */
package app.deals2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * owner and fragment may be different objects; the fragment is read only when the owner supplies
 * no factory.
 */
class ViewModelProviderFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
    private val id: Int
) : Lambda<Any>(0), () -> Any {
    // Every variant prefers the owner's default factory and falls back to the fragment's.
    private fun createFactory(): ViewModelProvider.Factory {
        // Unlike the extras supplier, the fallback sits inside each branch, so no null can leave
        // the when.
        return when (id) {
            0 -> {
                // Forces the Lazy on first use; later calls reuse the owner it produced.
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                // Example: an owner that is a plain ViewModelStoreOwner gives null here, so the
                // fragment's factory is returned; reading it while the fragment is detached throws
                // IllegalStateException.
                factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }

            1 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }

            2 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }

            3 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }

            4 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }

            5 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }

            6 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }

            7 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }

            8 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }

            9 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }

            10 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }

            11 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }

            12 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }

            13 -> {
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }

            else -> {
                // Taken for ids below 0 or above 13, with the same outcome as every numbered
                // branch.
                val result = owner.value
                val factory = result as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
        }
    }

    /**
     * The factory comes back typed Any to satisfy () -> Any; callers cast it to
     * ViewModelProvider.Factory.
     */
    override fun invoke(): Any {
        return when (id) {
            0 -> createFactory()
            1 -> createFactory()
            2 -> createFactory()
            3 -> createFactory()
            4 -> createFactory()
            5 -> createFactory()
            6 -> createFactory()
            7 -> createFactory()
            8 -> createFactory()
            9 -> createFactory()
            10 -> createFactory()
            11 -> createFactory()
            12 -> createFactory()
            13 -> createFactory()
            else -> createFactory()
        }
    }
}
