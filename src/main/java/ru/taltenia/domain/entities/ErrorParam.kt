package ru.taltenia.domain.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import mb.b_2

/**
 * One entry of Error.errorParams. Both fields are non-null.
 */
@Parcelize
data class ErrorParam(
        @b_2("key") val key: String,
        @b_2("value") val value: String
) : Parcelable
