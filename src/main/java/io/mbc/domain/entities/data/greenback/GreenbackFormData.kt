/*
 * Turns a network form response into a domain form. The identity is copied over. The elements from
 * every page are merged into one flat list, and each one is wrapped in its matching domain element
 * type.
 */
package io.mbc.domain.entities.data.greenback

import io.mbc.domain.entities.network.greenback.NwGreenbackElement
import io.mbc.domain.entities.network.greenback.NwGreenbackFormResponse

data class GreenbackFormData(
  val identity: String,
  val elementList: List<GreenbackElement>
) {

  /**
   * Page boundaries are lost here: elements keep their order, first by page and then within each
   * page. Elements of the Unknown network kind are dropped before mapping.
   */
  constructor(
    nwGreenbackFormResponse: NwGreenbackFormResponse
  ) : this(
    identity = nwGreenbackFormResponse.identity,
    elementList = nwGreenbackFormResponse.payload.pageList
      .flatMap { it.elementList }
      .filterNot { it is NwGreenbackElement.Unknown }
      .map {
        when (it) {
          is NwGreenbackElement.Input.Amount -> GreenbackElement.Input.Amount(it)
          is NwGreenbackElement.Input.Common -> GreenbackElement.Input.Common(it)
          is NwGreenbackElement.PresignedFile -> GreenbackElement.PresignedFile(it)
          is NwGreenbackElement.QrCode -> GreenbackElement.QrCode(it)
          is NwGreenbackElement.Requisite -> GreenbackElement.Requisite(it)
          is NwGreenbackElement.Text -> GreenbackElement.Text(it)
          is NwGreenbackElement.Unknown -> GreenbackElement.Unknown(it)
        }
      }
  )
}
