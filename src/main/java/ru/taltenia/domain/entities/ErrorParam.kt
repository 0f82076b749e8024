/*
 * One key/value pair attached to a server error.
 */
package ru.taltenia.domain.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Both fields are non-null and Parcelable, so ErrorParam can travel inside a parcelled Error.
 */
@Parcelize
data class ErrorParam(
        @SerializedName("key") val key: String,
        @SerializedName("value") val value: String
) : Parcelable
