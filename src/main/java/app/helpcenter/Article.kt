package app.helpcenter

/**
 * A help-centre article of one section, as HelpCenterRepository reads it.
 */
data class Article(
    @JvmField val id: Long,
    @JvmField val title: String?,
    @JvmField val body: String?,
    @JvmField val url: String?,
)
