/*
 * Extends OnLogoutClearable, so implementations also join logout clearing, and adds a nullable
 * WebimSession Flow and a suspending location setter.
 */
package io.mbc.domain.providers

import io.mbc.domain.interfaces.OnLogoutClearable
import kotlinx.coroutines.flow.Flow
import ru.webim.android.sdk.WebimSession

interface WebimProvider : OnLogoutClearable {

    fun subscribeWebimSession(): Flow<WebimSession?>

    suspend fun setLocation(location: String)
}
