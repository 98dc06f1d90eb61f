/*
 * Gson uses this adapter for every LocalDateTime field once it is registered for that type.
 */
package com.trading.battle.common.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalDateTime

/**
 * Reads a LocalDateTime from its ISO-8601 text, e.g. "2024-05-01T10:00:00".
 */
class LocalDateTimeDeserializer : JsonDeserializer<LocalDateTime> {
    /**
     * A JSON null, a non-string value or text without a time part throws here instead of giving
     * null.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDateTime =
        LocalDateTime.parse(json.asString)
}
