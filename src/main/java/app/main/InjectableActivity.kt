/*
 * Gives the subclass its dependency-injected fields and view-model factory from one lazily created
 * ActivityComponentManager. Injection and the factory both reach that manager through
 * componentManager(), so it is built on first use. When the application is a
 * GeneratedComponentManager, onCreate keeps the manager's SavedStateHandleHolder, and onDestroy
 * clears it.
 */
package app.main

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.trading.battle.presentation.main.MainActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.util.Objects

/**
 * A base activity that wires up the generated dependency-injection component, builds the
 * view-model factory from it and keeps the retained holder's creation extras in step
 * with the activity lifecycle.
 */
@Suppress("LiftReturnOrAssignment")
abstract class InjectableActivity: FragmentActivity(), GeneratedComponentManagerHolder {
    var mContextAwareHelper: SavedStateHandleHolder? = null
    @Volatile
    var activityComponentManager: ActivityComponentManager? = null
    val viewModelStoreLock = Any()
    var saveViewModelStore = false

    init {
        // inject() runs from the context-available callback; the injected flag keeps a repeated
        // callback from injecting twice.
        addOnContextAvailableListener { inject() }
    }

    private var injected = false

    // Sets MainActivity's @Inject fields from the activity component, once.
    protected open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as BaseActivityComponent).injectMainActivity(this as MainActivity)
        }
    }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultViewModelProviderFactory = super.defaultViewModelProviderFactory
        return DefaultViewModelFactories.getActivityFactory(
            this,
            Objects.requireNonNull(defaultViewModelProviderFactory)
        )
    }

    override fun componentManager(): ActivityComponentManager {
        // Double-checked creation: @Volatile makes the manager one thread creates visible to the
        // others, and the lock keeps two threads from each creating one.
        if (this.activityComponentManager == null) {
            synchronized(this.viewModelStoreLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = ActivityComponentManager(this)
                }
            }
        }

        return this.activityComponentManager!!
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder: SavedStateHandleHolder = componentManager().savedStateHandleHolder
            this.mContextAwareHelper = holder
            // Only an invalid holder receives the default creation extras; a valid holder keeps
            // the extras it already has.
            if (holder.isInvalid) {
                holder.setExtras(this.defaultViewModelCreationExtras)
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The holder stays null when the application is not a GeneratedComponentManager, so there
        // is nothing to clear.
        val holder: SavedStateHandleHolder? = this@InjectableActivity.mContextAwareHelper
        if (holder != null) {
            holder.clear()
        }
    }
}
