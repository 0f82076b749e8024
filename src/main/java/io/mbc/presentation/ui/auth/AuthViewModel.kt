/*
 * Runs the post-login flow: it loads the language list, shows the current language first, then
 * moves through password creation, rules acceptance and identity verification to an authorization
 * result. Each step posts the next AuthEvent back into onHandle through postExt. Each handler runs
 * an interactor request with execute(...).subscribe and then sends an effect or posts the
 * following event. languageList is shared state that getLanguages fills and that submit and
 * onLanguageSelected read, so Submit builds no state until the list has loaded. Most requests use
 * noLoading and toggle GeneralEffect.Loading by hand, so the indicator can stay visible across
 * chained steps.
 */
package io.mbc.presentation.ui.auth

import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.enums.block.AccountBlockedType
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.interactors.auth.AuthInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.language.ItemLanguage
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.effects.GeneralEffect
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.first

class AuthViewModel @Inject constructor(private val interactor: AuthInteractor) : BaseComposeViewModel<
    AuthState,
    AuthEffect,
    AuthEvent
    > (
    initState = AuthState(),
    interactor = interactor,
    translationSection = Translations.None
) {

    // Cache of the interactor's languages, cleared and refilled on every LanguageList load, so it
    // stays empty until the first load completes.
    private var languageList: ArrayList<LanguageData> = arrayListOf()

    init {
        // The password-change effect goes out first, but the language load below still starts in
        // both cases.
        if (interactor.isPasswordMustBeChange)
            send(AuthEffect.AuthorizationResult(AuthResultState.PasswordCreate))
        postExt(AuthEvent.LanguageList)
    }

    override fun onLanguageChanged(languageData: LanguageData) {
        super.onLanguageChanged(languageData)
        // After the base class applies the new language, Submit rebuilds the list so the selected
        // item and the ordering follow it.
        postExt(AuthEvent.Submit)
    }

    override fun onHandle(event: AuthEvent) {
        when(event) {
            is AuthEvent.LanguageList -> getLanguages(event)
            is AuthEvent.Submit -> submit(event)
            is AuthEvent.LanguageSelected -> onLanguageSelected(event)
            is AuthEvent.PasswordCreated -> onPasswordCreated(event)
            is AuthEvent.RulesAccept -> onRulesAccept()
            is AuthEvent.RulesAccepted -> onRulesAccepted(event)
            is AuthEvent.Verification -> startVerification(event)
            is AuthEvent.VerificationToken -> getVerificationToken(event)
            is AuthEvent.VerificationCompleted -> onVerificationCompleted(event)
            is AuthEvent.Logout -> logout(event)
        }
    }

    // Each result replaces the whole cache without showing the loading indicator, then triggers
    // Submit to rebuild the displayed list.
    private fun getLanguages(event: AuthEvent.LanguageList) = execute(
        event,
        interactor.languages
    ).noLoading().subscribe {
        languageList.clear()
        languageList.addAll(it)
        postExt(AuthEvent.Submit)
    }

    private fun submit(event: AuthEvent.Submit) {
        // Nothing happens without a current language or before the list has loaded; the current
        // code must be present in the list, because first has no fallback.
        languageData?.let { current ->
            languageList.let { list ->
                if (list.isEmpty())
                    return

                current.code.let { code ->
                    val selectedLanguage = list.first { lang ->
                        lang.code == current.code
                    }
                    // Current language first, the rest sorted by code
                    val languages = buildList {
                        add(selectedLanguage)
                        // For loaded codes [fr, de, en] with en current, the result is [en, de,
                        // fr].
                        addAll(list.filterNot { lang ->
                            lang.code == code
                        }.sortedBy { lang ->
                            lang.code
                        })
                    }
                    setState { copy(
                        language = language.copy(
                            selectedLanguage = ItemLanguage(selectedLanguage),
                            languageList = languages.map { ItemLanguage(it) }.toPersistentList()
                        )
                    ) }
                }
            }
        }
    }

    // Picking the language already in use returns early, so no request is made and the list is not
    // reloaded.
    private fun onLanguageSelected(event: AuthEvent.LanguageSelected) = languageData.let { current ->
        if (current?.code == event.code)
            return@let

        // This local shadows the languageData property and holds the picked entry, which must
        // exist in the cache.
        val languageData = languageList.first { language -> language.code == event.code }

        execute(
            event = event,
            request = { interactor.setCurrentLanguage(languageData) }
        ).noLoading().subscribe {
            // Reloading the list ends in Submit, which re-sorts around the newly chosen language.
            postExt(AuthEvent.LanguageList)
        }
    }

    private fun onPasswordCreated(event: AuthEvent.PasswordCreated) {
        // Loading stays on when the rules are already accepted, because onRulesAccepted keeps it
        // visible until the verification check returns.
        send(GeneralEffect.Loading(isVisible = true))
        execute(
            event = event,
            request = { interactor.isRuleAccepted() }
        ).noLoading().subscribe {
            if (!it) {
                // Loading is hidden only on this branch, before the rules sheet is requested.
                send(GeneralEffect.Loading(isVisible = false))
                postExt(AuthEvent.RulesAccept)
            } else postExt(AuthEvent.RulesAccepted)
        }
    }

    private fun onRulesAccept() {
        // Main is initialised with the franchisee id before the rules sheet asks it for its view
        // model.
        Dagger.app.main.init(interactor.franchiseeId)
        send(AuthEffect.RulesAccept)
    }

    private fun onRulesAccepted(event: AuthEvent.RulesAccepted) {
        send(GeneralEffect.Loading(isVisible = true))
        execute(
            event = event,
            request = { interactor.isVerificationRequired() }
        ).noLoading().subscribe {
            send(GeneralEffect.Loading(isVisible = false))
            // Authorization succeeds straight away only when no verification is needed.
            if (it) postExt(AuthEvent.Verification)
            else send(AuthEffect.AuthorizationResult(AuthResultState.Success))
        }
    }

    private fun startVerification(event: AuthEvent.Verification) {
        send(GeneralEffect.Loading(isVisible = true))
        execute(
            event = event,
            request = {
                interactor.connectSocket()
                interactor.subscribeVerificationStatus().first()
            }
        ).noLoading().subscribe {
            when (it) {
                VerificationStatus.FINAL_RED ->
                {
                    send(GeneralEffect.Loading(isVisible = false))
                    send(AuthEffect.AccountBlocked(AccountBlockedType.VERIFICATION_REJECTED))
                }
                // Loading is not hidden on this branch; it stays visible while the token request
                // runs.
                VerificationStatus.NOT_STARTED,
                VerificationStatus.UNKNOWN -> postExt(AuthEvent.VerificationToken)
                VerificationStatus.STARTED,
                VerificationStatus.TEMPORARY_RED,
                VerificationStatus.GREEN -> {
                    send(GeneralEffect.Loading(isVisible = false))
                    send(AuthEffect.AuthorizationResult(AuthResultState.Success))
                }
            }
        }
    }

    private fun getVerificationToken(event: AuthEvent.VerificationToken) {
        // Without a current language, no token is requested and no effect is sent, because the
        // verification screen needs the language.
        val data = languageData ?: return
        execute(
            event = event,
            request = { interactor.getVerificationAccessToken() }
        ).subscribe {
            send(AuthEffect.Verification(
                accessToken = it,
                onTokenExpiration = interactor.tokenExpirationHandler,
                languageData = data
            ))
        }
    }

    private fun onVerificationCompleted(event: AuthEvent.VerificationCompleted) {
        // Only a successful termination is acted on. Approved, pending and temporarily declined
        // states count as success, and a final rejection logs out. Every other state is ignored.
        if (event.result is SNSCompletionResult.SuccessTermination)
            when(event.state) {
                SNSSDKState.Approved,
                SNSSDKState.Pending,
                SNSSDKState.TemporarilyDeclined -> {
                    interactor.onVerificationCompleted()
                    send(AuthEffect.AuthorizationResult(AuthResultState.Success))
                }
                SNSSDKState.FinallyRejected -> postExt(AuthEvent.Logout)
                is SNSSDKState.ActionCompleted,
                is SNSSDKState.Failed,
                SNSSDKState.Initial,
                SNSSDKState.Incomplete,
                SNSSDKState.Ready -> {}
            }
    }

    private fun logout(event: AuthEvent.Logout) = execute(
        event = event,
        request = { interactor.logout() }
    ).subscribe { _ ->
        Dagger.app.destroy()
        // The Dagger app graph is destroyed before the restart, so the new session builds its
        // dependencies again.
        send(AuthEffect.RestartApp)
    }

}
