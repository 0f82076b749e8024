package ru.taltenia.domain.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import mb.b_2

/**
 * Both fields are nullable. Parcelable lets it travel in Android bundles.
 */
@Parcelize
data class Error(
        @b_2("error") val error: String?,
        @b_2("error_params") val errorParams: List<ErrorParam>?
) : Parcelable
