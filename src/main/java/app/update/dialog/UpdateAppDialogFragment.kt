/*
 * Shows the outcome of an app update check in a dialog and runs the Play in-app update calls that
 * the view model asks for. onCreateView fills a view holder that lives until onDestroyView, and
 * onViewCreated wires the title and both buttons, then starts two collectors on the view
 * lifecycle. The state collector sets the spinner, texts, close button and cancellability from the
 * view model's state. The event collector checks for an update through UpdateManager, starts an
 * immediate update, opens the store page or dismisses, depending on the event.
 */
package app.update.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import ads.protocol.DurationUtils
import app.ads2.AdWebBarHelper
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.update.dialog.DialogExtrasFactory as ViewModelExtrasFactory
import app.update.dialog.DialogFactorySupplier as ViewModelProviderFactory
import app.update.dialog.DialogStoreSupplier as ViewModelStoreSupplier
import timber.log.Timber
import app.signup.BaseDialogFragment
import app.update.dialog.DialogOwnerSupplier as FragmentSupplier
import app.update.dialog.DialogOwnerProvider as LazyProvider
import app.update.UpdateManager
import com.lannovia.app.R
import com.google.android.gms.tasks.Task
import com.trading.battle.presentation.update.UpdateAppViewModel
import app.update.UpdateResultListener as CompleteListener
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

/**
 * Dialog that shows the result of an app update check and lets the user start the update or close
 * the dialog.
 */
// UpdateAppDialogBase (this package) is its Hilt base: it injects the fields below.
class UpdateAppDialogFragment : UpdateAppDialogBase() {
    /**
     * Non-null only from onCreateView to onDestroyView; onViewCreated and the state collector read
     * it with checkNotNull, so a read outside that window fails at once.
     */
    private var binding: AdWebBarHelper? = null
    /**
     * Reading either lateinit field before it is set throws UninitializedPropertyAccessException,
     * and onViewCreated reads both.
     */
    lateinit var localization: Localization
    lateinit var updateManager: UpdateManager

    /**
     * The store, extras and factory suppliers share one lazy owner value, so that owner is
     * resolved at most once and only on the first read of viewModel.
     */
    private val viewModel: UpdateAppViewModel by run {
        val fragmentSupplier = FragmentSupplier(this, 12)
        val lazyViewModel = lazy(LazyProvider(13, fragmentSupplier))
        createViewModelLazy(
            UpdateAppViewModel::class,
            ViewModelStoreSupplier(lazyViewModel, 11),
            ViewModelExtrasFactory(lazyViewModel, 11),
            ViewModelProviderFactory(this, lazyViewModel, 11),
        )
    }

