/*
 * Holds the lobby's navigation list and the tab host. inflate creates the tree unattached, then
 * bind casts the root and fetches both children.
 */
package com.lannovia.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lannovia.app.R

/**
 * View binding of layout/lobby_fragment (LobbyFragment): the lobby's tab row and the host of the
 * tab's fragment.
 */
class LobbyFragmentBinding(
    @JvmField val root: LinearLayout,
    @JvmField val rvLobbyNavigation: RecyclerView,
    @JvmField val navHostLobbyFragment: FrameLayout,
) {
    fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LobbyFragmentBinding {
            val root = inflater.inflate(R.layout.lobby_fragment, parent, false)
            // With a null parent the view is not attached even when attachToParent is true,
            // because the safe call skips addView.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * requireViewById throws IllegalArgumentException when an id is absent; the layout id
         * nav_host_lobby_fragment fills navHostLobbyFragment.
         */
        @JvmStatic
        fun bind(view: View): LobbyFragmentBinding = LobbyFragmentBinding(
            view as LinearLayout,
            view.requireViewById<RecyclerView>(R.id.rvLobbyNavigation),
            view.requireViewById<FrameLayout>(R.id.nav_host_lobby_fragment),
        )
    }
}
