package callbacks

/** An action run once something completes, e.g. a tapped link (app.analytics.ClickableLinkSpan). */
fun interface OnCompleteAction {
    fun invoke()
}
