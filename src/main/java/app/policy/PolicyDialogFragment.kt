/*
 * Shows the localized confidentiality policy page as a full-screen dialog. The view binding exists
 * only between onCreateView and onDestroyView. onViewCreated sets the title, hides the spinner,
 * wires the close button to dismiss and loads the policy page in a JavaScript-enabled WebView.
 */
package app.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.signup.BaseDialogFragment
import com.lannovia.app.databinding.CommonConfidentialityFragmentBinding
import com.lannovia.app.R
import com.trading.battle.presentation.common.confidentiality.ConfidentialityViewModel
import javax.inject.Inject

class PolicyDialogFragment : BaseDialogFragment() {

    private val viewModel by viewModels<ConfidentialityViewModel>()
    var binding: CommonConfidentialityFragmentBinding? = null

    /**
     * Must be set before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var localization: Localization

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CommonConfidentialityFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept reachable from the fragment while
        // the fragment itself stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // checkNotNull throws IllegalStateException if this runs outside the window in which
        // binding is set.
        checkNotNull(binding).apply {
            tvTitle.text = localization.translate(
                LocalizationKey.confidentiality_title
            )

            pbLoading.visibility = View.GONE

            btnClose.setOnClickListener {
                dismiss()
            }

            webView.settings.javaScriptEnabled = true
            webView.loadUrl(app.net.ServerSettings.httpUrl("https://app.example/policy.html"))
        }
    }
}
