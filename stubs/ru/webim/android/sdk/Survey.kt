// Stand-in for the Webim client SDK (not served here): ru.webim.android.sdk.Survey, the rating
// survey an operator may start when a chat ends.
package ru.webim.android.sdk

interface Survey {
    val id: String
    val questions: List<Question>

    interface Question {
        /** Position of the question in the survey, from 0. */
        val id: Int
        val text: String
    }
}
