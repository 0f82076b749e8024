/*
 * Hosts the main screen: drawer menu choices become navigation commands for the presenter's
 * router, and the presenter asks for dialogs and a bottom sheet through MainView. The presenter is
 * resolved from the activity's DI scope through Moxy. The screen navigator is registered with a
 * NavigatorHolder only between onResume and onPause. A fragment lifecycle callback is added once
 * the binding is ready and removed in onDestroy; it locks the drawer closed while a
 * FullScreenFragment is shown.
 */
package com.brarono.mostbetcash.ui.presentation.main

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import bb.Language
import ca.BaseMvpActivity
import com.google.android.material.navigation.NavigationView
import com.brarono.mostbetcash.R
import com.brarono.mostbetcash.data.models.RestrictionReason
import e1.HistoryScreens
import e1.MainScreens
import e1.PublicScreens
import ea.MainBottomSheet
import h4.b_2
import ka.FullScreenFragment
import m2.NavigatorHolder
import ma.LogoutClickListener
import ma.MainActivityScope
import ma.MainView
import ma.RestrictionDialogState
import me.LanguageHolder
import moxy.ktx.MoxyKtxDelegate
import n2.NavigationCommand
import n2.ScreenNavigator
import na.RestrictionDialog
import u9.MainBinding
import y9.RestrictionDialogCloseListener
import java.util.Locale

