/*
 * Shows the app-update dialog in one of two layouts chosen from the view model's state, and turns
 * taps into UpdateAppMVI actions sent to that view model. UpdateAppDialog builds the view model
 * from the forced and navigate-after-update flags, collects the view model's one-off events into
 * UpdateAppEventCollector, and collects its state so the dialog recomposes. A forced or available
 * update draws the reward layout. Otherwise the plain check-for-updates card appears, with
 * progress, a status line, a button and, unless forced, a close icon. Each layout reports its
 * screen to analytics once each time it enters composition.
 */
package com.lannovia.app.presentation.screens.update

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.ic_colorful_close
import battle.shared.generated.resources.img_update_app_reward
import battle.shared.generated.resources.logo_dialog

import com.lannovia.app.presentation.analytics.AppMetricaScreen
import com.lannovia.app.presentation.analytics.FirebaseScreen
import com.lannovia.app.presentation.components.AppButton
import com.lannovia.app.presentation.components.GreenButton
import com.lannovia.app.presentation.localization.localized
import com.lannovia.app.presentation.navigation.Navigator
import com.lannovia.app.presentation.theme.AppTheme
import com.lannovia.app.presentation.theme.FontFamilies
import com.lannovia.app.presentation.utils.clickableNoIndication

import org.jetbrains.compose.resources.painterResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.reportScreen
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun UpdateAppDialog(
    navigator: Navigator,
    isForced: Boolean,
    navigateAfterUpdate: Boolean,
) {
    // The two flags go in by position through parametersOf, so their order here must match the
    // order in which the view model's definition reads them.
    val viewModel = koinViewModel<UpdateAppViewModel>(
        parameters = { parametersOf(isForced, navigateAfterUpdate) })
    val uriHandler = LocalUriHandler.current
    // Keyed on Unit, this starts once when the dialog enters composition and stops when it leaves.
    // collect suspends the whole time, and the collector keeps the navigator and URI handler
    // captured on that first composition.
    LaunchedEffect(Unit) {
        viewModel.event.collect(
            UpdateAppEventCollector(
                navigator = navigator,
                uriHandler = uriHandler,
            )
        )
    }
    // Each new state value recomposes the dialog, which can switch between the two layouts below.
    val state by viewModel.state.collectAsState()

    // Switching layouts swaps which LaunchedEffect is in composition, so a layout that comes back
    // into view reports its screen again.
    if (state.isForcedUpdateRequested || state.isUpdateAvailable) {
        ContentUpdateReward(
            state = state,
            onAction = viewModel::onAction,
        )
    } else {
        Content(
            state = state,
            onAction = viewModel::onAction,
        )
    }
}

/**
 * Plain update-check card: a spinner while loading, then a status message and one button, with a
 * close icon over the card's corner.
 */
@Composable
private fun Content(
    state: UpdateAppMVI.State,
    onAction: (UpdateAppMVI.Action) -> Unit
) {
    // Runs once per entry of this layout into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        AppMetrica.reportScreen(AppMetricaScreen.MenuCheckUpdates)
        FirebaseAnalytics.reportScreen(FirebaseScreen.MenuCheckUpdates)
    }
    // The card is inset by a further 10.sdp inside this Box, while the close icon aligns to the
    // Box's own top-end corner, so the icon overlaps the card's corner.
    Box(
        modifier = Modifier.padding(4.sdp),
        contentAlignment = Alignment.Center,
    ) {
        // Padding before background forms the outer margin, and padding after it forms the inner
        // spacing, so the modifier order sets where the rounded background is drawn.
        Column(
            modifier = Modifier
                .padding(10.sdp)
                .width(280.sdp)
                .background(color = AppTheme.color.popupBg(), shape = RoundedCornerShape(12.sdp))
                .padding(horizontal = 22.sdp, vertical = 12.sdp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                modifier = Modifier.size(50.sdp),
                painter = painterResource(Res.drawable.logo_dialog),
                contentScale = ContentScale.Fit,
                contentDescription = null,
            )
            Spacer(modifier = Modifier.size(20.sdp))
            Text(
                text = AppString.update_title.localized(),
                fontSize = 17.ssp,
                color = AppTheme.color.labelWhite(),
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.size(18.sdp))
            // While loading, the spinner replaces both the status text and the button, so no
            // Update action can be sent until loading ends.
            if (state.isLoading) {
                CircularProgressIndicator(
                    color = AppTheme.color.accentBlue()
                )
            } else {
                // The when branches are checked in order, so a forced request wins over an
                // available update, and that wins over an error; for example, hasError together
                // with isUpdateAvailable shows update_available.
                val statusText = when {
                    state.isForcedUpdateRequested -> AppString.update_required
                    state.isUpdateAvailable -> AppString.update_available
                    state.hasError -> AppString.update_failed
                    else -> AppString.update_up_to_date
                }
                // The label is update_ok only when neither flag is set; either flag turns it into
                // update_start.
                val buttonText =
                    if (state.isUpdateAvailable.not() && state.isForcedUpdateRequested.not())
                        AppString.update_ok else AppString.update_start
                Text(
                    text = statusText.localized(),
                    fontSize = 14.ssp,
                    color = AppTheme.color.labelWhite(),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.size(18.sdp))
                // Whatever its label, the button sends the same Update action.
                AppButton(
                    text = buttonText.localized(),
                    color = AppTheme.color.mainButton(),
                    modifier = Modifier.fillMaxWidth(0.8f),
                    onClick = { onUpdateClick(onAction) }
                )
            }
            Spacer(modifier = Modifier.size(8.sdp))
        }
        // Hidden during a forced update, so this icon offers no Close action then.
        if (state.isForcedUpdateRequested.not()) {
            Image(
                modifier = Modifier
                    .size(28.sdp)
                    .align(Alignment.TopEnd)
                    .clickable { onCloseClick(onAction) },
                painter = painterResource(Res.drawable.ic_colorful_close),
                contentDescription = null,
            )
        }
    }
}

