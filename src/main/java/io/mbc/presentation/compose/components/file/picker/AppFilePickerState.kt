/*
 * Models a file picker as one of three states: nothing chosen, an attached file, or an error
 * message.
 */
package io.mbc.presentation.compose.components.file.picker

import android.net.Uri

/**
 * Состояние выбора файла.
 */
public sealed interface AppFilePickerState {
    public data object None : AppFilePickerState

    /**
     * The file name is always required, while uri defaults to null when none is given.
     */
    public data class Attached(
        val fileName: String,
        val uri: Uri? = null,
    ) : AppFilePickerState

    public data class Error(val text: String) : AppFilePickerState
}
