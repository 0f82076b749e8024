/*
 * Ties LanguagePickerDialog to LanguagePickerModel by handing the base class the model's inflate
 * function and a mapper into LanguagePickerState.
 */
package io.mbc.app.ui.general.language

import databinding.LanguagePickerModel
import io.mbc.presentation.ui.general.language.LanguagePickerDialog
import language.LanguagePickerState

/**
 * languages and the four text fields go across by name with no conversion.
 */
class MbcLanguagePickerDialog : LanguagePickerDialog<LanguagePickerModel>(
    LanguagePickerModel::inflate,
    { model: LanguagePickerModel ->
        LanguagePickerState(
            searchHint = model.searchHint,
            closeText = model.closeText,
            tip = model.tip,
            selectedText = model.selectedText,
            languages = model.languages
        )
    }
) {
    companion object
}
