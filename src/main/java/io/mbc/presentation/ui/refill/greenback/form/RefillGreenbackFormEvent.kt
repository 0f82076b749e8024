/*
 * Defines the closed set of events for the greenback refill form, each a BaseEvent; being sealed,
 * a `when` over these events can be checked as exhaustive.
 */
package io.mbc.presentation.ui.refill.greenback.form

import android.net.Uri
import io.mbc.domain.enums.greenback.GreenbackFieldKey
import io.mbc.domain.enums.greenback.GreenbackPaymentSystem
import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface RefillGreenbackFormEvent : BaseEvent {
  data class Data(
    val cashpointId: Long,
    val identity: String,
    val paymentSystem: GreenbackPaymentSystem,
    val logoUrl: String?,
  ) : RefillGreenbackFormEvent

  data object FileDetachClicked : RefillGreenbackFormEvent

  /**
   * One event type covers every input field, with the GreenbackFieldKey saying which field the
   * value belongs to.
   */
  data class TextChanged(val key: GreenbackFieldKey, val value: String) : RefillGreenbackFormEvent

  data class CopyClicked(val name: String, val value: String) : RefillGreenbackFormEvent

  data class FileUpload(val uri: Uri) : RefillGreenbackFormEvent

  data object Submit : RefillGreenbackFormEvent

  data class FileSelected(val uri: Uri) : RefillGreenbackFormEvent

  /**
   * fileUrl defaults to null, so a Payment can be sent with no file attached.
   */
  data class Payment(val fileUrl: String? = null) : RefillGreenbackFormEvent
}
