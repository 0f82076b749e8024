/*
 * Gets a Google ID token through the Android Credential Manager and hands it to the caller's
 * success callback. signIn builds a request with apiKey as the server client id, suspends while
 * the system picker runs against the activity, and reports through at most one of its two
 * callbacks.
 */
package io.mbc.presentation.utils

import android.app.Activity
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import io.mbc.core.utils.log

/**
 * Bridge with Android credential api.
 *
 */
class GoogleAuthUtils(
    val activity: Activity,
    val apiKey: String,
) {

    private val credentialManager = CredentialManager.create(activity)

    suspend fun signIn(
        onSuccess: (idToken: String) -> Unit,
        onError: () -> Unit
    ) {
        try {
            val googleIdOption = GetGoogleIdOption.Builder()
                .setServerClientId(apiKey)
                .setFilterByAuthorizedAccounts(false)
                .build()
            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()
            val result = credentialManager.getCredential(activity, request)
            val credential = result.credential
            if (credential is CustomCredential &&
                credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
            ) {
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                onSuccess(
                    googleIdTokenCredential.idToken
                )
            } else {
                onError()
            }
        } catch (e: GetCredentialCancellationException) {
            log(e)
        } catch (e: Exception) {
            log(e)
            onError()
        }
    }
}
