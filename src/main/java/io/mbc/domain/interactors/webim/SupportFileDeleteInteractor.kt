/*
 * Contract for a support file deletion step: it needs the chat session stream and a suspend lookup
 * of one message by id, which may return null.
 */
package io.mbc.domain.interactors.webim

import io.mbc.domain.entities.data.webim.WebimMessage
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow
import ru.webim.android.sdk.WebimSession

interface SupportFileDeleteInteractor : BaseInteractor {

    fun subscribeWebimSession(): Flow<WebimSession?>

    suspend fun getMessage(messageId: String): WebimMessage?
}
