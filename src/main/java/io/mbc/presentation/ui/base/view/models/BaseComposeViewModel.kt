/*
 * Base view model for a Compose screen that turns posted events into state updates and one-shot
 * effects. Events go through postExt into two shared flows: screen-specific events reach the
 * subclass's onHandle, and general events (language, translations, network, message, error) are
 * handled here. Results come out as effects on effectsFlow or effectsGeneralFlow, or as new values
 * in stateFlow. Asynchronous work is wrapped in request objects from a lazily built
 * CoroutinesRequestFactory. At construction it starts its event collectors and then posts a
 * language event and a translations event, so both load without the subclass asking.
 */
package io.mbc.presentation.ui.base.view.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.mbc.core.utils.SuspendWrapper
import io.mbc.core.utils.log
import io.mbc.data.utils.TranslationsUtils
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.exceptions.network.FranchiseeDisabledException
import io.mbc.domain.exceptions.network.RecaptchaLowScoreException
import io.mbc.domain.exceptions.network.UnauthorizedException
import io.mbc.domain.exceptions.network.UnavailableException
import io.mbc.domain.exceptions.network.UnknownException
import io.mbc.domain.interactors.BaseInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.enums.ErrorHandleMode
import io.mbc.presentation.factories.CoroutinesRequestFactory
import io.mbc.presentation.ui.base.effects.BaseEffect
import io.mbc.presentation.ui.base.effects.GeneralEffect
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.base.events.GeneralEvent
import io.mbc.presentation.ui.base.states.BaseState
import io.mbc.presentation.ui.general.error.ErrorMode
import io.mbc.presentation.utils.requests.CoroutinesFlowRequest
import io.mbc.presentation.utils.requests.CoroutinesWrapperRequest

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * initState is the first value of the state flow, and translationSection is the section requested
 * by the translations event posted from init.
 */
