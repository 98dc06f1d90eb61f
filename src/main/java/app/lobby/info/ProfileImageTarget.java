/*
 * Coil target for the profile photo request built by the collector, which passes the same binding
 * as holder and holderImage along with the computed initials. On success it hides the initials
 * view and passes the loaded drawable to a second request aimed at ivProfile. On error it updates
 * the initials view.
 */
package app.lobby.info;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import coil.request.ImageRequest;
import coil.target.Target;
import coil.ImageLoader;
import app.loader.SingletonHolder;
import app.ui.binding.LobbyBinding;
import app.views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageTarget implements Target {
    public final LobbyBinding holder;
    public final String fallbackName;
    public final LobbyBinding holderImage;

    public ProfileImageTarget(LobbyBinding lobbyBinding, String str, LobbyBinding lobbyBinding2) {
        this.holder = lobbyBinding;
        this.fallbackName = str;
        this.holderImage = lobbyBinding2;
    }

    @Override
    public final void onStart(Drawable drawable) {
    }

    @Override
    public final void onError(Drawable drawable) {
        LobbyBinding lobbyBinding = this.holder;
        TextView tvShortName = lobbyBinding.tvShortName;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvShortName, "tvShortName");
        // Hides tvShortName and then sets its text to the initials.
        ViewUtils.hide(tvShortName);
        lobbyBinding.tvShortName.setText(this.fallbackName);
    }

    @Override
    public final void onSuccess(Drawable drawable) {
        LobbyBinding lobbyBinding = this.holderImage;
        TextView tvShortName = lobbyBinding.tvShortName;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvShortName, "tvShortName");
        tvShortName.setVisibility(View.GONE);
        ImageView ivProfile = lobbyBinding.ivProfile;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivProfile, "ivProfile");
        ImageLoader imageLoader = SingletonHolder.getInstance(ivProfile.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(ivProfile.getContext());
        // Using the loaded drawable as data lets the shared loader put it on ivProfile without
        // fetching the URL again.
        builder.data(drawable);
        builder.target(ivProfile);
        imageLoader.enqueue(builder.build());
    }
}
