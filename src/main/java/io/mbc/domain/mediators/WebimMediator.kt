/*
 * Exposes Webim chat through init and Flows of the nullable session, unread count, messages,
 * operator typing and nullable survey. A suspending lookup by message id may return null.
 */
package io.mbc.domain.mediators

import io.mbc.domain.entities.data.webim.WebimMessage
import io.mbc.domain.entities.data.webim.WebimSurveyData
import kotlinx.coroutines.flow.Flow
import ru.webim.android.sdk.WebimSession

interface WebimMediator {
    fun init()

    fun subscribeSession(): Flow<WebimSession?>

    fun subscribeUnreadMessagesCount(): Flow<Int>

    /**
     * The list is never null; no messages is an empty list.
     */
    fun subscribeMessages(): Flow<List<WebimMessage>>

    fun subscribeOperatorTyping(): Flow<Boolean>

    fun subscribeSurvey(): Flow<WebimSurveyData?>

    suspend fun getMessage(messageId: String): WebimMessage?
}
