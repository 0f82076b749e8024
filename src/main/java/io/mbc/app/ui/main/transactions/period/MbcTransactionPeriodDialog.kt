/*
 * Gives the transaction period layout to the shared period dialog, which inflates the binding and
 * calls toPeriodModel to collect its views into a PeriodModel.
 */
package io.mbc.app.ui.main.transactions.period

import databinding.MbcTransactionPeriodBinding
import io.mbc.presentation.ui.main.home.period.PeriodModel
import io.mbc.presentation.ui.main.home.period.TransactionPeriodDialog

class MbcTransactionPeriodDialog :
    TransactionPeriodDialog<MbcTransactionPeriodBinding>(MbcTransactionPeriodBinding::inflate, ::toPeriodModel) {

    companion object {

        /**
         * Living in the companion, this can be referenced from the superclass constructor call.
         * The ten views are passed by position and must match PeriodModel's parameter order.
         */
        private fun toPeriodModel(binding: MbcTransactionPeriodBinding): PeriodModel {
            with(binding) {
                return PeriodModel(
                    icon,
                    container,
                    description,
                    optionsContainer,
                    footer,
                    submitButton,
                    footerText,
                    cancelButton,
                    title,
                    subtitle,
                )
            }
        }
    }
}
