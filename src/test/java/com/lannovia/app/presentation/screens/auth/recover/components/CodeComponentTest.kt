package com.lannovia.app.presentation.screens.auth.recover.components

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.focus.FocusRequester
import org.junit.Assert.assertEquals
import org.junit.Test

/** The code boxes' input rule (CodeComponent's onDigitChanged; no Compose test library here to type into the boxes). */
class CodeComponentTest {
    @Test
    fun aDigitTypedIntoAFilledBoxReplacesItsDigit() {
        val codes = mutableStateListOf("1", "2", "3", "4", "5", "6")
        var entered: String? = null
        val onDigitChanged = Class.forName("com.lannovia.app.presentation.screens.auth.recover.components.CodeComponentKt")
            .declaredMethods.single { it.name == "onDigitChanged" }.apply { isAccessible = true }
        // The last box holds 6; typing 7 after it, its field reports "67".
        onDigitChanged.invoke(null, codes, 5, 6, List(6) { FocusRequester() }, { code: String -> entered = code }, null, "67")
        assertEquals("123457", codes.joinToString(""))
        assertEquals("123457", entered)
    }
}