private fun onUpdateClick(onAction: (UpdateAppMVI.Action) -> Unit) {
    onAction(UpdateAppMVI.Action.Update)
}

private fun onCloseClick(onAction: (UpdateAppMVI.Action) -> Unit) {
    onAction(UpdateAppMVI.Action.Close)
}

/**
 * Reward layout: a header image, a title, a description with the reward amount highlighted, a
 * green button that sends Update and a small skip link that sends Later. Unlike the plain card, it
 * reports its screen only to AppMetrica.
 */
@Composable
private fun ContentUpdateReward(
    state: UpdateAppMVI.State,
    onAction: (UpdateAppMVI.Action) -> Unit
) {
    LaunchedEffect(Unit) {
        AppMetrica.reportScreen(AppMetricaScreen.VersionUpdateDialog)
    }
    Box(
        modifier = Modifier.padding(4.sdp),
        contentAlignment = Alignment.Center,
    ) {
        // There is no inner padding here, so the image spans the full card width. The lower Column
        // draws its own background with only its bottom corners rounded, to match the card's
        // bottom edge.
        Column(
            modifier = Modifier
                .padding(20.sdp)
                .width(280.sdp)
                .background(color = Color(0xFF1A2030), shape = RoundedCornerShape(12.sdp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.size(36.sdp))
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(Res.drawable.img_update_app_reward),
                contentScale = ContentScale.Crop,
                contentDescription = "",
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color(0xFF252C3F),
                        shape = RoundedCornerShape(
                            bottomStart = 12.sdp,
                            bottomEnd = 12.sdp,
                        )
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.size(10.sdp))
                Text(
                    text = AppString.update_reward_title.localized(),
                    fontSize = 18.ssp,
                    fontWeight = FontWeight.ExtraBold,
                    color = AppTheme.color.labelWhite(),
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamilies.nunito()
                )
                Spacer(modifier = Modifier.size(12.sdp))
                // The reward value goes in as a formatting argument, and the highlight below
                // searches the formatted text for it with a literal dollar sign in front.
                val descText = AppString.update_reward_description.localized(state.rewardValue.toString())
                // Highlight from the reward amount up to the end of its line
                val valueStart = descText.indexOf("\$${state.rewardValue}")
                // The highlight ends at the first line break, or at the end of the text if there
                // is none. For "Get $50 now\nUpdate", valueStart is 4 and the end is 11, which
                // styles "$50 now".
                val newLineIndex = descText.indexOf("\n").takeIf { it != -1 } ?: descText.length
                val valueEnd = newLineIndex
                val text = buildAnnotatedString {
                    append(descText)
                    // addStyle's end is exclusive, so the newline character itself is not styled.
                    addStyle(
                        SpanStyle(
                            color = Color(0xFFF9B833),
                            fontWeight = FontWeight.ExtraBold
                        ),
                        start = valueStart,
                        end = valueEnd
                    )
                }
                Text(
                    text = text,
                    fontSize = 12.ssp,
                    color = Color(0xFFA7AEC0),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamilies.nunito()
                )
                Spacer(modifier = Modifier.size(14.sdp))
                // Sends the same Update action as the plain card's button.
                GreenButton(
                    text = AppString.update_reward_btn.localized(),
                    textSize = 14.ssp,
                    modifier = Modifier
                        .padding(horizontal = 30.sdp),
                    shadowElevation = 1.sdp,
                    contentPadding = PaddingValues(vertical = 8.sdp),
                    onClick = { onRewardUpdateClick(onAction) }
                )
                Spacer(modifier = Modifier.size(14.sdp))
                // This sends Later rather than Close, so the view model gets a different action
                // from the one the plain card's close icon sends. Because the click modifier comes
                // before the padding, the tap area includes the 10.sdp vertical padding.
                Text(
                    text = AppString.update_reward_skip.localized(),
                    modifier =
                        Modifier
                            .clickableNoIndication { onLaterClick(onAction) }
                            .padding(vertical = 10.sdp),
                    color = Color(0x99A7AEC0),
                    fontSize = 8.ssp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.size(14.sdp))
            }
        }
    }
}

private fun onRewardUpdateClick(onAction: (UpdateAppMVI.Action) -> Unit) {
    onAction(UpdateAppMVI.Action.Update)
}

private fun onLaterClick(onAction: (UpdateAppMVI.Action) -> Unit) {
    onAction(UpdateAppMVI.Action.Later)
}
