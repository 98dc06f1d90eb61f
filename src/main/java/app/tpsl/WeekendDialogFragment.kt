package app.tpsl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.w_2
import app.base.ScopedFragment
import app.core3.TaskHolder
import app.model3.NextWeekend
import com.lannovia.app.R
import com.trading.battle.presentation.view.WeekendView

class WeekendDialogFragment : w_2() {

    var binding: TaskHolder? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root: View? = inflater.inflate(R.layout.fragment_dialog_weekend, container, false)
        if (root == null) {
            throw NullPointerException("rootView")
        }
        val weekendView = root as WeekendView
        binding = TaskHolder(weekendView, weekendView, 23)
        return weekendView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments().getSerializable("end_weekend")
        val endWeekend = arguments as NextWeekend
        (binding ?: throw IllegalStateException("Required value was null.".toString())).also {
            (it.secondary as WeekendView).setNextWeekend(endWeekend)
            (it.secondary as WeekendView).setWeekendListener(ScopedFragment(this, 0))
            (it.secondary as WeekendView).visibility = View.VISIBLE
        }
    }
}
