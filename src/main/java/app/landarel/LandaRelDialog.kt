package app.landarel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.signup.BaseDialogFragment
import com.lannovia.app.databinding.LandaRelDialogFragmentBinding
import javax.inject.Inject

/**
 * The referral-bonus dialog the home screen shows for a referral message ("type" argument): whose
 * referral completed and the bonus it brought. Both buttons close it. Its state (LandaRelViewModel's
 * landaRelState) is rendered by app.battle.flow.BattleCoroutineBlock (label 8, with the binding and
 * this dialog); app.battle.flow.UiStateObserver (branch 6) closes it on ReferralEmptyState.EMPTY.
 */
class LandaRelDialog : BaseDialogFragment() {

    companion object {
        const val DEFAULT_ID = 0
    }

    @Inject
    lateinit var localization: Localization

    var binding: LandaRelDialogFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LandaRelDialogFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = checkNotNull(binding)
        binding.btnOk.text = localization.translate(LocalizationKey.ok)
        binding.btnClose.setOnClickListener(DialogDismissListener(this, 0))
        binding.btnOk.setOnClickListener(DialogDismissListener(this, 1))
    }
}
