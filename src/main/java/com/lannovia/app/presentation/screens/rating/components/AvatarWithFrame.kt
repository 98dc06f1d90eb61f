package com.lannovia.app.presentation.screens.rating.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import ua.wc.sdp_ssp_compose.sdp

/**
 * The player's avatar from [imageUrl], round, [size] sdp across, in a ring [frameSize] sdp across.
 * With [applyFrameMargins] the ring's margin takes room around the avatar; without, the ring is drawn
 * over the avatar's own bounds. Until the image loads (or with no URL) the avatar is a plain disc.
 */
@Composable
fun AvatarWithFrame(
    imageUrl: String?,
    modifier: Modifier,
    size: Int,
    frameSize: Int,
    applyFrameMargins: Boolean,
) {
    val context = LocalContext.current
    val image by produceState<ImageBitmap?>(null, imageUrl) {
        value = imageUrl?.takeIf { it.isNotBlank() }?.let { url ->
            val result = Coil.imageLoader(context).execute(ImageRequest.Builder(context).data(url).build())
            (result as? SuccessResult)?.drawable?.toBitmap()?.asImageBitmap()
        }
    }
    val margin = ((frameSize - size) / 2).coerceAtLeast(0)
    Box(
        modifier = if (applyFrameMargins) modifier.padding(margin.sdp) else modifier,
        contentAlignment = Alignment.Center,
    ) {
        val avatar = Modifier.size(size.sdp).clip(CircleShape).background(Color(0xFF2A3045))
        image?.let {
            Image(bitmap = it, contentDescription = null, modifier = avatar, contentScale = ContentScale.Crop)
        } ?: Box(avatar)
        Box(Modifier.size(frameSize.sdp).border(margin.coerceAtLeast(1).sdp, Color(0xFF4C649C), CircleShape))
    }
}
