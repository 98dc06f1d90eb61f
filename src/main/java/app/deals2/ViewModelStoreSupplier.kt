/*
 * Returns the owner's ViewModelStore on each call; the lazy owner is created on the first call and
 * reused afterwards.
 */
package app.deals2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreSupplier(
    viewModelFactory: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    private val lazyViewModel = viewModelFactory

    override fun invoke(): ViewModelStore {
        return lazyViewModel.value.viewModelStore
    }
}
