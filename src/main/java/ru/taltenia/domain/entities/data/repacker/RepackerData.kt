package ru.taltenia.domain.entities.data.repacker

import mb.b_2

import ru.taltenia.domain.enums.project.Project

/**
 * clickId and partnerId are required here, unlike SignUpData, where both may be null.
 */
data class RepackerData(
    @b_2("clickId") val clickId: String,
    @b_2("partnerId") val partnerId: Long,
    @b_2("projectName") val project: Project
)
