/*
 * Holds one flag telling whether a password change is needed.
 */
package ru.taltenia.domain.entities.data.auth

data class AuthData(
    val needToChangePassword: Boolean
)
