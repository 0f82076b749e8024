/*
 * Hosts a Compose screen in a dialog fragment and routes its view model's effects and state to
 * handlers. onCreateView builds a ComposeView that draws the subclass's Screen inside AppTheme.
 * onViewCreated starts three collectors that run only while the view is RESUMED: screen effects go
 * to onEffect, and general and global effects both go to onEffectGeneral. bindState lets
 * subclasses map state into UI while the view lifecycle is at least CREATED. Subclasses supply
 * viewModel, onEffect and Screen, and the translation helper's section comes from the constructor.
 */
package io.mbc.presentation.ui.base.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import connection.ConnectionSlowCallback

import di.AppServices

import effects.ConnectionSlowEffect
import effects.ErrorEffect
import effects.GeneralEffect
import effects.LanguageChangedEffect
import effects.NoOpEffect
import effects.OnActionListener
import effects.ShowSnackbarEffect
import effects.TranslationsEffect
import effects.ViewEffect

import events.ConnectionError

import extensions.applyLocale
import extensions.navigate
import extensions.updateLocale

import io.SnackbarFactory
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.presentation.ui.general.error.ErrorDialog

import java.util.Locale

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import language.toLanguageCode
import language.toLocaleConfig

import logging.ErrorReporter

import state.ViewState

import theme.AppTheme

import translations.TranslationSection

import utils.TranslationsUtils

import viewmodel.BaseViewModel

abstract class BaseComposeDialog<State : ViewState, Effect : ViewEffect>(
    @JvmField val translationSection: TranslationSection
) : AppCompatDialogFragment(), ConnectionSlowCallback {

    /**
     * The section is set once, from the constructor argument; a TranslationsEffect later fills in
     * the strings for it.
     */
    private val translationsUtils = TranslationsUtils().also {
        it.section = translationSection
    }
    /**
     * Lazy so that requireView() runs on first use, not at construction; a first use before
     * onCreateView has returned a view throws IllegalStateException.
     */
    private val snackbarFactory: SnackbarFactory by lazy {
        SnackbarFactory(requireView())
    }

    /**
     * A retry from the slow-connection callback goes to the view model as an ordinary event.
     */
    override fun onConnectionTryAgainClicked(event: ConnectionError) {
        viewModel.onEvent(event)
    }

    abstract val viewModel: BaseViewModel

    abstract fun onEffect(effect: Effect)

    @Composable
    abstract fun Screen()

    /**
     * Handles effects shared by all screens; on an invalid fragment manager, the ErrorEffect
     * branch reports the problem and returns without showing anything.
     */
    open fun onEffectGeneral(effect: GeneralEffect) {
        when (effect) {
            is OnActionListener -> navigate(
                this, AppServices.argsFactory.navigator(), effect.action
            )
            is ShowSnackbarEffect -> snackbarFactory.create(effect.message)
                ?.show()
            is ErrorEffect -> {
                val fragmentManager = childFragmentManager
                val errorDialogClass = ErrorDialog::class
                // A dialog can't be shown once the state is saved or the manager is gone
                if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
                    ErrorReporter.getInstance()
                        .report(Exception("Calling showSingleDialog when state is invalid"))
                    return
                }
                // Flushes transactions that are committed but not yet run, so findFragmentByTag
                // also sees an error dialog added a moment ago; without this, two quick
                // ErrorEffects could both find no tag and show two dialogs.
                fragmentManager.executePendingTransactions()
                // Only one instance of the dialog is shown at a time
                if (fragmentManager.findFragmentByTag(errorDialogClass.simpleName) == null) {
                    // showNow commits synchronously, so the next ErrorEffect finds this tag at
                    // once.
                    AppServices.argsFactory.errorDialog(effect.error)
                        .showNow(fragmentManager, errorDialogClass.simpleName)
                }
            }

            is ConnectionSlowEffect, is NoOpEffect -> Unit

            is TranslationsEffect -> translationsUtils.updateTranslations(effect.translations)
            is LanguageChangedEffect -> {
                // The locale is stored with updateLocale and then applied with applyLocale; the
                // hook runs last, so overrides already see the new locale.
                val locale = Locale(effect.languageData.toLanguageCode())
                updateLocale(
                    this, locale, effect.languageData.toLocaleConfig()
                )
                applyLocale(this, locale)
                onLanguageChanged(effect.languageData)
            }

        }
    }

    /**
     * Empty by default, so subclasses override it only when they must react to a language change.
     */
    open fun onLanguageChanged(languageData: LanguageData) {

    }

    /**
     * The mapper runs on every state emission and the binder gets its result. The cast is
     * unchecked, so the view model must emit this dialog's State type. The method reads
     * viewLifecycleOwner, which throws if called when no view exists.
     */
    fun <T> bindState(
        mapper: (State) -> T, binder: (T) -> Unit
    ) {
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.state
                        .map { mapper(it as State) }
                        .collect { binder(it) }
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The composition is disposed when the view lifecycle is destroyed, not when the view
        // leaves the window.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                AppTheme {
                    Screen()
                }
            }
        }
    }

    /**
     * Each collect suspends forever, so each flow needs its own coroutine; in one coroutine the
     * second collect would never start. repeatOnLifecycle(RESUMED) cancels collection on pause and
     * restarts it on resume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.effects.collect { onEffect(it as Effect) }
                }
            }
        }
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.generalEffects.collect { onEffectGeneral(it) }
                }
            }
        }
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Global effects take the same handler as general ones.
                    viewModel.globalEffects.collect { onEffectGeneral(it) }
                }
            }
        }
    }

    /**
     * Lets subclasses post a connection error as error.post().
     */
    fun ConnectionError.post() {
        viewModel.onEvent(this)
    }


    /**
     * With a reified M the cast is checked: it gives null when there is no parent fragment and
     * throws ClassCastException when the parent is not an M.
     */
    inline fun <reified M> attachListener(): M? = parentFragment as M?


    fun getTranslationsUtils(): TranslationsUtils = translationsUtils


}
