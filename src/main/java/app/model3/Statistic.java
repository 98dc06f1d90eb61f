/*
 * The abstract app state that statistic states such as PositionChanged extend.
 */
package app.model3;

public abstract class Statistic extends AppState {
}
