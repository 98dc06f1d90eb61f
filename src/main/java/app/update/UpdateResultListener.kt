package app.update

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * The update manager's answer to the dialog's check: a successful answer's info is kept on the
 * manager (StartUpdate reads it) and handed to [onResult]; a failed check hands it null.
 */
class UpdateResultListener(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val manager: UpdateManager,
    private val onResult: (AppUpdateInfo?) -> Unit
) : OnCompleteListener<AppUpdateInfo> {

    override fun onComplete(task: Task<AppUpdateInfo>) {
        val info = if (task.isSuccessful) task.result else null
        manager.appUpdateInfo = info
        onResult(info)
    }
}
