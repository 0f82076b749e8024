/*
 * Maps yes/no survey answers to their string answer codes.
 */
package io.mbc.domain.entities.data.webim

enum class WebimSurveyAnswer(
    val answerCode: String
) {

    YES("1"),
    NO("2");

    val isYes: Boolean get() = this == YES

    val isNo: Boolean get() = this == NO

}
