package app.helpcenter

import java.io.Serializable

/**
 * A help-centre section as the sections list shows it and the articles screen gets it (saved
 * state "section").
 */
data class Section(
    @JvmField val id: Long,
    @JvmField val title: String?,
) : Serializable
