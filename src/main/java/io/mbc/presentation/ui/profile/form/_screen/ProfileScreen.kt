/*
 * Shows the profile form with Jetpack Compose and connects it to a ProfileViewModel taken from the
 * Dagger graph. The stateful ProfileScreen collects the view model's state flow and hands each
 * one-shot effect to ProfileEffectCollector, together with the navigation callbacks, context,
 * activity, live state and event sink. It then delegates to the stateless overload, which only
 * reads ProfileState and reports user actions by posting ProfileEvent values through onPostEvent.
 * New state from the view model flows back and recomposes the UI. The private PhoneComponent and
 * MessageComponent draw the editable phone field with its save button and the success or error
 * banner.
 */
package io.mbc.presentation.ui.profile.form._screen

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import io.mbc.app.R
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.button.AppButtonSize
import io.mbc.presentation.compose.components.divider.AppDivider
import io.mbc.presentation.compose.components.input.AppInput
import io.mbc.presentation.compose.components.input.AppInputPhone
import io.mbc.presentation.compose.components.input.icon.AppInputTrailingIcon
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.switcher.AppSwitch
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconMenu
import io.mbc.presentation.compose.extensions.navigationOrImeBottomPadding
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.profile.form.ProfileEvent
import io.mbc.presentation.ui.profile.form.ProfileState
import io.mbc.presentation.ui.profile.form.ProfileViewModel

/**
 * The default factory ignores modelClass and always returns the profileViewModel that Dagger
 * provides. viewModel() keeps that instance in the current ViewModelStoreOwner, so recomposition
 * does not create a new one. Callers normally pass only the four callbacks, which are forwarded to
 * the effect collector and are not used for rendering.
 */
@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The cast to T is unchecked because create is generic while the Dagger instance has a
            // fixed type, so the warning is suppressed here.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                (Dagger.app.main.profile.provide().profileViewModel as T)
        }
    ),
    onMenuClicked: () -> Unit,
    onTfaEnable: () -> Unit,
    onTfaDisable: () -> Unit,
    onGoogleDisconnect: (id: String) -> Unit,
) {

    // The State holder itself is kept, not its value, so ProfileEffectCollector can read the
    // current state when it handles an effect rather than a copy taken when the effect started.
    val state = viewModel.stateFlow.collectAsState()
    // This is the single event sink shared by the effect collector and every control in the
    // stateless screen.
    val onPostEvent = viewModel.rememberOnPostEvent()
    // LocalActivity provides a nullable Activity, and that value is passed on to the collector
    // unchanged.
    val activity = LocalActivity.current
    val context = LocalContext.current

    // The Unit key starts collection once, when the screen enters composition, and cancels it when
    // the screen leaves. Because the key never changes, the collector keeps the callbacks and
    // context it captured on that first composition.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.effectsFlow.collect(
            ProfileEffectCollector(
                onMenuClicked = onMenuClicked,
                onTfaEnable = onTfaEnable,
                onTfaDisable = onTfaDisable,
                onGoogleDisconnect = onGoogleDisconnect,
                context = context,
                activity = activity,
                state = state,
                onPostEvent = onPostEvent,
            )
        )
    })

    // Reading state.value here subscribes this composable, so each new ProfileState from the view
    // model recomposes the whole form.
    ProfileScreen(state.value, onPostEvent)

}

/**
 * This overload takes plain state and an event sink with no view model, so the preview can call it
 * directly.
 */
