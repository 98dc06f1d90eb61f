/*
 * Reads the changelog for the stored locale, falling back to English, and appends each entry whose
 * digits-only version is at most the installed version to the caller's results list. For each such
 * entry it appends the version key, then the body lines.
 */
package retry2

class NoticeVersionFilter constructor(
    private val noticeSource: ChangelogLoader,
    private val versionText: String,
    private val results: MutableList<String>,
    private val limit: Int
    ) {
    suspend fun filter(): Any {
        // Any failure reading the locale's changelog falls back to "en", not just a missing
        // translation.
        val changelogMapTmp = try {
            noticeSource.readChangelog(
                noticeSource.localPreferences.getLocale()
            )
        } catch (e: Throwable) {
            noticeSource.readChangelog("en")
        }
        // Only the digits are kept, so "1.2.10" becomes 1210. Text with no digits makes toInt
        // throw NumberFormatException.
        val installedVersionNumber: Int = versionText
            .filter { it.isDigit() }
            .toInt()
        var counter = 0
        for ((versionNumberTmp, body) in changelogMapTmp) {
            counter++
            val versionNumber = versionNumberTmp.filter { it.isDigit() }
                .toInt()
            if (installedVersionNumber >= versionNumber) {
                results.apply {
                    add(versionNumberTmp)
                    addAll(body.split("\n"))
                }
            }
            // Stop once the requested number of entries has been visited.
            if (limit != 0 && counter == limit) return results
        }
        return Unit
    }
}
