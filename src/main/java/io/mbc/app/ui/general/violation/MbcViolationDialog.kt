/*
 * Ties the shared violation dialog to one layout by giving the base class the binding's inflate
 * function and a lambda that packs that binding's views into ViolationViews. Some views are
 * renamed along the way: tvViolationTitle is passed as vTitle and ivInfo as vInfo.
 */
package io.mbc.app.ui.general.violation

import violationui.ViolationViews
import databinding.ViolationDialogBinding

import io.mbc.presentation.ui.general.violation.ViolationDialog

class MbcViolationDialog : ViolationDialog<ViolationDialogBinding>(ViolationDialogBinding::inflate, { binding ->
    binding.run {
        ViolationViews(
            vTitle = tvViolationTitle,
            btnYes = btnYes,
            recycler = recycler,
            tvContent = tvContent,
            tvId = tvId,
            llRootTransaction = llRootTransaction,
            vInfo = ivInfo,
            tvDate = tvDate,
        )
    }
}) {

    companion object
}
