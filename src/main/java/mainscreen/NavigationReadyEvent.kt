package mainscreen

/** Sent on the main screen's events before it navigates to the first screen. */
object NavigationReadyEvent : app.main.ViewEvent()
