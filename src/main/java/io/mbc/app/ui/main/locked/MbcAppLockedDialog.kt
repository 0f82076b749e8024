/*
 * Binds the app-locked layout to its base dialog; the mapper hands over four text views, the
 * title, subtitle and the since and until subtitles, in one AppLockedWrapper.
 */
package io.mbc.app.ui.main.locked

import databinding.DialogAppLockedBinding

import io.mbc.presentation.ui.main.locked.AppLockedDialog

import locked.AppLockedWrapper

class MbcAppLockedDialog : AppLockedDialog<DialogAppLockedBinding>(
    DialogAppLockedBinding::inflate,
    ::toViewState
) {
    companion object {
        fun toViewState(binding: DialogAppLockedBinding) = with(binding) {
            AppLockedWrapper(title, subTitle, sinceSubTitle, untilSubTitle)
        }
    }
}
