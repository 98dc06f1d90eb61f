package app.ui2

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.p_2
import app.tournament.TournamentFragment
import app.tournament.ShowTournament
import app.tournament.TournamentAction
import com.scichart.charting.visuals.renderableSeries.FastLineRenderableSeries as LineSeries
import com.trading.battle.presentation.view.ChartView2
import dispatch.DispatchRunnable
import java.io.File
import java.util.Collections

// kind 0 builds the preferences file, 1 animates a transition to start,
// 2 opens a tournament, 3 and the rest add a series to the chart.
class DeferredAction(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : () -> Any {

    fun dispatch() {
        when (kind) {
            1 -> {
                // Priority 2 is Log.VERBOSE, which matches the Log.v call below.
                if (Log.isLoggable("FragmentManager", 2)) Log.v("FragmentManager", "Animating to start")
                val op = target as p_2
                val anim = op.f
                // Throws NullPointerException if op.q is null, before any animation starts.
                val fragment = op.q!!
                val viewGroup = payload as ViewGroup
                anim.d(DispatchRunnable(3, op, viewGroup), fragment)
            }

            // 2, 3 and the rest stand in src/main/java/app/ui2/DeferredAction.kt.
        }
    }

    /**
     * Only kind 0 yields a value, a File; every other kind runs dispatch and returns Unit.
     */
    override operator fun invoke(): Any {
        when (kind) {
            // For the name "settings" this gives filesDir/datastore/settings.preferences_pb.
            0 -> return File(
                (target as Context).applicationContext.filesDir,
                "datastore/" + ((payload as DataStoreDelegate).name + ".preferences_pb")
            )
            else -> dispatch() // as in src/main/java/app/ui2/DeferredAction.kt
        }
        return Unit
    }
}