abstract class BaseComposeViewModel<State : BaseState, Effect : BaseEffect, Event : BaseEvent>(
    initState: State,
    private val interactor: BaseInteractor,
    translationSection: Translations.Section
) : ViewModel() {

    /**
     * Holds the running translations subscription so that a later translations event can cancel it
     * before starting another.
     */
    private var translationsJob: Job? = null
    /**
     * Last language emitted by subscribeCurrentLanguage, and null until the first emission.
     */
    protected var languageData: LanguageData? = null

    internal val stateMutableFlow = MutableStateFlow(initState)
    /**
     * Returns the same MutableStateFlow instance that setState writes to, not a read-only view.
     */
    val stateFlow get() = stateMutableFlow

    /**
     * Has no replay and no buffer, so emitting with no collector drops the value; the send
     * extensions wait for a subscriber first because of this.
     */
    private val effectsMutableFlow = MutableSharedFlow<Effect>()
    val effectsFlow: SharedFlow<Effect> = effectsMutableFlow.asSharedFlow()

    private val effectsGeneralMutableFlow = MutableSharedFlow<GeneralEffect>()
    val effectsGeneralFlow: SharedFlow<GeneralEffect> = effectsGeneralMutableFlow.asSharedFlow()

    /**
     * Has zero buffer, so emit suspends until the collector started in init takes the event.
     */
    internal val eventsMutableFlow = MutableSharedFlow<Event>()
    private val eventsFlow = eventsMutableFlow.asSharedFlow()

    internal val eventsGeneralMutableFlow = MutableSharedFlow<GeneralEvent>()
    private val eventsGeneralFlow = eventsGeneralMutableFlow.asSharedFlow()

    /**
     * The factory gets four callbacks: two send Loading(true) and Loading(false) effects, one
     * hands a failure and its event to onError, and one posts an event.
     */
    private val coroutinesRequestFactory by lazy {
        CoroutinesRequestFactory<BaseEvent>(
            {
                GeneralEffect.Loading(true).send()
            },
            {
                GeneralEffect.Loading(false).send()
            },
            { throwable: Throwable, event: BaseEvent ->
                onError(throwable, event)
            },
            {
                it.postExt()
            },
            viewModelScope
        )
    }
    /**
     * Stores the current section and the received translations; every translation lookup in this
     * class goes through it.
     */
    protected var translationsUtils: TranslationsUtils = TranslationsUtils()

    val state get() = stateMutableFlow.value

    /**
     * The collectors are started before the initial events are posted below.
     */
    init {
        eventsFlow
            .onEach(::onHandle)
            .launchIn(viewModelScope)
        eventsGeneralFlow
            .onEach(::onHandleGeneral)
            .launchIn(viewModelScope)

        // Dispatched, so they are handled once the subclass is constructed: the current language
        // can arrive at once, and a subclass's onLanguageChanged reads its own fields.
        viewModelScope.launch(Dispatchers.Main) {
            GeneralEvent.LanguageEvent.postExt()
            GeneralEvent.TranslationsEvent(translationSection).postExt()
        }
    }

    /**
     * A subclass that overrides this must call super, or language, translations, network, message
     * and error handling stop; any other general event is ignored.
     */
    open fun onHandleGeneral(event: GeneralEvent) { when (event) {
        is GeneralEvent.LanguageEvent -> subscribeCurrentLanguage(event)
        is GeneralEvent.TranslationsEvent -> getTranslations(event)
        is GeneralEvent.NetworkEvent -> subscribeNetwork(event)
        is GeneralEvent.Message -> showMessage(event)
        is GeneralEvent.Error -> showError(event)
        else -> Unit
    } }

    /**
     * Receives every posted event that is not a GeneralEvent, one at a time, from the collector
     * started in init.
     */
    protected abstract fun onHandle(event: Event)

    /**
     * Called after languageData is updated and the Language effect is queued.
     */
    open fun onLanguageChanged(languageData: LanguageData) = Unit

    /**
     * Runs after each translations emission, even when that emission is empty and nothing was
     * stored.
     */
    open fun onTranslationsReceived() = Unit

    /**
     * Each event is emitted from its own launched coroutine, so post returns before the event is
     * handled.
     */
    fun post(event: BaseEvent) {
        event.postExt()
    }

    fun post(vararg events: BaseEvent) {
        events.forEach {
            it.postExt()
        }
    }

    /**
     * True only after getTranslations has stored a non-empty result.
     */
    fun isTranslationsUploaded(): Boolean = translationsUtils.isNotEmpty()

    // Waits until someone collects the effects so the emitted effect is not lost.
    protected fun Effect.send() {
        viewModelScope.launch {
            // If nothing ever collects, this coroutine stays suspended until viewModelScope is
            // cancelled.
            effectsMutableFlow.subscriptionCount.first { it > 0 }
            effectsMutableFlow.emit(this@send)
        }
    }

    /**
     * The JVM name avoids a clash with the Effect.send() extension, whose receiver compiles to the
     * same single parameter.
     */
    @JvmName("sendEffect")
    protected fun send(effect: Effect) = effect.send()

    @JvmName("sendGeneralEffect")
    protected fun send(effect: GeneralEffect) = effect.send()

    /**
     * Works like Effect.send, but on the general effects flow.
     */
    protected fun GeneralEffect.send() {
        viewModelScope.launch {
            effectsGeneralMutableFlow.subscriptionCount.first { it > 0 }
            effectsGeneralMutableFlow.emit(this@send)
        }
    }

    /**
     * The JVM name avoids a clash with the BaseEvent.postExt() extension, which compiles to the
     * same signature.
     */
    @JvmName("postEvent")
    fun postExt(event: BaseEvent) = event.postExt()

    /**
     * Callers must post only GeneralEvent or this view model's Event type, because the cast below
     * is unchecked at runtime.
     */
    fun BaseEvent.postExt() {
        viewModelScope.launch {
            if (this@postExt is GeneralEvent) {
                eventsGeneralMutableFlow.emit(this@postExt)
            } else {
                @Suppress("UNCHECKED_CAST")
                eventsMutableFlow.emit(this@postExt as Event)
            }
        }
    }

    protected fun Translations.get(): String = translationsUtils.get(this)

    /**
     * The JVM name keeps this operator apart from the Translations.get() extension, which has the
     * same compiled signature.
     */
    @JvmName("getTranslation")
    protected operator fun get(translation: Translations): String = translationsUtils.get(translation)

    /**
     * Returns true when the throwable maps to an effect; for example, a SocketTimeoutException
     * sends ConnectionSlow carrying the failed event. Any other throwable is logged, recorded in
     * Crashlytics, and reported as false.
     */
    protected open fun onError(throwable: Throwable, event: BaseEvent): Boolean {
        var handled = true
        when (throwable) {
            is UnknownHostException, is ConnectException -> with(GeneralEffect.ConnectionAbsent(true)) {
                send()
            }
            is SocketTimeoutException -> GeneralEffect.ConnectionSlow(event).send()
            is UnavailableException, is UnknownException, is RecaptchaLowScoreException -> GeneralEffect.Error(ErrorMode.Unavailable).send()
            is UnauthorizedException, is FranchiseeDisabledException -> GeneralEffect.Error(ErrorMode.Unauthorized).send()
            else -> {
                handled = false
            }
        }
        if (!handled) {
            throwable.let {
                log(it)
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
        return handled
    }

    /**
     * Each emitted language is stored first, then sent as an effect, then passed to
     * onLanguageChanged, so the hook already sees the new languageData.
     */
    private fun subscribeCurrentLanguage(event: GeneralEvent.LanguageEvent) =
        execute(event, interactor.subscribeCurrentLanguageData())
        .noLoading()
        .subscribe {
            this.languageData = it
            GeneralEffect.Language(it).send()
            onLanguageChanged(it)
        }

    /**
     * The section is set and the old job cancelled before the None check. Switching from a section
     * to None therefore stops the old subscription but leaves the earlier translations stored.
     */
    private fun getTranslations(event: GeneralEvent.TranslationsEvent) {
        translationsUtils.section = event.section
        translationsJob?.cancel()
        if (event.section is Translations.None) return
        val translations = interactor.getTranslations(event.section)
        translationsJob = execute(event, translations)
            .noLoading()
            .subscribe {
                // An empty result neither overwrites the stored translations nor sends an effect.
                if (!it.isEmpty()) {
                    translationsUtils.setTranslations(it)
                    GeneralEffect.Translations(it).send()
                }
                onTranslationsReceived()
            }
    }

    private fun subscribeNetwork(event: GeneralEvent.NetworkEvent) =
        execute(event, interactor.subscribeNetwork())
            .noLoading()
            .subscribe {
                // An emitted false, meaning no network, becomes ConnectionAbsent(true).
                GeneralEffect.ConnectionAbsent(!it).send()
            }

    private fun showMessage(event: GeneralEvent.Message) = GeneralEffect.Message(event.text).send()

    private fun showError(event: GeneralEvent.Error) = GeneralEffect.Error(event.mode).send()

    /**
     * The reducer reads the state when the launched coroutine runs, not when setState is called; a
     * StateFlow does not redeliver a value equal to the current one.
     */
    protected fun setState(onNewState: State.() -> State) {
        viewModelScope.launch {
            val newState = onNewState(stateMutableFlow.value)
            stateMutableFlow.emit(newState)
        }
    }

    /**
     * Derives a value from the state, then folds it back in, inside a single setState coroutine;
     * for example, onNewState returns count + 1 = 3 and onSaveState copies it into a new state.
     */
    protected fun <M> setState(onNewState: State.() -> M, onSaveState: State.(value: M) -> State) =
        setState { onSaveState(this, onNewState(this))
    }

    /**
     * Every execute overload ends in coroutinesRequestFactory.getRequest, and by default it shows
     * loading and uses ErrorHandleMode.BASE_OR_LOCAL.
     */
    protected fun <Model> execute(
        event: BaseEvent,
        flow: Flow<Model>,
        needShowLoading: Boolean = true,
        errorHandleMode: ErrorHandleMode = ErrorHandleMode.BASE_OR_LOCAL
    ): CoroutinesFlowRequest<BaseEvent, Model> =
        coroutinesRequestFactory.getRequest(
            event = event,
            needShowLoading = needShowLoading,
            flow = flow,
            errorHandleMode = errorHandleMode
        )

    /**
     * The JVM name is needed because the receiver compiles to the first parameter, giving the same
     * signature as the Flow overload above.
     */
    @JvmName("executeOnEvent")
    protected fun <Model> BaseEvent.execute(
        flow: Flow<Model>,
        needShowLoading: Boolean = true,
        errorHandleMode: ErrorHandleMode = ErrorHandleMode.BASE_OR_LOCAL
    ) = execute(this, flow, needShowLoading, errorHandleMode)

    /**
     * Lets a flow be started as flow.execute(event).
     */
    protected fun <Model> Flow<Model>.execute(
        event: BaseEvent,
        needShowLoading: Boolean = true,
        errorHandleMode: ErrorHandleMode = ErrorHandleMode.BASE_OR_LOCAL
    ) = execute(event, this, needShowLoading, errorHandleMode)

    protected fun <Model> SuspendWrapper<Model>.execute(
        event: BaseEvent,
        needShowLoading: Boolean = true,
        errorHandleMode: ErrorHandleMode = ErrorHandleMode.BASE_OR_LOCAL
    ) = execute(event, this, needShowLoading, errorHandleMode)

    protected fun <Model> execute(
        event: BaseEvent,
        wrapper: SuspendWrapper<Model>,
        needShowLoading: Boolean = true,
        errorHandleMode: ErrorHandleMode = ErrorHandleMode.BASE_OR_LOCAL
    ): CoroutinesWrapperRequest<BaseEvent, Model> =
        coroutinesRequestFactory.getRequest(
            event = event,
            needShowLoading = needShowLoading,
            wrapper = wrapper,
            errorHandleMode = errorHandleMode
        )

    /**
     * The request runs on Dispatchers.Main through withContext, so blocking work inside it must
     * switch dispatcher itself.
     */
    protected fun <Model> execute(
        event: BaseEvent,
        needShowLoading: Boolean = true,
        errorHandleMode: ErrorHandleMode = ErrorHandleMode.BASE_OR_LOCAL,
        request: suspend CoroutineScope.() -> Model
    ): CoroutinesWrapperRequest<BaseEvent, Model> =
        coroutinesRequestFactory.getRequest(
            event = event,
            needShowLoading = needShowLoading,
            wrapper = SuspendWrapper(request = {
                withContext(Dispatchers.Main) {
                    request()
                }
            }),
            errorHandleMode = errorHandleMode
        )

    /**
     * The JVM name avoids a clash with the lambda overload above, which has the same compiled
     * parameters.
     */
    @JvmName("executeOnEvent")
    protected fun <Model> BaseEvent.execute(
        needShowLoading: Boolean = true,
        errorHandleMode: ErrorHandleMode = ErrorHandleMode.BASE_OR_LOCAL,
        request: suspend CoroutineScope.() -> Model
    ) = execute(this, needShowLoading, errorHandleMode, request)
}
