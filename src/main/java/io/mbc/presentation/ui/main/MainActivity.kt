/*
 * Hosts the main screen: a drawer whose navigation menu switches the shown screen fragment, with
 * every user and lifecycle input sent to MainViewModel through dispatch. onCreate keeps the splash
 * screen up, binds the menu action views, registers fragmentCallbacks and starts two state
 * observers. onPostCreate adds collectors for state, effects and translations that run only while
 * resumed. Menu taps, back presses, the "screen" intent extra and fragment teardown all end in
 * selectMenuItem. selectMenuItem closes the drawer, checks the item, and either asks a
 * ScreenSwitcher for the matching fragment class or dispatches a Navigation for logout.
 * openUpdateScreen starts UpdateActivity, replacing this task when the update is forced.
 */
package io.mbc.presentation.ui.main

import actions.DeferredAction
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import autopay.AutoPayFragment
import balance.BalanceHistoryFragment
import base.BaseMviActivity
import com.google.android.material.navigation.NavigationView
import common.ScreenFactory
import config.AppConfig
import contracts.MenuHost
import databinding.MainBinding
import databinding.MenuActionViewBinding
import di.MainFeature
import errors.ConnectionErrorHandler
import events.IOutcome
import extra.AuxiliaryScreenFragment
import factory.ViewModelFactoryProducer
import home.HomeScreenFragment
import hosts.ScreenContainer
import io.mbc.domain.entities.data.update.VersionInfoData
import io.mbc.presentation.R
import io.mbc.presentation.ui.update.UpdateActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mainscreen.LifecycleEvent
import mainscreen.LifecycleEventAction
import mainscreen.MainActivityCallback
import mainscreen.MainViewModel
import mainscreen.Navigation
import mainscreen.NavigationMenuInitialization
import mainscreen.ScreenEntry
import navigation.ScreenSwitcher
import payment.PaymentFragment
import payments.PaymentsHistoryFragment
import selectors.StateSelector
import splash.KeepSplashCondition
import support.SupportFragment
import tariffs.TariffHistoryFragment
import translation.MainTranslations
import translator.TranslationHolder

