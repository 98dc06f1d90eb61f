package maintenance;

/**
 * Where the maintenance screen goes next: MaintenanceStatus.ACTIVE or MaintenanceStatus.FINISHED.
 */
public abstract class MaintenanceNavigation {
}
