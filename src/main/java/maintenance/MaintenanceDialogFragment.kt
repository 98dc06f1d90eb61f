/*
 * Inflates a new view binding for each view lifetime and drops it when the view goes. Once the
 * view exists, it registers the back-press callback and wires the done and close buttons to one
 * listener class, told apart by kind 0 and 1. It then starts the state and navigation observers.
 */
package maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.Localization
import app.signup.BaseDialogFragment
import com.lannovia.app.databinding.MaintenanceDialogFragmentBinding
import com.trading.battle.presentation.maintenance.MaintenanceViewModel
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The maintenance screen: a dismissible warning before a maintenance window, a blocking countdown
 * while it runs. MaintenanceFlowCollector renders the view model's state and follows its
 * navigation.
 */
class MaintenanceDialogFragment : BaseDialogFragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: MaintenanceDialogFragmentBinding? = null

    @Inject
    lateinit var localization: Localization

    /** Start and end of the window in the warning text. */
    val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")

    /**
     * Holds the Lazy delegate; the fragment-scoped view model is created on first access of its
     * value.
     */
    @JvmField
    val viewModel = viewModels<MaintenanceViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MaintenanceDialogFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so this releases the destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed with the view and added again for
        // a new one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = MaintenanceStateUpdater.IGNORE_BACK_PRESS)
        val binding = checkNotNull(binding)
        binding.btnDone.setOnClickListener(MaintenanceClickListener(this, 0))
        binding.btnClose.setOnClickListener(MaintenanceClickListener(this, 1))
        // Separate coroutines let state and navigation be collected at the same time; the view
        // lifecycle scope cancels both when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { MaintenanceStateObserver(this@MaintenanceDialogFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch { MaintenanceNavigationObserver(this@MaintenanceDialogFragment).observe() }
    }
}
