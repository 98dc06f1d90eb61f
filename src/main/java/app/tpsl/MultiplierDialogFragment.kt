/*
 * Shows a list of multipliers in a dialog for the user to pick from. onCreateView inflates the
 * layout and wraps it in a binding around its RecyclerView. onViewCreated reads the current
 * multiplier and the list from the arguments and gives them to a ShopAdapter, with this fragment
 * as the adapter's item callback. onStart makes the dialog window transparent-backed and as wide
 * as its parent. The binding exists only between onCreateView and onDestroyView, so any code that
 * uses it must run inside that span.
 */
package app.tpsl

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deals.ItemCallback
import app.locale.ValueFetcher
import app.model3.Multipliers
import app.shop.ShopAdapter
import app.signup.BaseDialogFragment
import com.lannovia.app.R
import com.google.android.gms.internal.ads.a_2
import androidx.recyclerview.widget.DividerItemDecoration as DividerDecoration
import com.lannovia.app.databinding.MultiplierDialogFragmentBinding
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import javax.inject.Inject

class MultiplierDialogFragment : BaseDialogFragment(14), ItemCallback {
    /**
     * Filled by injection before use; MultiplierEventEmitter reads it from this fragment to
     * dispatch the chosen multiplier as an IndexedValue.
     */
    @Inject
    lateinit var emitTradeEventBus: ValueFetcher
    /**
     * Null outside the view's lifetime, so the fragment never keeps a destroyed view hierarchy
     * alive.
     */
    private var binding: MultiplierDialogFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.multiplier_dialog_fragment, container, false)
        // The layout root must be a LinearLayout, or the cast throws; a missing recyclerView child
        // throws NullPointerException naming the resource id.
        binding = MultiplierDialogFragmentBinding(view as LinearLayout, ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView) ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.recyclerView)}"))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here releases the views; after this point checkNotNull(binding)
        // would throw.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and its window can be null
        // too; both cases skip the window setup.
        dialog?.let {
            it.window?.let { window ->
                a_2.o(
                    Color.TRANSPARENT,
                    window
                )
            }
            // Full parent width, and height that follows the list's content.
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 when the key is absent, so this is null only when there are no
        // arguments at all.
        val currentMultiplier = arguments?.getInt("multiplier")
        // Casting a missing entry to the non-null Multipliers throws, so callers must always
        // supply list_values.
        val multipliers = arguments?.get("list_values") as Multipliers

        // Throws IllegalStateException if called without a live view; inside run, recyclerView
        // refers to the binding's property.
        checkNotNull(binding).run {
            val adapter = ShopAdapter(multipliers.list, this@MultiplierDialogFragment)
            // The adapter receives the current multiplier, which may be null, through its colors
            // property.
            adapter.colors = currentMultiplier
            (recyclerView as RecyclerView).apply {
                // Gives a vertical, scrolling list with one row per multiplier.
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = adapter
            }

            // Places a divider between rows of the vertical list.
            val decoration = DividerDecoration(requireContext(), RecyclerView.VERTICAL)
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.sk_line_divider_multiplier
            )
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            drawable?.let { decoration.setDrawable(it) }
            (recyclerView as RecyclerView).addItemDecoration(decoration)
            (recyclerView as RecyclerView).setHasFixedSize(true)
        }
    }
}
