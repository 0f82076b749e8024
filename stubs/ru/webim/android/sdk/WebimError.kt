// Stand-in for the Webim client SDK (not served here): ru.webim.android.sdk.WebimError, the error
// handed to an operation's onFailure.
package ru.webim.android.sdk

interface WebimError<T : Enum<T>> {
    val errorType: T
    val errorString: String
}
