/*
 * Shows a dialog whose whole layout is a WeekendView, hands it the NextWeekend passed in the
 * arguments under "end_weekend" along with a listener, and then makes it visible. The binding
 * exists only between onCreateView and onDestroyView.
 */
package app.tpsl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.base.ScopedFragment
import com.lannovia.app.databinding.FragmentDialogWeekendBinding
import app.model3.NextWeekend
import com.lannovia.app.R
import com.trading.battle.presentation.view.WeekendView

class WeekendDialogFragment : DialogFragment() {

    var binding: FragmentDialogWeekendBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root: View? = inflater.inflate(R.layout.fragment_dialog_weekend, container, false)
        if (root == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root must be a WeekendView or this cast throws; the same view serves as
        // both the binding's root and its weekendView.
        val weekendView = root as WeekendView
        binding = FragmentDialogWeekendBinding(weekendView, weekendView)
        return weekendView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set, and the cast throws if the key is
        // missing or holds another type.
        val arguments = requireArguments().getSerializable("end_weekend")
        val endWeekend = arguments as NextWeekend
        (binding ?: throw IllegalStateException("Required value was null.".toString())).also {
            (it.weekendView as WeekendView).setNextWeekend(endWeekend)
            (it.weekendView as WeekendView).setWeekendListener(ScopedFragment(this, 0))
            (it.weekendView as WeekendView).visibility = View.VISIBLE
        }
    }
}
