// Stand-in for the Webim client SDK (not served here): ru.webim.android.sdk.UploadedFile, a file
// kept by the chat after uploadFileToServer.
package ru.webim.android.sdk

interface UploadedFile {
    val guid: String
    val fileName: String
    val contentType: String?
    val size: Long
}
