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
import com.facebook.e_2
import com.lannovia.app.R
import com.trading.battle.presentation.common.confidentiality.ConfidentialityViewModel
import javax.inject.Inject

class PolicyDialogFragment : BaseDialogFragment() {

    private val viewModel by viewModels<ConfidentialityViewModel>()
    var binding: e_2? = null

    @Inject
    lateinit var localization: Localization

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it is in onCreate and
        // not later.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = e_2.e(inflater, container)
        this.binding = binding
        return binding.a as LinearLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it keeps the destroyed view tree from being held while the fragment outlives
        // its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only valid between onCreateView and onDestroyView; outside that window checkNotNull
        // throws.
        checkNotNull(binding).apply {
            (d as TextView).text = localization.translate(
                LocalizationKey.confidentiality_title
            )

            (c as ProgressBar).visibility = View.GONE

            (b as ImageButton).setOnClickListener {
                // dismiss removes the dialog and this fragment together.
                dismiss()
            }

            (e as WebView).settings.javaScriptEnabled = true
            (e as WebView).loadUrl("https://app.example/policy.html")
        }
    }
}
