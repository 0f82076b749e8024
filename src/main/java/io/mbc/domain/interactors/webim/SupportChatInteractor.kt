/*
 * Contract for the streams a support chat screen observes: a nullable chat session, the message
 * list, the operator typing flag, an optional survey and badge data.
 */
package io.mbc.domain.interactors.webim

import io.mbc.domain.entities.BadgeData
import io.mbc.domain.entities.data.webim.WebimMessage
import io.mbc.domain.entities.data.webim.WebimSurveyData
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow
import ru.webim.android.sdk.WebimSession

interface SupportChatInteractor : BaseInteractor {

    fun subscribeWebimSession(): Flow<WebimSession?>

    fun subscribeWebimMessages(): Flow<List<WebimMessage>>

    fun subscribeWebimOperatorTyping(): Flow<Boolean>

    fun subscribeSurvey(): Flow<WebimSurveyData?>

    fun subscribeBadge(): Flow<BadgeData>
}
