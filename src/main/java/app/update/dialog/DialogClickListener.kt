package app.update.dialog

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.trading.battle.presentation.update.UpdateAppViewModel

/** The update dialog's buttons: kind 0 the close button, 1 the done button. */
class DialogClickListener(
    private val fragment: UpdateAppDialogFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = ViewModelProvider(fragment)[UpdateAppViewModel::class.java]
        if (kind == 0) viewModel.onCloseClick() else viewModel.onDoneClick()
    }
}
