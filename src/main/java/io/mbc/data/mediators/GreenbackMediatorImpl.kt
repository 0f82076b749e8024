/*
 * Fetches the Greenback form and creates payments by passing requests straight to the repository,
 * and uploads a file to presigned storage as a multipart form. For an upload, the element's Base64
 * form data is decoded into JSON fields. Every field except the URL becomes a text part, then the
 * optional extension, the key and the file part are added, the form is sent to the element's
 * uploading path, and the stored file's path is returned.
 */
package io.mbc.data.mediators

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.mbc.core.extensions.fromBase64
import io.mbc.core_ui.extensions.java.mimeType
import io.mbc.core_ui.extensions.platform.getFile
import io.mbc.domain.entities.data.greenback.GreenbackElement
import io.mbc.domain.entities.data.greenback.GreenbackFormData
import io.mbc.domain.entities.data.greenback.GreenbackPaymentData
import io.mbc.domain.entities.network.refill.NwGreenbackPaymentBody
import io.mbc.domain.mediators.GreenbackMediator
import io.mbc.domain.repositories.GreenbackRepository
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class GreenbackMediatorImpl @Inject constructor(
    private val context: Context,
    private val greenbackRepository: GreenbackRepository,
    private val gson: Gson,
) : GreenbackMediator {

    override suspend fun getGreenbackForm(identity: String): GreenbackFormData =
        greenbackRepository.getGreenbackForm(identity)

    override suspend fun createPayment(
        cashpointId: Long,
        identity: String,
        payloadMap: Map<String, String>,
    ): GreenbackPaymentData = greenbackRepository.createPayment(
        cashpointId = cashpointId,
        body = NwGreenbackPaymentBody(
            formPayload = payloadMap,
            identity = identity,
        ),
    )

    override suspend fun uploadFile(
        element: GreenbackElement.PresignedFile,
        uri: Uri,
    ): String {
        // The stored form data must be Base64 of UTF-8 JSON object text, or decoding or Gson
        // parsing fails before anything is sent.
        val decoded = element.storageEncodedFormData.fromBase64().toString(Charsets.UTF_8)

        val multipartBody = MultipartBody.Builder()
        val formData: Map<String, JsonElement> =
            gson.fromJson(decoded, JsonObject::class.java)
                .asMap()

        // The upload URL is not sent as a form field
        val payload = formData.filterKeys { it != URL }

        payload.forEach {
            // Each value is sent through asString, so a nested JSON object as a field value throws
            // here.
            multipartBody.addFormDataPart(it.key, it.value.asString)
        }

        val file = uri.getFile(context)

        // The extension is sent only when the element lists it as required. It is dot-prefixed, so
        // "scan.pdf" sends ".pdf".
        if (element.customRequiredFormDataFields.contains(FILE_EXTENSION)) {
            multipartBody.addFormDataPart(FILE_EXTENSION, ".${file.extension}")
        }
        multipartBody.addFormDataPart(KEY, element.fileName)
        // The file part comes after every text part, with "file" as both its name and its
        // filename. If mimeType() returns null, the part has no content type.
        multipartBody.addFormDataPart(
            FILE,
            FILE,
            file.asRequestBody(file.mimeType()?.toMediaType()),
        )

        greenbackRepository.uploadFile(
            url = element.uploadingPath,
            body = multipartBody.build(),
        )

        // The result is built from the element and ignores the upload's response, so a path "p"
        // and name "a.jpg" give "p/a.jpg".
        return "${element.uploadingPath}/${element.fileName}"
    }

    companion object {
        private const val URL = "url"
        private const val FILE = "file"
        private const val KEY = "key"
        private const val FILE_EXTENSION = "x-amz-meta-file-extension"
    }
}
