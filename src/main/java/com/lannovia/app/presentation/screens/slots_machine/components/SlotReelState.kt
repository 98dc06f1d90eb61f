/*
 * Holds a reel's scroll position as an item index plus a pixel offset, both as Compose state.
 */
package com.lannovia.app.presentation.screens.slots_machine.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class SlotReelState {
    var index by mutableStateOf(1)
    var offset by mutableStateOf(0f)

    fun advance(delta: Float, itemHeightPx: Float) {
        offset += delta
        // Keeps the offset within [0, itemHeightPx) by moving whole cells into the index.
        while (offset >= itemHeightPx) {
            offset -= itemHeightPx
            index += 1
        }
        while (offset < 0f) {
            offset += itemHeightPx
            index -= 1
        }
    }
}
