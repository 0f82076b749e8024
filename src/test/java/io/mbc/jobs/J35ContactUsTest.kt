package io.mbc.jobs

import android.content.Intent
import android.content.pm.PackageInfo
import androidx.lifecycle.viewModelScope
import io.mbc.domain.translation.Translations
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.sign.`in`.SignInEffect
import io.mbc.presentation.ui.auth.sign.`in`.SignInEvent
import io.mbc.presentation.ui.single.SingleEffect
import io.mbc.presentation.ui.single.SingleEvent
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "Contact us" on the sign-in screen: the support page, or the Telegram bot when Telegram is installed. */
class J35ContactUsTest : JobTest() {

    @Test
    fun contactUsOpensSupportPageOrTelegramBot() {
        // start as SingleActivity does (remote config, translations) up to the sign-in route
        val single = Dagger.app.provide().singleViewModel
        val singleEffects = CopyOnWriteArrayList<SingleEffect>()
        single.viewModelScope.launch { single.effectsFlow.collect { singleEffects += it } }
        single.post(SingleEvent.Deeplink(Intent()))
        eventually { singleEffects.firstOrNull { it == SingleEffect.Authorization } }

        val vm = Dagger.app.auth.provide().signInViewModel
        val effects = CopyOnWriteArrayList<SignInEffect>()
        vm.viewModelScope.launch { vm.effectsFlow.collect { effects += it } }
        eventually { vm.isTranslationsUploaded().takeIf { it } }

        vm.post(SignInEvent.ContactUsClicked)
        val support = eventually { effects.filterIsInstance<SignInEffect.Support>().firstOrNull() }
        assertEquals("http://127.0.0.1:8080/support", support.url)

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "org.telegram.messenger" })
        vm.post(SignInEvent.ContactUsClicked)
        val telegram = eventually { effects.filterIsInstance<SignInEffect.Telegram>().firstOrNull() }
        assertEquals(Translations.SignIn.TelegramBotUsername.mockValue, telegram.username)
    }
}
