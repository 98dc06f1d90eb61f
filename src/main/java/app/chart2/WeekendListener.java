package app.chart2;

/**
 * The owner a WeekendView tells when its weekend countdown ends (ScopedFragment: the dialog or
 * the currency list that shows the view). CountdownTicker reads it back from the view.
 */
public interface WeekendListener {
}
