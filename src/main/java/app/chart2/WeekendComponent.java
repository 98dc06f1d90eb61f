package app.chart2;

/**
 * Entry point through which a WeekendView reaches the app's singleton component (for its
 * Localization).
 */
public interface WeekendComponent {
}
