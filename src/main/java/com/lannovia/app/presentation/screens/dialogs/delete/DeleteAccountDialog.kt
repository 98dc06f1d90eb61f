/*
 * Shows a confirmation dialog for deleting the account. The entry composable gets a view model
 * from Koin, collects its state and hands that state and the view model's onAction to a stateless
 * content composable. The Yes button, the No button, the close icon and system back each become an
 * MVI action; the last three all send Cancel. One-shot events from the view model are collected in
 * a LaunchedEffect and turned into navigation calls. While state.isLoading is true, the buttons
 * and close icon are swapped for a progress indicator, but the back handler stays registered.
 */
package com.lannovia.app.presentation.screens.dialogs.delete

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import battle.shared.generated.resources.Res
import battle.shared.generated.resources.close
import battle.shared.generated.resources.delete_account

import com.lannovia.app.platform.KmpBackHandler
import com.lannovia.app.presentation.analytics.AppMetricaScreen
import com.lannovia.app.presentation.analytics.FirebaseScreen
import com.lannovia.app.presentation.components.AppButton
import com.lannovia.app.presentation.localization.localized
import com.lannovia.app.presentation.navigation.Navigator
import com.lannovia.app.presentation.navigation.Routes
import com.lannovia.app.presentation.theme.AppTheme

import org.jetbrains.compose.resources.painterResource
import org.koin.compose.viewmodel.koinViewModel

import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.logScreenView
import ua.wc.l10n.AppString
import ua.wc.sdp_ssp_compose.sdp
import ua.wc.sdp_ssp_compose.ssp

@Composable
fun DeleteAccountDialog(
    navigator: Navigator
) {
    // koinViewModel resolves the instance through the current ViewModelStoreOwner, so the same
    // view model and its state survive recomposition.
    val vm: DeleteAccountViewModel = koinViewModel()
    // The by delegate reads the collected State, so every new emission from vm.state recomposes
    // this function and DeleteAccountContent.
    val state: DeleteAccountMVI.State by vm.state.collectAsState()

    // Back does not navigate here; it sends Cancel, and any navigation happens only through the
    // events collected below. This also runs while loading, when the on-screen controls are
    // hidden.
    KmpBackHandler { 
        vm.onAction(action = DeleteAccountMVI.Action.Cancel)
    }

    // A bound reference to vm::onAction is passed, so the content composable never touches the
    // view model or navigator directly.
    DeleteAccountContent(
        state = state,
        onAction = vm::onAction
    )

    // Keyed on Unit, the effect starts once when the dialog enters composition and is cancelled
    // when it leaves, so the screen view is logged once per showing rather than on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        FirebaseAnalytics.logScreenView(screen = FirebaseScreen.MenuAccountDelete)
        AppMetrica.reportScreen(screen = AppMetricaScreen.MenuAccountDelete)

        // collect suspends for as long as the effect lives, which is why both analytics calls must
        // come before it; events are handled only while this dialog is in composition.
        vm.events.collect { event: DeleteAccountMVI.Event  ->
            when (event) {
                // Close pops the dialog off the back stack.
                DeleteAccountMVI.Event.Close -> navigator.navigateBack()
                // NavToHome does not go back; it pushes Routes.NewAccountDialog as a new
                // destination.
                DeleteAccountMVI.Event.NavToHome -> navigator.navigate(destination = Routes.NewAccountDialog)
            }
        }
    }
}

