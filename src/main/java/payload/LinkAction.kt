package payload

import java.io.Serializable

/** A push message's link, sent on the main screen's events (OpenPushTargetTask). */
data class LinkAction(val url: String) : app.main.ViewEvent(), Serializable
