package payload

import java.io.Serializable

/** A push message's link: the main screen opens [url]. */
data class LinkAction(val url: String) : Serializable
