/*
 * Shows a non-cancelable tournament-win dialog for a DomainRate passed under the "event" argument
 * key. onCreate reads that argument, onCreateView inflates the binding, and onViewCreated picks
 * the title from the tournament subtype and fills in the position and reward. onStart then styles
 * the window. The binding exists only between onCreateView and onDestroyView. show adds the
 * fragment under its own fixed tag and logs a failure instead of throwing it.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.signup.BaseDialogFragment
import com.lannovia.app.databinding.TournamentWinBinding
import app.model3.DomainRate
import app.model3.GlobalTournament
import app.model3.MonthTournament
import app.model3.WeekTournament
import javax.inject.Inject
import app.analytics.Localization
import app.analytics.LocalizationKey

class TournamentWinDialog : BaseDialogFragment() {
	companion object {
		const val DEFAULT_INDEX = 0
	}

	@Inject lateinit var localization: Localization

	private var binding : TournamentWinBinding? = null
	private lateinit var event : DomainRate

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Fails at once if the "event" argument is absent or of another type, because every later
		// step reads event.
		event = requireArguments().getSerializable("event") as DomainRate
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = TournamentWinBinding.inflate(inflater, container, false).also { binding = it }.root

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onStart() {
		super.onStart()
		dialog?.apply {
			window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
			window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			setCancelable(false)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val messageID = when (event.domain) {
			is GlobalTournament -> localization.translate(LocalizationKey.tournament_dialog_win)
			is MonthTournament -> localization.translate(LocalizationKey.tournament_dialog_win_mouth)
			is WeekTournament -> localization.translate(LocalizationKey.tournament_dialog_win_week)
			else -> throw NoWhenBranchMatchedException()
		}

		checkNotNull(binding).apply {
			if (event.domain is WeekTournament) {
				tvRewardTicket.isVisible = true
				ivTicket.isVisible = true
			}

			// An amount under 1.0, e.g. 0.5, hides the money views. A weekly win then shows the
			// ticket-only subtitle in their place.
			if (event.amount < 1.0) {
				if (event.domain is WeekTournament) {
					tvSubtitle.isVisible = true
					tvSubtitle.text = localization.translate(LocalizationKey.merge_balance_win_only_ticket)
				}
				tvReward.isGone = true
				ivMoney.isGone = true
			}

			tvTitle.text = messageID

			// count is shown one higher, so a count of 0 displays "# 1". toInt truncates the
			// reward, so 12.9 shows "+ 12".
			tvPosition.text = "# ${event.count + 1}"
			tvReward.text = "+ ${event.amount.toInt()}"

			btnClose.setOnClickListener { dismiss() }
			btnConfirm.text = localization.translate(LocalizationKey.ok)
			btnConfirm.setOnClickListener { dismiss() }
		}
	}

	override fun show(manager: FragmentManager, tag: String?) {
		kotlin.runCatching {
			// The tag argument is ignored. Allowing state loss keeps a call made after the state
			// has been saved from throwing.
			manager.beginTransaction().add(this, "WonTournament").commitAllowingStateLoss()
		}.exceptionOrNull()?.let { timber.log.Timber.e(it) }
	}
}
