package app.main

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import java.util.Objects

/**
 * A base activity that wires up the generated dependency-injection component, builds the
 * view-model factory from it and keeps the retained holder's creation extras in step
 * with the activity lifecycle.
 */
@Suppress("LiftReturnOrAssignment")
abstract class InjectableActivity: g.l_2(), gm.b_2 {
    var mContextAwareHelper: em.i_2? = null
    @Volatile
    var activityComponentManager: em.b_2? = null
    val viewModelStoreLock = Any()
    var saveViewModelStore = false

    init {
        // Added in init so the listener exists before onCreate makes the context available.
        addOnContextAvailableListener(g.k_2(this, 1))
    }

    final override fun a(): Any = componentManager().a()

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory()
        val factories = wo.e_2.p(this, dm.a_2::class.java).a()
        return dm.g_2(
            factories.a,
            Objects.requireNonNull(defaultViewModelProviderFactory),
            factories.b
        )
    }

    fun componentManager(): em.b_2 {
        // The volatile field lets this unlocked read see a complete manager, and the second check
        // under the lock creates it once.
        if (this.activityComponentManager == null) {
            synchronized(this.viewModelStoreLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = em.b_2(this)
                }
            }
        }

        return this.activityComponentManager!!
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a component-host application mContextAwareHelper stays null, and onDestroy then
        // does nothing.
        if (application is gm.b_2) {
            val retainedManager = componentManager().d
            val owner = retainedManager.a
            val holder: em.i_2 = ViewModelProvider(owner, dm.e_2(1, retainedManager, retainedManager.b))
                .get(em.d_2::class).c
            this.mContextAwareHelper = holder
            // Set only when empty. onDestroy clears the field, so each new activity instance
            // supplies its own extras.
            if (holder.a == null) {
                holder.a = this.defaultViewModelCreationExtras
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        val holder: em.i_2? = this@InjectableActivity.mContextAwareHelper
        if (holder != null) {
            // Cleared so the retained holder keeps no extras from this destroyed activity.
            holder.a = null
        }
    }
}
