package com.lannovia.app.databinding

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * View binding of layout/lobby_message_dialog, built by LobbyMessageDialogFragment from the views it looks up.
 */
class LobbyMessageDialogBinding(
    @JvmField val root: FrameLayout,
    @JvmField val btnClose: ImageView,
    @JvmField val btnDelete: Button,
    @JvmField val container: LinearLayout,
    @JvmField val pbLoading: ProgressBar,
    @JvmField val tvBody: TextView,
    @JvmField val tvDate: TextView,
) {
    fun getRoot(): FrameLayout = root
}
