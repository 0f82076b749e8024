package io.mbc.core_ui.extensions.java

import android.webkit.MimeTypeMap
import java.io.File

/**
 * From the extension only, e.g. "report.PDF" gives "application/pdf"; null when it is unknown.
 */
fun File.mimeType(): String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
