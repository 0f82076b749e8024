/*
 * Exposes Webim chat state as Flows: an unread count, a nullable session, an operator typing flag,
 * surveys and the message list. getMessageById is the only suspending call, and it may return
 * null.
 */
package io.mbc.domain.repositories

import io.mbc.domain.entities.data.webim.WebimMessage
import io.mbc.domain.entities.data.webim.WebimSurveyData
import kotlinx.coroutines.flow.Flow
import ru.webim.android.sdk.WebimSession

interface WebimRepository {

    fun subscribeUnreadMessagesCount(): Flow<Int>

    fun subscribeSession(): Flow<WebimSession?>

    fun subscribeOperatorTyping(): Flow<Boolean>

    fun subscribeSurvey(): Flow<WebimSurveyData>

    fun subscribeMessages(): Flow<List<WebimMessage>>

    suspend fun getMessageById(messageId: String): WebimMessage?
}
