/*
 * Reuses the shared error dialog as it is and adds only an empty companion object.
 */
package io.mbc.app.ui.general.error

import io.mbc.presentation.ui.general.error.ErrorDialog

class MbcErrorDialog : ErrorDialog() {

    companion object
}