@Composable
fun ProfileScreen(
    state: ProfileState,
    onPostEvent: (BaseEvent) -> Unit,
) {

    val focusManager = LocalFocusManager.current
    // The scroll state is remembered, so the scroll position survives recompositions caused by
    // state changes.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .focusable()
            .background(color = Theme.colors.primary)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        AppTopBar(
            navigationIcon = {

                AppTopBarIconMenu(
                    isBadgeVisible = state.isBadgeVisible,
                    onClick = { onPostEvent(ProfileEvent.MenuClicked) },
                )

            },
            title = state.localization.title,
        )

        // Background comes before verticalScroll, so the white fill covers the visible area.
        // Padding comes after it, so the 16dp inset scrolls along with the content.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(color = Theme.colors.white)
                .verticalScroll(scrollState)
                .padding(16.dp)
                .navigationOrImeBottomPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // If the name is null, empty or whitespace, both the headline and its 24dp gap are
            // skipped, and the email field moves to the top.
            if (!state.name.isNullOrBlank()) {

                AppText(
                    text = state.name,
                    color = Theme.colors.black,
                    style = Theme.styles.headline_H2,
                )

                AppSpacer(24.dp)

            }

            // The field is read-only with a no-op onValueChange. Email can only be shown here, not
            // edited.
            AppInput(
                text = state.email,
                label = state.localization.email,
                onValueChange = {},
                readOnly = true,
            )

            AppSpacer(16.dp)

            // The phone field is the only editable input, and all of its behaviour lives in
            // PhoneComponent.
            PhoneComponent(
                phone = state.phone,
                localization = state.localization,
                onPostEvent = onPostEvent,
            )

            Row(
                modifier = Modifier.padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                AppText(
                    modifier = Modifier.weight(1f),
                    text = state.localization.smsNotifications,
                    color = Theme.colors.black,
                    style = Theme.styles.headline_H3,
                )

                AppSpacer(4.dp)

                // isChecked is taken only from state. The switch therefore shows whatever value
                // the view model publishes after SmsNotificationChanged, not a value flipped
                // locally.
                AppSwitch(
                    isChecked = state.isSmsNotificationsEnabled,
                    onCheckChanged = {
                        onPostEvent(ProfileEvent.SmsNotificationChanged(it))
                    },
                )

            }

            AppDivider()

            AppSpacer(16.dp)

            // When telegram is null, both the read-only field and its 16dp spacer are omitted.
            state.telegram?.let {

                AppInput(
                    text = it,
                    label = state.localization.telegram,
                    onValueChange = {},
                    readOnly = true,
                )

                AppSpacer(16.dp)

            }

            AppInput(
                text = state.franchiseeId,
                trailingIcon = {

                    AppInputTrailingIcon(
                        modifier = Modifier.clickable {

                            // Focus is cleared before the copy event is posted. A focused phone
                            // field therefore loses focus and reports PhoneFocusChanged(false)
                            // before the copy is handled.
                            focusManager.clearFocus()
                            onPostEvent(ProfileEvent.FranchiseeIdCopyClicked)

                        },
                        painter = painterResource(id = R.drawable.ic_copy)
                    )

                },
                label = state.localization.franchiseeId,
                onValueChange = {},
                readOnly = true,
            )

            Row(
                modifier = Modifier.padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                AppText(
                    modifier = Modifier.weight(1f),
                    text = state.localization.tfa,
                    color = Theme.colors.black,
                    style = Theme.styles.headline_H3,
                )

                AppSpacer(4.dp)

                // The switch only posts TfaCheckChanged with the requested value. The effect
                // collector is handed onTfaEnable and onTfaDisable, and isChecked changes only
                // when state does.
                AppSwitch(
                    isChecked = state.isTfaEnabled,
                    onCheckChanged = {
                        onPostEvent(ProfileEvent.TfaCheckChanged(it))
                    }
                )

            }

            AppDivider()

            AppSpacer(16.dp)

            AppText(
                text = state.localization.loginMethods,
                color = Theme.colors.black,
                style = Theme.styles.headline_H2,
            )

            AppSpacer(16.dp)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    AppText(
                        text = state.localization.googleAccount,
                        color = Theme.colors.gray600,
                        style = Theme.styles.table_S,
                    )

                    AppSpacer(4.dp)

                    // The status text and the visibility of the disconnect button both depend on
                    // isGoogleOAuthEnabled, so they always switch together.
                    AppText(
                        text = if (state.isGoogleOAuthEnabled) {

                            state.localization.connected

                        } else {

                            state.localization.notConnected

                        },
                        color = Theme.colors.black,
                        style = Theme.styles.table_M,
                    )

                }

                AnimatedVisibility(
                    visible = state.isGoogleOAuthEnabled,
                ) {

                    // Clicking posts GoogleDisconnectClicked without an id. The id for
                    // onGoogleDisconnect is supplied by the effect collector.
                    AppButton(
                        text = state.localization.disconnectGoogle,
                        mode = AppButtonMode.MAIN,
                        size = AppButtonSize.XS,
                        onClick = {

                            onPostEvent(ProfileEvent.GoogleDisconnectClicked)

                        },
                    )

                }

            }

            Spacer(modifier = Modifier.weight(1f))

            // The banner hides itself when the message is empty, so it is always placed here and
            // never wrapped in a condition.
            MessageComponent(state.message)

            AppSpacer(16.dp)

            // Logout is the last item in the scrolling column and only posts LogoutClicked.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.logout,
                mode = AppButtonMode.TRANSPARENT,
                onClick = { onPostEvent(ProfileEvent.LogoutClicked) },
            )

        }

    }

}

/**
 * PhoneComponent tracks the input's focus in two ways. A shared interaction source toggles the
 * edit icon locally, and onFocusChanged posts PhoneFocusChanged so the view model knows about it
 * too.
 */
