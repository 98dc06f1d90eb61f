// Stand-in for: the game's servers, the HTTP part (the help center that app/config/ZendeskApi reads,
// the policy page the app's web views show, and the partner API, which answers nothing). Part of the server stand-in, see GameServer.
package gameserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class HelpCenter private constructor(private val server: HttpServer) {

    val port: Int get() = server.address.port

    fun stop() = server.stop(0)

    companion object {
        private val sections = listOf(1L to "Getting started", 2L to "Tournaments", 3L to "Deals")
        private val articles = mapOf(
            1L to listOf("How to play" to "Open a deal, watch the rate, close it with a profit."),
            2L to listOf("Joining a tournament" to "Pick a tournament and join it: your deals there count for its table."),
            3L to listOf("Take profit and stop loss" to "A deal closes by itself when the rate reaches either level."),
        )

        private val sectionsPath = Regex("/api/v2/help_center/([^/]+)/categories/[^/]+/sections")
        private val articlesPath = Regex("/api/v2/help_center/([^/]+)/sections/(\\d+)/articles")
        // the achievements file in each language (retry2/AchievementsRepository): one category holding the
        // achievements the server lists, each id being the server's message code
        private val achievementsPath = Regex("/translations/achievements-[A-Za-z_-]+\\.json")
        private const val ACHIEVEMENTS_FILE = "[{\"category\":\"Trading\",\"achievements\":[" +
            "{\"id\":\"FIRST_STEPS\",\"title\":\"First steps\",\"description\":\"Open your first deal\",\"reward\":100,\"icon\":\"\"}," +
            "{\"id\":\"REGULAR\",\"title\":\"Regular\",\"description\":\"Open ten deals\",\"reward\":500,\"icon\":\"\"}]}]"
        // the downloaded string tables (app/locale/LocaleUpdater): German holds the settings screen's texts, the
        // app's bundled English fills the rest; other languages are not stored (the file store's plain "not found")
        private val stringsPath = Regex("/[^/]+/translations/strings-[A-Za-z_-]+\\.json")
        private const val STRINGS_DE = "{\"settings_title\":\"Einstellungen\",\"settings_language\":\"Sprache\"," +
            "\"settings_notifications_title\":\"Benachrichtigungen\",\"settings_notifications_open_trade\":\"Offene Geschäfte\"}"

        // the policy page (app/policy PolicyFragment and PolicyDialogFragment load it in their web view)
        private const val POLICY_PAGE = "<html><body><h1>Privacy policy</h1>" +
            "<p>The game keeps your account, your deals and your tournaments to run the game.</p></body></html>"

        @JvmStatic
        fun start(port: Int): HelpCenter {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            server.createContext("/") { exchange -> exchange.use { answer(it) } }
            server.start()
            return HelpCenter(server)
        }

        private fun answer(exchange: HttpExchange) {
            val path = exchange.requestURI.path
            val body = when {
                exchange.requestMethod != "GET" -> null
                sectionsPath.matches(path) ->
                    sections.joinToString(",", "{\"sections\":[", "]}") { (id, name) -> "{\"id\":$id,\"name\":${json(name)}}" }
                articlesPath.matches(path) -> {
                    val section = articlesPath.matchEntire(path)!!.groupValues[2].toLong()
                    articles[section].orEmpty().withIndex().joinToString(",", "{\"articles\":[", "]}") { (i, a) ->
                        "{\"id\":${section * 100 + i},\"title\":${json(a.first)},\"body\":${json(a.second)}}"
                    }
                }
                achievementsPath.matches(path) -> ACHIEVEMENTS_FILE
                path == "/policy.html" -> POLICY_PAGE
                stringsPath.matches(path) -> if (path.endsWith("strings-de.json")) STRINGS_DE else null
                else -> null
            }
            val notFound = if (stringsPath.matches(path)) "No such object" else "{\"error\":\"not found\"}"
            val bytes = (body ?: notFound).toByteArray()
            exchange.responseHeaders.add("Content-Type", if (path.endsWith(".html")) "text/html" else "application/json")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }

        private fun json(s: String) = "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
    }
}
