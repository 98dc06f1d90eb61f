package app.net

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ServerSettingsTest {
    @After
    fun tearDown() {
        System.clearProperty("game.server.http")
    }

    @Test
    fun aFixedHostIsReplacedByTheGameServerAndThePathKept() {
        System.setProperty("game.server.http", "http://127.0.0.1:6000/")
        assertEquals("http://127.0.0.1:6000/api/v2/", ServerSettings.httpUrl("https://support.example/api/v2/"))
        assertEquals("http://127.0.0.1:6000/api/v1/", ServerSettings.httpUrl("http://203.0.113.10/api/v1/"))
    }

    @Test
    fun withoutASettingTheServerIsThisMachine() {
        assertEquals("http://127.0.0.1:50052/api/v2/x?a=1", ServerSettings.httpUrl("https://support.example/api/v2/x?a=1"))
    }
}
