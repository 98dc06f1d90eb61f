/*
 * Small function objects that one view-model lazy wires together. The owner supplier yields the
 * fragment, and the provider adapts it to a ViewModelStoreOwner. The store, extras and factory
 * suppliers read that owner through a shared Lazy, so it is resolved on first use and reused after
 * that.
 */
package app.update.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// The pieces of the update dialog's view-model lazy (UpdateAppDialogFragment.viewModel): the owner
// is the dialog itself; store, extras and factory are the owner's (the factory the dialog's Hilt one).

internal class DialogOwnerSupplier(private val fragment: Fragment, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

internal class DialogOwnerProvider(@Suppress("UNUSED_PARAMETER") kind: Int, private val owner: () -> Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner()
}

internal class DialogStoreSupplier(private val owner: Lazy<ViewModelStoreOwner>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> ViewModelStore {
    /**
     * Reading owner.value here first triggers the Lazy; the store belongs to the owner.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}

internal class DialogExtrasFactory(private val owner: Lazy<ViewModelStoreOwner>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> CreationExtras {
    /**
     * An owner without a default factory gets CreationExtras.Empty, so no default extras reach the
     * view model.
     */
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}

internal class DialogFactorySupplier(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : () -> ViewModelProvider.Factory {
    /**
     * Falls back to the fragment's own default factory when the owner supplies none.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
