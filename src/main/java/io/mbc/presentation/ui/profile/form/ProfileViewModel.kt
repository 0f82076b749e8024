/*
 * Runs the profile screen. It loads the profile, the franchisee id and the badge count into
 * ProfileState, and it handles phone editing, the settings toggles, Google disconnect and logout.
 * onHandle sends each ProfileEvent to one private handler. A handler updates state through
 * setState, sends a one-off effect, or calls the interactor through execute and reacts in
 * subscribe. Two fields carry data between handlers: profileData caches the last loaded profile,
 * and validatedPhone passes the number checked on Save to the PhoneChange event that Save posts
 * afterwards.
 */
package io.mbc.presentation.ui.profile.form

import androidx.lifecycle.viewModelScope
import io.mbc.core.extensions.remove
import io.mbc.core_ui.R
import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.entities.analytic.AnalyticNewEvent
import io.mbc.domain.entities.data.profile.ProfileData
import io.mbc.domain.enums.validation.ValidationPhoneStatus
import io.mbc.domain.interactors.profile.ProfileInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.extensions.badge.totalCount
import io.mbc.presentation.extensions.country.drawableId
import io.mbc.presentation.ui.base.effects.GeneralEffect
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import jakarta.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(private val interactor: ProfileInteractor) :
    BaseComposeViewModel<ProfileState, ProfileEffect, ProfileEvent>(
        initState = ProfileState(),
        interactor = interactor,
        translationSection = Translations.Profile,
    ) {

    companion object {
        /**
         * Goes in front of the id the interactor returns, so an id of 123 is shown as "F123".
         */
        private const val FRANCHISEE_ID_PREFIX = "F"
    }

    /**
     * Null until the first profile load succeeds. Until then, phone focus restore does nothing,
     * Save returns early, and the franchisee copy resets the phone field to an empty string.
     */
    private var profileData: ProfileData? = null

    /**
     * Number that passed validation and the association check on Save, used by the following
     * PhoneChange.
     */
    private var validatedPhone: String? = null

    /**
     * Posts the three initial loads when the view model is created. Only the profile and the
     * franchisee id are posted again when the screen is shown later.
     */
    init {
        postExt(ProfileEvent.Badge)
        postExt(ProfileEvent.ProfileData)
        postExt(ProfileEvent.FranchiseeId)
    }

    /**
     * The when statement lists every ProfileEvent branch, so a new event type must get a branch
     * here.
     */
    override fun onHandle(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.ScreenResume -> onScreenResume(event)
            is ProfileEvent.ScreenHiddenChanged -> onScreenHiddenChanged(event)
            is ProfileEvent.Badge -> subscribeBadge(event)
            is ProfileEvent.ProfileData -> getProfileData(event)
            is ProfileEvent.FranchiseeId -> getCashpointData(event)
            is ProfileEvent.MenuClicked -> onMenuClicked(event)
            is ProfileEvent.SmsNotificationChanged -> onSmsNotificationChanged(event)
            is ProfileEvent.PhoneTextChanged -> onPhoneTextChanged(event)
            is ProfileEvent.PhoneFocusChanged -> onPhoneFocusChanged(event)
            is ProfileEvent.PhoneData -> getPhoneData(event)
            is ProfileEvent.PhoneSaveClicked -> onPhoneSaveClicked(event)
            is ProfileEvent.PhoneChange -> changePhone(event)
            is ProfileEvent.FranchiseeIdCopyClicked -> onFranchiseeIdClicked(event)
            is ProfileEvent.TfaCheckChanged -> onTfaCheckChanged(event)
            is ProfileEvent.GoogleDisconnectClicked -> onGoogleDisconnectClicked(event)
            is ProfileEvent.GoogleDisconnected -> onGoogleDisconnected(event)
            is ProfileEvent.LogoutClicked -> onLogoutClicked(event)
            is ProfileEvent.Logout -> logout(event)
        }
    }

    /**
     * Calls super before filling localization, then replaces every label with the text for the
     * current translations.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = localization.copy(
                    title = get(Translations.Profile.Title),
                    franchiseeId = get(Translations.Profile.FranchiseeIdTitle),
                    email = get(Translations.Profile.EmailTitle),
                    phoneNumber = get(Translations.Profile.PhoneTitle),
                    phoneSave = get(Translations.Profile.PhoneSave),
                    telegram = get(Translations.Profile.Telegram),
                    logout = get(Translations.Profile.Logout),
                    smsNotifications = get(Translations.Profile.SmsNotifications),
                    tfa = get(Translations.Profile.Tfa),
                    loginMethods = get(Translations.Profile.LoginMethods),
                    googleAccount = get(Translations.Profile.GoogleAccount),
                    notConnected = get(Translations.Profile.NotConnected),
                    connected = get(Translations.Profile.Connected),
                    connectGoogle = get(Translations.Profile.ConnectGoogle),
                    disconnectGoogle = get(Translations.Profile.DisconnectGoogle),
                    logoutTitle = get(Translations.Profile.LogoutTitle),
                    logoutOk = get(Translations.Profile.LogoutOk),
                    logoutCancel = get(Translations.Profile.LogoutCancel),
                )
            )
        }
    }

    private fun onScreenResume(event: ProfileEvent.ScreenResume) {
        interactor.sendAnalyticEvent(AnalyticEvent.Profile.ScreenView)
    }

    /**
     * Reloads when the screen becomes visible again (isHidden false). The badge is not posted
     * again.
     */
    private fun onScreenHiddenChanged(event: ProfileEvent.ScreenHiddenChanged) {
        if (!event.isHidden) {
            postExt(ProfileEvent.ProfileData)
            postExt(ProfileEvent.FranchiseeId)
        }
    }

    private fun subscribeBadge(event: ProfileEvent.Badge) {
        // The badge shows when the total count is above zero, so 0 hides it and 3 shows it.
        execute(event, interactor.subscribeBadge()).noLoading().subscribe {
            setState { copy(isBadgeVisible = it.totalCount > 0) }
        }
    }

    private fun getProfileData(event: ProfileEvent.ProfileData) {
        // The profile is cached before the state is built, so later handlers compare against the
        // same data shown on screen.
        execute(event, interactor.getProfileData()).subscribe { profileData ->
            this.profileData = profileData
            setState {
                val name = profileData.name
                val email = profileData.email
                // Falls back to the stub flag when the phone, its metaData or the country code is
                // missing.
                val phoneFlagId = profileData.phone?.metaData?.countryCode?.drawableId ?: R.drawable.ic_flag_stub
                val phoneCursorValue = profileData.phone?.metaData?.buildFullMask()
                val phoneNumber = if (profileData.phone != null) buildPhoneNumber(profileData) else ""
                // Copies the existing phone state, so error and isSaveVisible keep their current
                // values on reload.
                val phoneState = phone.copy(
                    phone = phoneNumber,
                    flagDrawableId = phoneFlagId,
                    mask = phoneCursorValue,
                )
                val isSmsNotificationsEnabled = profileData.isSmsNotificationsEnabled
                val isTfaEnabled = profileData.isTfaEnabled
                val isGoogleOAuthEnabled = profileData.isGoogleOAuthEnabled
                copy(
                    name = name,
                    email = email,
                    phone = phoneState,
                    telegram = profileData.telegram,
                    isSmsNotificationsEnabled = isSmsNotificationsEnabled,
                    isTfaEnabled = isTfaEnabled,
                    isGoogleOAuthEnabled = isGoogleOAuthEnabled,
                )
            }
        }
    }

    private fun getCashpointData(event: ProfileEvent.FranchiseeId) {
        execute(event) { interactor.getFranchiseeId() }.noLoading().subscribe { franchiseeId ->
            setState { copy(franchiseeId = "$FRANCHISEE_ID_PREFIX${franchiseeId}") }
        }
    }

    private fun onMenuClicked(event: ProfileEvent.MenuClicked) {
        send(ProfileEffect.MenuOpen)
    }

    private fun onSmsNotificationChanged(event: ProfileEvent.SmsNotificationChanged) {
        // Loading(true) is sent by hand and this handler never sends Loading(false). On success it
        // posts ProfileData again, so the switch shows the value the server stored.
        send(GeneralEffect.Loading(true))
        execute(event) { interactor.setSmsNotificationChanged(event.isEnabled) }.noLoading().subscribe {
            postExt(ProfileEvent.ProfileData)
        }
    }

    private fun onPhoneTextChanged(event: ProfileEvent.PhoneTextChanged) {
        interactor.sendAnalyticEvent(AnalyticEvent.Profile.PhoneTextChanged)
        // Typing clears any error. The posted PhoneData then works out the flag and mask for the
        // new text.
        setPhoneState { copy(phone = event.phone, error = null) }
        postExt(ProfileEvent.PhoneData)
    }

    private fun onPhoneFocusChanged(event: ProfileEvent.PhoneFocusChanged) {
        if (event.isFocused) interactor.sendAnalyticEvent(AnalyticEvent.Profile.PhoneIconClicked)
        // On blur with a blank field, puts back the saved number, flag and mask, so leaving the
        // field empty does not lose the stored phone.
        profileData?.let { profileData ->
            if (!event.isFocused && state.phone.phone.isBlank() && profileData.phone != null) {
                setPhoneState {
                    copy(
                        phone = buildPhoneNumber(profileData),
                        flagDrawableId = profileData.phone?.metaData?.countryCode?.drawableId
                            ?: R.drawable.ic_flag_stub,
                        mask = profileData.phone?.metaData?.buildFullMask(),
                        error = null,
                        isSaveVisible = false,
                    )
                }
            }
        }
        // Runs after the restore. On blur it sets isSaveVisible to false again, which matches the
        // restore.
        setState { copy(phone = phone.copy(isSaveVisible = event.isFocused)) }
        // Checks the text left in the field again, which is the restored number if the block above
        // ran.
        if (!event.isFocused) postExt(ProfileEvent.PhoneData)
    }

    private fun getPhoneData(event: ProfileEvent.PhoneData) {
        // Reads the field text when the block runs. A null metaData gives an empty mask and the
        // stub flag, while getProfileData leaves the mask null in that case.
        execute(event) { interactor.getPhoneData(state.phone.phone) }.noLoading().subscribe { metaData ->
            setPhoneState {
                copy(
                    mask = metaData?.buildFullMask().orEmpty(),
                    flagDrawableId = metaData?.countryCode?.drawableId ?: R.drawable.ic_flag_stub,
                )
            }
        }
    }

    private fun onPhoneSaveClicked(event: ProfileEvent.PhoneSaveClicked) {
        interactor.sendAnalyticEvent(AnalyticEvent.Profile.PhoneSaveClicked(get(Translations.Profile.PhoneSave)))
        val profileData = profileData ?: return
        val phone = state.phone.phone
        // An unchanged number skips validation and the network. For example, code "+1" and number
        // "5550100" build "15550100", and the comparison ignores case.
        if (phone.equals(buildPhoneNumber(profileData), true)) {
            setPhoneState { copy(isSaveVisible = false) }
            event.onClearFocus()
            return
        }
        // Turns each validation result into an error text key. VALID maps to null and lets the
        // save go on.
        val translationError = when (interactor.validatePhone(phone)) {
            ValidationPhoneStatus.EMPTY -> Translations.Profile.PhoneErrorEmpty
            ValidationPhoneStatus.INVALID -> Translations.Profile.PhoneErrorInvalid
            ValidationPhoneStatus.IS_NOT_MOBILE -> Translations.Profile.PhoneErrorIsNotMobile
            ValidationPhoneStatus.VALID -> null
        }
        if (translationError != null) {
            interactor.sendAnalyticEvent(AnalyticEvent.Profile.PhoneValidationError)
            setPhoneState { copy(error = get(translationError)) }
            return
        }
        // Loading(true) is sent here, and only the associated branch turns it off. The other
        // branch goes on into PhoneChange.
        send(GeneralEffect.Loading(true))
        execute(event) { interactor.isPhoneAssociated(phone) }.noLoading().subscribe { isAssociated ->
            if (isAssociated) {
                send(GeneralEffect.Loading(false))
                setPhoneState { copy(error = get(Translations.Profile.PhoneErrorAssociated)) }
            } else {
                // Stored before posting PhoneChange so the change uses the exact text that passed
                // the checks, even if the field is edited in between.
                validatedPhone = phone
                postExt(ProfileEvent.PhoneChange(event.onClearFocus))
            }
        }
    }

    private fun changePhone(event: ProfileEvent.PhoneChange) {
        // The number checked on Save is used; state is read only when none was recorded.
        val phone = validatedPhone ?: state.phone.phone
        // On success it clears focus, shows a success message and schedules it to hide. A failure
        // only sends the error analytic.
        execute(event) { interactor.changePhone(phone) }.subscribe(
            {
                interactor.sendAnalyticEvent(AnalyticEvent.Profile.PhoneChangedSuccess)
                event.onClearFocus()
                setState {
                    copy(
                        message = message.copy(
                            message = get(Translations.Profile.PhoneChangedSuccess),
                            isSuccess = true,
                        )
                    )
                }
                hideMessageWithDelay()
            }, {
                interactor.sendAnalyticEvent(AnalyticEvent.Profile.PhoneChangeError)
            })
    }

    private fun onFranchiseeIdClicked(event: ProfileEvent.FranchiseeIdCopyClicked) {
        interactor.sendAnalyticEvent(AnalyticEvent.Profile.FranchiseeIdIconClicked)
        // Copies the formatted id under the franchisee title. It also resets the phone field to
        // the stored number (empty without a profile) and clears its error, which drops any
        // unsaved edit.
        interactor.copy(get(Translations.Profile.FranchiseeIdTitle), state.franchiseeId)
        setState {
            copy(
                message = message.copy(
                    message = get(Translations.Profile.FranchiseeIdCopied),
                    isSuccess = true,
                ),
                phone = phone.copy(
                    phone = profileData?.let { buildPhoneNumber(it) }.orEmpty(),
                    error = null,
                )
            )
        }
        hideMessageWithDelay()
    }

    private fun onLogoutClicked(event: ProfileEvent.LogoutClicked) {
        interactor.sendAnalyticEvent(AnalyticEvent.Profile.LogoutClicked(get(Translations.Profile.Logout)))
        send(ProfileEffect.LogoutDialog)
    }

    private fun onTfaCheckChanged(event: ProfileEvent.TfaCheckChanged) {
        // The checked value picks both the effect and the analytic: true sends TfaEnable and
        // TfaToggledOn, false sends TfaDisable and TfaToggledOff.
        val isEnable = event.isChecked
        if (isEnable) {
            send(ProfileEffect.TfaEnable)
        } else {
            send(ProfileEffect.TfaDisable)
        }
        val event =
            if (isEnable) AnalyticNewEvent.Profile.TfaToggledOn
            else AnalyticNewEvent.Profile.TfaToggledOff
        interactor.sendAnalyticEvent(event)
    }

    private fun onGoogleDisconnectClicked(event: ProfileEvent.GoogleDisconnectClicked) {
        // Passes the email currently in state to the effect. The analytic label comes from the
        // localized disconnect text.
        send(ProfileEffect.GoogleDisconnect(state.email))
        interactor.sendAnalyticEvent(
            ProfileAnalyticEvent.DisconnectGoogleClicked(state.localization.disconnectGoogle)
        )
    }

    private fun onGoogleDisconnected(event: ProfileEvent.GoogleDisconnected) {
        // Marks Google as disconnected locally without reloading the profile, and shows the
        // message with isSuccess false.
        setState { copy(isGoogleOAuthEnabled = false) }
        setMessageState {
            copy(message = get(Translations.Profile.GoogleDisconnected), isSuccess = false)
        }
        hideMessageWithDelay()
    }

    private fun logout(event: ProfileEvent.Logout) {
        // After a successful logout, Dagger.app.destroy() runs before the RestartApp effect is
        // sent.
        execute(event) { interactor.logout() }.subscribe {
            Dagger.app.destroy()
            send(ProfileEffect.RestartApp)
        }
    }

    /**
     * Clears the message after 5000 ms. Each call starts its own timer and none is cancelled, so
     * the earliest running timer clears whatever message is showing when it ends.
     */
    private fun hideMessageWithDelay() {
        viewModelScope.launch {
            delay(5000)
            setMessageState { copy(message = "") }
        }
    }

    /**
     * Joins the country code without its "+" to the number. For example, "+1" and "5550100" give
     * "15550100". A missing code gives an empty string.
     */
    private fun buildPhoneNumber(profileData: ProfileData): String {
        return if (profileData.phone?.code != null) {
            profileData.phone?.code?.remove("+") + profileData.phone?.number
        } else {
            ""
        }
    }

    /**
     * Applies the lambda to the current phone sub-state and writes the result back into
     * ProfileState, leaving the other fields as they are.
     */
    private fun setPhoneState(onNewState: ProfileState.Phone.() -> ProfileState.Phone) {
        setState({ phone }, { copy(phone = it.onNewState()) })
    }

    /**
     * Works the same way as setPhoneState, but for the message sub-state.
     */
    private fun setMessageState(onNewState: ProfileState.Message.() -> ProfileState.Message) {
        setState({ message }, { copy(message = it.onNewState()) })
    }
}
