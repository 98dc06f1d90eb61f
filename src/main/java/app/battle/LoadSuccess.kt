package app.battle

/** The push parser under the names FCMService calls it by (see [BattleMessageParser]). */
object LoadSuccess {

    @JvmStatic
    fun parsePayload(messageEvent: String?, data: Map<String, Any?>): Any? = BattleMessageParser.lookup(messageEvent, data)

    @JvmStatic
    fun buildDestination(payload: Any?, messageEvent: String?) = BattleMessageParser.parse(payload, messageEvent)
}
