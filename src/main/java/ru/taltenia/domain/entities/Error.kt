/*
 * Server error payload: a nullable error string and an optional list of key/value parameters.
 */
package ru.taltenia.domain.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the Parcelable code, so an Error can be put into Bundles or Intents.
 */
@Parcelize
data class Error(
        @SerializedName("error") val error: String?,
        @SerializedName("error_params") val errorParams: List<ErrorParam>?
) : Parcelable