class MainActivity : BaseMvpActivity<MainBinding>(MainActivityScope::class),
                     MainView,
                     NavigationView.OnNavigationItemSelectedListener,
                     RestrictionDialogCloseListener {
    /**
     * The tag built from the class name identifies the presenter to Moxy; the factory looks the
     * instance up in the activity's DI scope.
     */
    val presenter: MainPresenter by MoxyKtxDelegate(mvpDelegate, MainPresenter::class.java.name + ".presenter") {
        scope.a(MainPresenter::class, null, null) as MainPresenter
    }

    /**
     * SYNCHRONIZED mode means the holder is looked up in the scope only once, on first access in
     * onResume.
     */
    private val callbackRegistry: NavigatorHolder by scope.let { diScope ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { diScope.a(NavigatorHolder::class, null, null) as NavigatorHolder }
    }

    private val backHandler = ScreenNavigator(this)

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun a(fm: FragmentManager, fragment: Fragment, context: Context) {
            // Each time this callback runs, the lock follows the fragment it was given, so a
            // regular fragment unlocks the drawer that a FullScreenFragment locked.
            requireBinding().drawerLayout.setDrawerLockMode(
                    when (fragment) {
                        is FullScreenFragment<*, *> -> DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                        else -> DrawerLayout.LOCK_MODE_UNLOCKED
                    }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views created during creation use it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        with(presenter) {
            val utm = intent.action
            // The action is checked on every resume and is never cleared here, so resuming with
            // the same intent opens support again.
            if (utm == "jivo_chat") router.execute(NavigationCommand(null, MainScreens.SUPPORT, true))
        }
        // Paired with removeNavigator in onPause, so the holder points at this activity's
        // navigator only while it is resumed.
        callbackRegistry.setNavigator(backHandler)
    }

    override fun onPause() {
        callbackRegistry.removeNavigator()
        super.onPause()
    }

    /**
     * The holder goes straight into the fragment manager's internal list, and onDestroy finds it
     * again by comparing with this same fragmentCallbacks object.
     */
    override fun onBindingReady(): (MainBinding) -> Unit = {
        supportFragmentManager.m.a.add(androidx.fragment.app.FragmentLifecycleCallbacksDispatcher.FragmentLifecycleCallbacksHolder(fragmentCallbacks))

        requireBinding().navigationView.apply {
            setNavigationItemSelectedListener(this@MainActivity)
            setCheckedItem(R.id.item_home)
        }

        it.versionText.setOnClickListener {
            showBottomSheet()
        }
    }

    // Closes the drawer attached to the start edge.
    override fun closeDrawer() {
        val drawerLayout = requireBinding().drawerLayout
        // Unlike onBackPressed, this method does not tolerate a missing start-edge view: it throws
        // IllegalArgumentException.
        val view = drawerLayout.e(Gravity.START)
                ?: throw IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(Gravity.START))
        drawerLayout.closeDrawer(view)
    }

    override fun onBackPressed() {
        val binding = requireBinding()
        val drawerLayout = binding.drawerLayout
        val view = drawerLayout.e(Gravity.START)
        // Back acts on the drawer only when a start-edge view exists and passes the m check;
        // otherwise the default back handling runs.
        if (view != null && drawerLayout.m(view)) {
            binding.drawerLayout.b()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Maps a drawer item to a command and then closes the drawers; for example, item_support
     * builds the same SUPPORT command that the chat intent in onResume uses.
     */
    override fun l(item: MenuItem) {
        with(presenter) {
            val command = when (item.itemId) {
                R.id.item_contacts -> NavigationCommand(null, PublicScreens.CONTACTS, true)
                R.id.item_home -> NavigationCommand(null, MainScreens.HOME, true)
                R.id.item_logout -> {
                    // Logout only asks for confirmation: it returns before any command runs and
                    // leaves the drawer open.
                    viewState.showLogoutDialog()
                    return
                }
                R.id.item_reward_history -> NavigationCommand(null, HistoryScreens.REWARDS, true)
                R.id.item_support -> NavigationCommand(null, MainScreens.SUPPORT, true)
                R.id.item_transaction_history -> NavigationCommand(null, HistoryScreens.TRANSACTIONS, true)
                else -> return
            }
            router.execute(command)
            viewState.closeDrawers()
        }
    }

    override fun showLogoutDialog() {
        // Message and negative button are written straight into the builder's params.
        val builder = b_2(this, R.style.AppTheme_AlertDialogOnlyMessage)
        val messageParams = builder.a
        messageParams.f = messageParams.a.getText(R.string.are_you_sure_want_to_logout)
        // Confirming passes this activity to LogoutClickListener.
        builder.b(android.R.string.ok, LogoutClickListener(this))
        val cancelParams = builder.a
        cancelParams.i = cancelParams.a.getText(android.R.string.cancel)
        builder.a.j = null
        builder.a().show()
    }

    override fun showBottomSheet() {
        MainBottomSheet.show(supportFragmentManager, null, null, null)
    }

    override fun closeDrawers() = requireBinding().drawerLayout.b()

    override fun showRestrictionDialog(
            isShowRestrictionDialog: Boolean,
            cashpointId: String,
            reasons: List<RestrictionReason>
    ) {
        RestrictionDialog.newInstance(isShowRestrictionDialog, cashpointId, reasons).show(supportFragmentManager, RestrictionDialog::class.java.simpleName)
    }

    override fun showVersion(version: String) {
        requireBinding().versionText.text = getString(R.string.version, version)
    }

    override fun onRestrictionDialogClosed() {
        // Only touches the singleton instance; nothing else happens here.
        RestrictionDialogState.INSTANCE
    }

    override fun attachBaseContext(newBase: Context) {
        // A missing preference falls back to Language.ENG.code, and the code is published to
        // LanguageHolder before the context is wrapped.
        val locale = newBase.getSharedPreferences("pref_name", Context.MODE_PRIVATE).getString("pref_language", Language.ENG.code)
        LanguageHolder.currentLanguage = locale
        // A null code keeps the base context as it is. Otherwise the default JVM locale also
        // changes, and the activity gets a context whose configuration carries that locale.
        super.attachBaseContext(locale?.let {
            Locale(locale).run {
                Locale.setDefault(this)
                val config = Configuration().apply { this.setLocale(this@run) }
                newBase.createConfigurationContext(config)
            }
        } ?: newBase)
    }

    override fun onDestroy() {
        // The search holds the list's own lock and removes only the first matching holder;
        // breaking right after removeAt also stops the loop from indexing past the shrunken list.
        supportFragmentManager.m.a.run {
            synchronized(this) {
                val size = this.size
                for (i in 0 until size) {
                    if (this[i].a == fragmentCallbacks) {
                        this.removeAt(i)
                        break
                    }
                }
            }
        }
        super.onDestroy()
    }
}
