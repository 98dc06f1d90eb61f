package app.maintenance

import app.ads.restrictions.RestrictionState
import kotlinx.coroutines.flow.Flow

/**
 * Source of the maintenance screen: the restriction state of the maintenance window, once a
 * second while a window is upcoming or running (MaintenanceWatcher).
 */
interface MaintenanceRepository {
    fun watch(): Flow<RestrictionState?>

    /**
     * The same states, telling the user of the window's end (the app's restart) only as asked:
     * home checks with false.
     */
    fun checkMaintenance(notifyUser: Boolean): Flow<RestrictionState?>
}
