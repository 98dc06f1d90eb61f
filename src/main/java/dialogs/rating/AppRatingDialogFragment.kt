/*
 * Shows a full-width rating dialog that cannot be cancelled, with its texts taken from
 * Localization. When the view is created, it records on the view model's scope that the prompt was
 * opened. The estimate button stores that the user rated and requests a review flow from the
 * store's review API. The close button only dismisses the dialog. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package dialogs.rating

import com.trading.battle.presentation.home.dialogs.rating.AppRatingViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.signup.BaseDialogFragment
import com.lannovia.app.databinding.AppRatingDialogFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.analytics.Localization
import app.analytics.LocalizationKey

@AndroidEntryPoint
class AppRatingDialogFragment : BaseDialogFragment() {

    private var _binding: AppRatingDialogFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null at those
     * times.
     */
    private val binding get() = requireNotNull(_binding)

    private val viewModel by viewModels<AppRatingViewModel>()

    @Inject
    lateinit var localization: Localization

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AppRatingDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view reference so the binding does not outlive the dialog's view.
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            window?.let { com.google.android.gms.internal.ads.a_2.o(INITIAL_VALUE, it) }
            // The width fills the screen and the height wraps the content. Because the dialog
            // cannot be cancelled, back presses and outside taps do not close it.
            window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            setCancelable(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            btnEstimate.text = localization.translate(LocalizationKey.app_rating_estimate)
            tvSetupStar.text = localization.translate(LocalizationKey.app_rating_setup_star)
            tvDescription.text = localization.translate(LocalizationKey.app_rating_desc)
        }

        viewModel.apply {
            // Writes the current time as the last prompt opening, on IO. It is launched in
            // viewModelScope, so the write is not tied to the view's lifetime.
            viewModelScope.launch { startRating() }
        }

        binding.apply {
            btnClose.setOnClickListener { dismiss() }
            btnEstimate.setOnClickListener {
                viewModel.launchInAppReview(requireActivity(), rating.rating)
            }
        }
    }

    private companion object {
        const val INITIAL_VALUE = 0
    }
}

/**
 * The estimate button: the estimate is stored (launchRating), and the store's in-app review flow
 * opens over the activity, as the main screen's review event opens it; a failed request is ignored.
 */
private fun AppRatingViewModel.launchInAppReview(activity: android.app.Activity, @Suppress("UNUSED_PARAMETER") rating: Float) {
    // This flag write on IO is fire-and-forget and runs alongside the review request rather than
    // before it.
    viewModelScope.launch { launchRating() }
    val manager = com.google.android.play.core.review.ReviewManagerFactory.create(activity)
    manager.requestReviewFlow().addOnCompleteListener { task ->
        if (task.isSuccessful) {
            manager.launchReviewFlow(activity, task.result)
        }
    }
}