@Composable
fun DeleteAccountContent(
    state: DeleteAccountMVI.State,
    onAction: (action: DeleteAccountMVI.Action) -> Unit
) {
    // The outer 6 and inner 16 paddings add up to a margin of 22 around the card. The card
    // background sits between the 16 and 12 paddings, so 16 lies outside the rounded shape and 12
    // inside it.
    Box(
        modifier = Modifier
            .padding(all = 6.sdp)
    ) {
        Box(
            modifier = Modifier
                .padding(all = 16.sdp)
                .fillMaxWidth()
                .background(
                    color = AppTheme.colors.dialogBackground,
                    shape = RoundedCornerShape(size = 12.sdp)
                )
                .padding(all = 12.sdp)
        ) {
            // Children are stacked from the top and centred horizontally inside the padded card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                , 
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(
                    modifier = Modifier
                        .height(height = 20.sdp)
                )

                // With a null contentDescription, accessibility services treat the image as
                // decorative.
                Image(
                    painter = painterResource(resource = Res.drawable.delete_account),
                    contentDescription = null,
                    modifier = Modifier
                        .height(height = 50.sdp),
                    contentScale = ContentScale.c()
                )

                Spacer(
                    modifier = Modifier
                        .height(height = 20.sdp)
                )

                Text(
                    text = AppString.delete_account_title.localized(),
                    color = Color.h,
                    fontSize = 18.ssp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.b()
                )

                Spacer(
                    modifier = Modifier
                        .height(height = 20.sdp)
                )

                // isLoading chooses between the interactive row and a spinner of the same 35
                // height, so the card keeps its size when the content switches.
                if (!state.isLoading) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.sdp)
                        , 
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Yes is a plain Material3 Button with an outline border, while No uses
                        // AppButton. Both take weight 1f, so after the 12 spacer they split the
                        // remaining row width equally.
                        Button(
                            onClick = { 
                                onConfirmClick(onAction = onAction)
                            },
                            modifier = Modifier
                                .weight(weight = 1f)
                                .height(height = 35.sdp),
                            shape = RoundedCornerShape(size = 4.sdp),
                            border = BorderStroke(
                                width = 1.sdp, 
                                color = AppTheme.colors.outline
                            ),
                            contentPadding = PaddingValues(horizontal = 3.sdp),
                            content = {
                                Text(
                                    text = AppString.yes.localized(),
                                    color = Color.h,
                                    fontSize = 14.ssp,
                                    textAlign = TextAlign.Center,
                                    fontWeight = FontWeight.b(),
                                    lineHeight = 14.ssp
                                )
                            }
                        )

                        Spacer(modifier = Modifier
                            .width(width = 12.sdp))

                        AppButton(
                            text = AppString.no.localized(),
                            textColor = AppTheme.colors.buttonText,
                            onClick = { 
                                onCancelClick(onAction = onAction)
                            },
                            modifier = Modifier
                                .weight(weight = 1f)
                                .height(height = 35.sdp)
                        )
                    }
                } else {
                    // There is no cancel control while this spinner shows; only system back can
                    // still send an action.
                    CircularProgressIndicator(
                        color = AppTheme.colors.progressIndicator,
                        modifier = Modifier
                            .size(size = 35.sdp)
                            .padding(all = 4.sdp)
                    )
                }

                // Bottom gap below the buttons or spinner, inside the card's 12 padding.
                Spacer(
                    modifier = Modifier
                        .height(height = 3.sdp)
                )
            }

            // Show close button only if not loading state
            if (!state.isLoading) {
                // Drawn after the Column inside the same Box, so it is placed over the card's
                // top-end corner rather than in the column flow. It has no content description.
                Image(
                    painter = painterResource(resource = Res.drawable.close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(size = 28.sdp)
                        .align(alignment = Alignment.TopEnd)
                        .clickable(
                            onClick = { 
                                onCloseClick(onAction = onAction)
                            }
                        )
                )
            }
        }
    }
}

/**
 * Обработка нажатия кнопки Confirm
 *
 * @param onAction Обработчик событий диалога MVI
 */
private fun onConfirmClick(onAction: (action: DeleteAccountMVI.Action) -> Unit) {
    // Only this helper sends Confirm.
    onAction(DeleteAccountMVI.Action.Confirm)
}

/**
 * Обработка нажатия кнопки Cancel
 *
 * @param onAction Обработчик событий диалога MVI
 */
private fun onCancelClick(onAction: (action: DeleteAccountMVI.Action) -> Unit) {
    // Sends the same Cancel action that system back sends.
    onAction(DeleteAccountMVI.Action.Cancel)
}

/**
 * Обработка нажатия кнопки Close
 *
 * @param onAction Обработчик событий диалога MVI
 */
private fun onCloseClick(onAction: (action: DeleteAccountMVI.Action) -> Unit) {
    // Sends Cancel, the same as onCancelClick, so the view model cannot tell the close icon apart
    // from the No button.
    onAction(DeleteAccountMVI.Action.Cancel)
}