@Composable
private fun PhoneComponent(
    phone: ProfileState.Phone,
    localization: ProfileState.Localization,
    onPostEvent: (BaseEvent) -> Unit,
) {

    // The interaction source is remembered and passed into AppInputPhone, so isFocused follows
    // that input's real focus and not some other element's.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val focusManager = LocalFocusManager.current

    AppInputPhone(
        modifier = Modifier.onFocusChanged {
            // Both gaining and losing focus are posted, with the flag taken from the focus state.
            onPostEvent(ProfileEvent.PhoneFocusChanged(it.isFocused))
        },
        flagDrawableId = phone.flagDrawableId,
        text = phone.phone,
        mask = phone.mask,
        label = localization.phoneNumber,
        // Icon is shown only while the field is not focused
        trailingComponent = if (!isFocused) {
            {
                // The icon's modifier has no click handler, so it is only a visual hint that the
                // number can be edited.
                AppInputTrailingIcon(
                    modifier = Modifier,
                    painter = painterResource(id = R.drawable.ic_edit)
                )
            }
        } else null,
        error = phone.error,
        interactionSource = interactionSource,
        onValueChange = {
            onPostEvent(ProfileEvent.PhoneTextChanged(it))
        }
    )

    // The save button's visibility comes entirely from phone.isSaveVisible in state. On entry it
    // slides, expands and fades in together, and on exit it reverses all three.
    AnimatedVisibility(
        visible = phone.isSaveVisible,
        enter = slideInVertically()
                + expandVertically()
                + fadeIn(),
        exit = slideOutVertically()
                + shrinkVertically()
                + fadeOut(),
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Spacer(modifier = Modifier.height(16.dp))

            // PhoneSaveClicked carries a callback that clears focus. The event's handler decides
            // when focus is dropped; the click itself does not drop it.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = localization.phoneSave,
                mode = AppButtonMode.MAIN,
                onClick = {
                    onPostEvent(
                        ProfileEvent.PhoneSaveClicked(
                            onClearFocus = { focusManager.clearFocus() }
                        )
                    )
                }
            )

        }

    }

}

/**
 * MessageComponent shows the banner only when the message text is non-empty. It slides in from the
 * left by its full width and slides out to the right. For a 300px-wide banner, it starts at offset
 * -300, settles at 0, and leaves toward +300.
 */
@Composable
private fun MessageComponent(data: ProfileState.Message) {

    AnimatedVisibility(
        visible = data.message.isNotEmpty(),
        enter = slideInHorizontally { it * -1 } + fadeIn(),
        exit = slideOutHorizontally { it } + fadeOut(),
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Spacer(modifier = Modifier.height(16.dp))

            // isSuccess picks both the frame colour here and the icon below. true gives success500
            // with the green done icon, and false gives error500 with the close icon.
            val colorFrame = if (data.isSuccess) Theme.colors.success500 else Theme.colors.error500

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorFrame,
                        shape = Theme.shapes.radius8
                    )
                    .padding(horizontal = 12.dp, vertical = 9.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // contentDescription is null, so accessibility services skip the icon and read
                // only the message text.
                Icon(
                    painter = painterResource(
                        id = if (data.isSuccess) R.drawable.ic_done_circle_green else R.drawable.ic_close_circle_16
                    ),
                    contentDescription = null,
                    tint = Theme.colors.white,
                )

                Spacer(modifier = Modifier.width(8.dp))

                AppText(
                    text = data.message,
                    color = Theme.colors.white,
                    style = Theme.styles.headline_H4
                )

            }

        }

    }

}

/**
 * The preview fills ProfileState with mock translations and fixed sample values. Fields not listed
 * take the constructor's defaults.
 */
@Preview
@Composable
fun ProfileScreen_Preview() {

    val state = ProfileState(
        localization = ProfileState.Localization(
            title = Translations.Profile.Title.mockValue,
            franchiseeId = Translations.Profile.FranchiseeIdTitle.mockValue,
            email = Translations.Profile.EmailTitle.mockValue,
            phoneNumber = Translations.Profile.PhoneTitle.mockValue,
            phoneSave = Translations.Profile.PhoneSave.mockValue,
            telegram = Translations.Profile.Telegram.mockValue,
            logout = Translations.Profile.Logout.mockValue,
            smsNotifications = Translations.Profile.SmsNotifications.mockValue,
            tfa = Translations.Profile.Tfa.mockValue,
            loginMethods = Translations.Profile.LoginMethods.mockValue,
            googleAccount = Translations.Profile.GoogleAccount.mockValue,
            notConnected = Translations.Profile.NotConnected.mockValue,
            connected = Translations.Profile.Connected.mockValue,
            connectGoogle = Translations.Profile.ConnectGoogle.mockValue,
            disconnectGoogle = Translations.Profile.DisconnectGoogle.mockValue,
        ),
        name = "Preview name",
        franchiseeId = "123456",
        email = "preview@preview.com",
        phone = ProfileState.Phone(
            phone = "79161234567",
            mask = "+[0] [000] [000] [00] [00]",
            flagDrawableId = io.mbc.core_ui.R.drawable.ic_flag_us,
        ),
        telegram = "@PreviewTelegramUsername",
        isTfaEnabled = false,
        isSmsNotificationsEnabled = true,
        isGoogleOAuthEnabled = true,
    )

    // The trailing lambda is onPostEvent and ignores every event, so controls in the preview do
    // nothing.
    ProfileScreen(state) {}

}
