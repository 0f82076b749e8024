/*
 * Connects a Compose bottom dialog to a BaseViewModel. The subclass's Screen() is shown inside
 * AppTheme, state flows to the UI, and effects come back to the fragment. Once a view lifecycle
 * owner exists, three collectors run while resumed: feature effects go to the abstract onEffect,
 * while general and dialog effects share onEffectGeneral. onEffectGeneral handles shared effects
 * such as snackbars, a single error dialog, translation updates and language switches, and
 * subclasses may override it. bindState lets a subclass bind slices of state to view updates.
 */
package io.mbc.presentation.ui.base.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import di.AppServices
import effects.ChangeLanguage
import effects.GeneralEffect
import effects.HideProgress
import effects.OpenSuperApp
import effects.ShowErrorDialog
import effects.ShowProgress
import effects.ShowSnackbar
import effects.UiEffect
import effects.UpdateTranslations
import events.ConnectionError
import extensions.applyLocale
import extensions.openSuperAppScreen
import extensions.saveLocale
import io.SnackbarFactory
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.presentation.ui.general.error.ErrorDialog
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import languages.getLanguageCode
import languages.getLanguageId
import localization.TranslationSection
import reporting.CrashReporter
import state.UiState
import theme.AppTheme
import translations.TranslationsUtils
import viewmodel.BaseViewModel

abstract class BaseComposeBottomDialog<State : UiState, Effect : UiEffect>(@JvmField val translationSection: TranslationSection): BaseBottomDialog() {

    abstract val viewModel: BaseViewModel<State, Effect>

    /**
     * Lazy because requireView only succeeds after onCreateView, so the first snackbar must come
     * after the view exists.
     */
    private val snackbarFactory: SnackbarFactory by lazy { SnackbarFactory(requireView()) }

    val translationsUtils = TranslationsUtils().apply { section = translationSection }

    @Composable
    abstract fun Screen()

    override fun onConnectionTryAgainClicked(event: ConnectionError) {
        viewModel.onEvent(event)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext()).apply {
            // The composition is released with the fragment's view lifecycle, not with the window,
            // so it is rebuilt together with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    Screen()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing on viewLifecycleOwner removes this observer when the view is destroyed. Null
        // owners, which arrive after the view is torn down, are skipped.
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            owner ?: return@observe
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.effect.collect { onEffect(it) }
                }
            }
        }
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            owner ?: return@observe
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.generalEffect.collect { onEffectGeneral(it) }
                }
            }
        }
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            owner ?: return@observe
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.dialogEffect.collect { onEffectGeneral(it) }
                }
            }
        }
    }

    open fun onEffectGeneral(effect: GeneralEffect) {
        when (effect) {
            is OpenSuperApp -> {
                openSuperAppScreen(AppServices.argsFactory.createSuperAppArgs(), effect.appLink)
            }
            is ShowSnackbar -> {
                snackbarFactory.createSnackbar(effect.message)?.show()
            }
            is ShowErrorDialog -> {
                // The class simple name serves as the tag, so at most one error dialog is attached
                // to this fragment at a time.
                val tag = ErrorDialog::class.simpleName
                val fragmentManager = childFragmentManager
                // A fragment transaction after the state has been saved would throw, so the effect
                // is dropped and an exception is reported instead.
                if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
                    CrashReporter.getInstance()
                        .recordException(Exception("Calling showSingleDialog when state is invalid"))
                } else {
                    // Pending transactions are flushed first so that a dialog added but not yet
                    // committed is found by tag. showNow then commits synchronously, so the next
                    // effect sees it.
                    fragmentManager.executePendingTransactions()
                    if (fragmentManager.findFragmentByTag(tag) == null) {
                        AppServices.argsFactory.createErrorDialog(effect.message)
                            .showNow(fragmentManager, tag)
                    }
                }
            }
            is ShowProgress,
            is HideProgress -> { }
            is UpdateTranslations -> {
                translationsUtils.updateTranslations(effect.data)
            }
            is ChangeLanguage -> {
                val lang = effect.data
                // The locale is built from the language code and saved together with the language
                // id. It is applied before the subclass hook runs, so onLanguageChanged already
                // sees the new locale.
                val locale = Locale(getLanguageCode(lang))
                saveLocale(locale, getLanguageId(lang))
                applyLocale(locale)
                onLanguageChanged(effect.data)
            }
        }
    }

    open fun onLanguageChanged(languageData: LanguageData) {
    }

    abstract fun onEffect(effect: Effect)

    fun ConnectionError.post() {
        // This lets subclasses send a connection error to the view model with error.post().
        viewModel.onEvent(this)
    }

    fun <T> bindState(mapper: (State) -> T, binder: (T) -> Unit) {
        // Unlike the effect collectors, this runs from CREATED, so bindings keep updating while
        // the dialog is paused. For example, bindState({ it.isLoading }, ::showLoader) calls the
        // binder only when isLoading changes, for instance false then true. Repeated state
        // emissions with the same mapped value are filtered by distinctUntilChanged.
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            owner ?: return@observe
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.state
                        .map { mapper(it) }
                        .distinctUntilChanged()
                        .collectLatest(binder)
                }
            }
        }
    }
}