    /**
     * Inflates without attaching to the container, then looks up each required child; a missing id
     * throws NullPointerException naming that id's resource, so a layout change fails here rather
     * than at a later cast.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.update_app_dialog_fragment, container, false)
        val barrier = ViewBindings.findChildViewById<Barrier>(view, R.id.brContent)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.brContent))
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.btnClose)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnClose))
        val button = ViewBindings.findChildViewById<Button>(view, R.id.btnDone)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnDone))
        val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.container))
        val imageView2 = ViewBindings.findChildViewById<ImageView>(view, R.id.ivLogo)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivLogo))
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pbLoading)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pbLoading))
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.tvDescription)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvDescription))
        val textView2 = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle))
        // The layout's root must be a FrameLayout; any other root throws ClassCastException here.
        val root = view as FrameLayout
        // The getters at the end of the file read these views back through the holder's own field
        // names, which depend on this argument order, so reordering would pair a view with the
        // wrong cast.
        binding = AdWebBarHelper(root, barrier, imageView, button, constraintLayout, imageView2, progressBar, textView, textView2, 9)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment keeps no views of a destroyed hierarchy once the
        // view is gone.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val currentDialog = dialog
        if (currentDialog != null) {
            val window = currentDialog.window
            if (window != null) {
                com.google.android.gms.internal.ads.a_2.o(0, window)
            }
            // Runs on every start because the dialog and its window exist by then; the window
            // spans the full width and wraps its content's height.
            currentDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The dialog follows the fragment's flag, which starts non-cancellable; the state
            // collector below turns cancelling back on unless an update is required.
            currentDialog.setCancelable(isCancelable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = checkNotNull(binding)
        (viewBinding.tvTitle as TextView).text = localization.translate(LocalizationKey.update_title)
        (viewBinding.btnClose as ImageView).setOnClickListener(DialogClickListener(this, 0))
        (viewBinding.btnDone as Button).setOnClickListener(DialogClickListener(this, 1))
        isCancelable = false

        // launchWhenStarted pauses collection while the view lifecycle is below STARTED and
        // cancels it when that lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                val stateBinding = checkNotNull(binding)
                (stateBinding.pbLoading as ProgressBar).visibility =
                    if (!state.isLoading) View.INVISIBLE else View.VISIBLE
                // The spinner turns INVISIBLE and keeps its space, while the description and done
                // button turn GONE; for example, isLoading true shows the spinner and hides both,
                // and false does the reverse.
                val showContent = !state.isLoading
                (stateBinding.tvDescription as TextView).visibility = if (showContent) View.VISIBLE else View.GONE
                (stateBinding.btnDone as Button).visibility = if (showContent) View.VISIBLE else View.GONE
                // Checked in priority order: required wins over available, and both win over
                // failed, so a state with required and available both true shows the required text
                // while the button, which reads only isUpdateAvailable, still shows the start
                // label.
                val descriptionKey = when {
                    state.isUpdateRequired -> LocalizationKey.update_required
                    state.isUpdateAvailable -> LocalizationKey.update_available
                    state.isUpdateFailed -> LocalizationKey.update_failed
                    else -> LocalizationKey.update_up_to_date
                }
                val buttonKey = if (state.isUpdateAvailable) LocalizationKey.update_start else LocalizationKey.update_ok
                (stateBinding.tvDescription as TextView).text = localization.translate(descriptionKey)
                (stateBinding.btnDone as Button).text = localization.translate(buttonKey)
                // A required update cannot be closed or cancelled
                (stateBinding.btnClose as ImageView).visibility =
                    if (state.isUpdateRequired) View.GONE else View.VISIBLE
                // Kept in step with the close button: cancelling is allowed exactly when the close
                // button is shown.
                isCancelable = !state.isUpdateRequired
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.events.collect { event ->
                when (event) {
                    // Creates the Play update manager from UpdateManager's context and stores it
                    // there, because StartUpdate reads it back later; the update info arrives
                    // asynchronously, and its task's completion goes to a listener built with
                    // viewModel.onUpdateResult.
                    UpdateEvent.CheckUpdate -> {
                        val manager = updateManager
                        val onUpdateResult = viewModel::onUpdateResult
                        try {
                            val appUpdateManager = AppUpdateManagerFactory.create(manager.context)
                            manager.appUpdateManager = appUpdateManager
                            val task: Task<com.google.android.play.core.appupdate.AppUpdateInfo> = appUpdateManager!!.appUpdateInfo
                            task.addOnCompleteListener(CompleteListener(1, manager, onUpdateResult))
                        } catch (e: Exception) {
                            // A failure to create the manager or request the info still reports
                            // null to the view model before logging, so the view model gets a
                            // result even then.
                            onUpdateResult(null)
                            Timber.e(e)
                        }
                    }
                    UpdateEvent.StartUpdate -> {
                        val manager = updateManager
                        val onError = DialogStateUpdate.ERROR_HANDLER
                        // Does nothing unless CheckUpdate has stored a manager and UpdateManager
                        // holds update info; in either missing case the event is dropped without a
                        // state change.
                        if (manager.appUpdateManager != null) {
                            val appUpdateInfo = manager.appUpdateInfo
                            if (appUpdateInfo != null) {
                                try {
                                    // Only an Activity context can start the flow; any other
                                    // context throws ClassCastException, which the catch below
                                    // treats like any other failure.
                                    val activity = manager.context as Activity
                                    val options = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                                    // Each update info can start the update flow only once (the
                                    // manager's own rule); the result comes back with request code 10.
                                    manager.appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo, activity, options, 10)
                                } catch (e: Exception) {
                                    // ERROR_HANDLER ignores the error, so a failed start leaves
                                    // the dialog state as it was.
                                    onError(e)
                                }
                            }
                        }
                    }
                    UpdateEvent.OpenStore -> openUrl("https://play.google.com/store/apps/details?id=com.example.app")
                    UpdateEvent.Dismiss -> dismiss()
                    else -> Unit
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

// The names this file reads: the store page opened from the dialog, the views of its holder
// (AdWebBarHelper kind 9, filled in onCreateView's order) and the fields of its state.
private fun BaseDialogFragment.openUrl(url: String) = DurationUtils.openUrl(this, url)
private val app.ads2.AdWebBarHelper.tvTitle get() = goToBrowserButton
private val app.ads2.AdWebBarHelper.btnClose get() = webView
private val app.ads2.AdWebBarHelper.btnDone get() = owner
private val app.ads2.AdWebBarHelper.pbLoading get() = name
private val app.ads2.AdWebBarHelper.tvDescription get() = cache
/**
 * Each of these getters casts the collected state to UpdateAppState, so any other value, null
 * included, throws ClassCastException inside the state collector.
 */
private val Any?.isLoading get() = (this as UpdateAppState).isLoading
private val Any?.isUpdateRequired get() = (this as UpdateAppState).isUpdateRequired
private val Any?.isUpdateAvailable get() = (this as UpdateAppState).isUpdateAvailable
private val Any?.isUpdateFailed get() = (this as UpdateAppState).isUpdateFailed
