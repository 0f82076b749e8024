/*
 * Tracks a Webim SDK survey's question count, lifecycle state and current question with its ID,
 * both of which are nullable.
 */
package io.mbc.domain.entities.data.webim

import ru.webim.android.sdk.Survey

data class WebimSurveyData(
    val questionCount: Int,
    val state: State,
    val currentQuestion: Survey.Question?,
    val currentQuestionId: Int?
) {

    enum class State {

        STARTED,
        QUESTION,
        FINISHED,
        CANCELED;

        /**
         * Only FINISHED counts, so CANCELED is not treated as finished.
         */
        val isFinished: Boolean
            get() = this === FINISHED

    }

}
