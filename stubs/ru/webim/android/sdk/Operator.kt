// Stand-in for the Webim client SDK (not served here): ru.webim.android.sdk.Operator, the operator
// who answers the chat.
package ru.webim.android.sdk

interface Operator {
    val id: String
    val name: String
    val avatarUrl: String?
}