class MainActivity : BaseMviActivity<MainBinding>(MainBinding::inflate),
    NavigationView.OnNavigationItemSelectedListener, MenuHost, ConnectionErrorHandler, ScreenContainer {

    /**
     * Bound in onCreate to the action view of the payments-history menu item; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var topUpActionView: MenuActionViewBinding
    /**
     * Bound in onCreate to the support menu item's action view, with the same lateinit rule.
     */
    lateinit var supportActionView: MenuActionViewBinding

    val translations = MainTranslations

    /**
     * Built with the activity and handed the same MainTranslations object held in translations.
     */
    val translationHolder = TranslationHolder().apply {
        translations = this@MainActivity.translations
    }

    /**
     * Computed only on first access, from DeferredAction with this activity; Kotlin's default lazy
     * computes it once and caches the result.
     */
    val lazyDependency: Lazy<Any?> = lazy(DeferredAction(17, this))

    /**
     * Created on first access through ViewModelFactoryProducer and scoped to this activity, so the
     * same instance outlives configuration changes.
     */
    val viewModel: MainViewModel by viewModels(factoryProducer = ViewModelFactoryProducer(this))

    val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        // Runs each time a fragment's view is destroyed, but acts only once at most one fragment
        // is left in the manager, so tearing down one of several screens does nothing.
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            if (fm.fragments.size > 1) return
            // Falls back to home only when neither the destroyed fragment nor the first remaining
            // one is HomeScreenFragment. For example, destroying SupportFragment's view with only
            // SupportFragment listed selects home, while any teardown with HomeScreenFragment
            // listed first does not.
            if (f::class != HomeScreenFragment::class && fm.fragments.firstOrNull()?.let { it::class } != HomeScreenFragment::class) {
                selectMenuItem(R.id.navigation_side_home_screen)
            }
        }

    }

    /**
     * Order matters: an open drawer is closed first, then more than one fragment falls back to
     * home, and only a single fragment lets the default back handling run.
     */
    override fun onBackPressed() {
        when {
            binding.drawerLayout.isDrawerVisible(GravityCompat.START) -> binding.drawerLayout.closeDrawer(GravityCompat.START) // Hide side menu
            supportFragmentManager.fragments.size > 1 -> selectMenuItem(R.id.navigation_side_home_screen) // Go to main screen
            else -> super.onBackPressed()
        }
    }

    /**
     * Retry from the connection error UI re-sends the outcome it carried to the view model.
     */
    override fun onConnectionTryAgainClicked(outcome: IOutcome) {
        dispatch(outcome)
    }

    override fun onCreate(inputSate: Bundle?) {
        // The splash screen must be installed before super.onCreate, as the AndroidX splash
        // library requires.
        val splashScreen = installSplashScreen()
        super.onCreate(inputSate)
        // Side menu
        dispatch(
            NavigationMenuInitialization
        )
        // The splash stays visible for as long as the KeepSplashCondition built with this activity
        // reports that it should.
        splashScreen.setKeepOnScreenCondition(KeepSplashCondition(3, this))
        // Menu action views
        topUpActionView = MenuActionViewBinding.bind(
            binding.navigationView
                .menu
                .findItem(R.id.navigation_side_payments_history)
                .actionView!!
        )
        // Both bindings use !!, so a menu item without an action view throws here at startup
        // rather than later.
        supportActionView = MenuActionViewBinding.bind(
            binding.navigationView
                .menu
                .findItem(R.id.navigation_side_support)
                .actionView!!
        )
        // Screen Fragments
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        // Fails fast when the feature is not initialised
        MainFeature.provider!!
        // Side menu
        binding.navigationView.addHeaderView(
            LayoutInflater.from(this).inflate(
                R.layout.part_navigation_main_header,
                null
            )
        )
        // Menu taps come back through onNavigationItemSelected into selectMenuItem.
        binding.navigationView.setNavigationItemSelectedListener(this)
        // This only sets the highlight; it does not go through selectMenuItem.
        binding.navigationView.setCheckedItem(R.id.navigation_side_home_screen) /* Default screen */
        // Logout is hidden when AppConfig.current.isMbc() is true and left visible otherwise.
        if (AppConfig.current.isMbc()) binding.navigationView.menu.findItem(R.id.navigation_side_logout).isVisible = false
        /*
         ** Observing
         */
        observe(
            StateSelector(15),
            MainActivityCallback(this, 1)
        )
        // Each observe call runs its own collector with its own selector, so the two callbacks
        // react independently.
        observe(
            StateSelector(16),
            MainActivityCallback(this, 2)
        )
    }

    /**
     * Returning true tells NavigationView to show the tapped item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        selectMenuItem(item.itemId)
        return true
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so fragments torn down with the activity no longer
        // trigger the home fallback.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)

        super.onDestroy()

        // The DESTROY event is sent after super.onDestroy has run.
        dispatch(LifecycleEventAction(LifecycleEvent.DESTROY))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Only the value "support" switches screens; a missing extra or any other value is
        // ignored.
        intent.getStringExtra("screen")?.let {
            when (it) {
                "support" -> selectMenuItem(R.id.navigation_side_support) /* Support */
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Sent after super.onPause, just as RESUME is sent after super.onResume.
        dispatch(LifecycleEventAction(LifecycleEvent.PAUSE))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The three collectors below run only while RESUMED: each is cancelled on pause and
        // started again on the next resume, so render, onEffect and onTranslations never run while
        // paused.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect { render(it) }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.effects.collect { onEffect(it) }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each emission only triggers onTranslations; the emitted value itself is not
                // used.
                viewModel.translations.collect { onTranslations() }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        dispatch(LifecycleEventAction(LifecycleEvent.RESUME))
    }

    /**
     * Unlike the RESUMED collectors, this one runs from CREATED until destroy. It maps each state
     * through selector and calls action only when the selected value differs from the previous
     * one; for example, states selecting 1, 1, 2 call action twice.
     */
    fun observe(
        selector: (Any?) -> Any?,
        action: (Any?) -> Unit
    ) {
        lifecycleScope.launch {
            /* Configure */
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                /* Collect */
                viewModel.state
                    .map { selector(it) }
                    .distinctUntilChanged()
                    .collect { action(it) }
            }
        }
    }

    /*
     ** Other
     */

    fun selectMenuItem(menuItemId: Int) {
        // Closes the drawer without animation before the screen changes.
        binding.drawerLayout.closeDrawer(GravityCompat.START, false)
        // Checks the item even when called from code (back press, intent, fragment fallback), so
        // the highlight matches the shown screen.
        binding.navigationView.setCheckedItem(menuItemId)
        val fm = supportFragmentManager

        /* --> Internal */

        val screen = ScreenSwitcher(
            1,
            listOf(
                ScreenEntry(HomeScreenFragment::class, ScreenFactory(5)),
                ScreenEntry(AutoPayFragment::class, ScreenFactory(6)),
                ScreenEntry(PaymentFragment::class, ScreenFactory(7)),
                ScreenEntry(AuxiliaryScreenFragment::class, ScreenFactory(8)),
                ScreenEntry(BalanceHistoryFragment::class, ScreenFactory(1)),
                ScreenEntry(SupportFragment::class, ScreenFactory(2)),
                ScreenEntry(PaymentsHistoryFragment::class, ScreenFactory(3)),
                ScreenEntry(TariffHistoryFragment::class, ScreenFactory(4))
            ),
            fm
        )

        // A new ScreenSwitcher over the eight screen classes and this activity's fragment manager
        // is built on every call. A menu id not listed here only closes the drawer and changes the
        // checked item.
        when (menuItemId) {
            R.id.navigation_side_home_screen -> screen.invoke(HomeScreenFragment::class) // Home screen
            R.id.navigation_side_auto_pay -> screen.invoke(AutoPayFragment::class) // Auto-payments
            R.id.navigation_side_payment -> screen.invoke(PaymentFragment::class) // Payment
            /* --> External */
            R.id.navigation_side_logout -> dispatch(
                Navigation(DeferredAction(1, screen), MainActivityCallback(this, 3))
            )
            R.id.navigation_side_balance_history -> screen.invoke(BalanceHistoryFragment::class) // Balance history
            R.id.navigation_side_support -> screen.invoke(SupportFragment::class) // Support
            R.id.navigation_side_payments_history -> screen.invoke(PaymentsHistoryFragment::class) // Payment history
            R.id.navigation_side_tariff_history -> screen.invoke(TariffHistoryFragment::class) // Tariff history
        }
    }

    /**
     * Hides the soft keyboard for the focused view, drops that focus, then opens the drawer; with
     * nothing focused, only the drawer opens.
     */
    fun hideKeyboardAndCloseDrawer() {
        currentFocus?.let {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                it.windowToken,
                0
            )
        }
        // currentFocus is read again, and any view still focused is cleared so nothing keeps input
        // focus behind the drawer.
        currentFocus?.clearFocus()

        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    fun dispatch(outcome: IOutcome) {
        // Single path from the activity into the view model; retry, menu initialisation, logout
        // and lifecycle events all go through here.
        viewModel.onEvent(outcome)
    }

    fun openUpdateScreen(
        versionInfo: VersionInfoData,
        isForced: Boolean
    ) {
        // A forced update replaces the whole task: CLEAR_TASK with NEW_TASK starts UpdateActivity
        // as the only activity, and finish() closes this one. Otherwise UpdateActivity opens on
        // top, and back returns here.
        if (isForced) {
            val screen = Intent(this, UpdateActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The version info travels under the "version_info_data" key in both branches.
                putExtra("version_info_data", versionInfo)
            }

            startActivity(screen)

            finish()
        } else {
            val screen = Intent(this, UpdateActivity::class.java).apply {
                putExtra("version_info_data", versionInfo)
            }

            startActivity(screen)
        }
    }

    companion object {

        const val NO_FLAGS = 0

    }

}
