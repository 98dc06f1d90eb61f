/*
 * Two shared navigation values, ACTIVE and FINISHED, each created once when the class loads.
 */
package maintenance;

public final class MaintenanceStatus extends MaintenanceNavigation {
    public static final MaintenanceStatus ACTIVE;
    public static final MaintenanceStatus FINISHED;
    
    static {
        ACTIVE = new MaintenanceStatus();
        FINISHED = new MaintenanceStatus();
    }
}
