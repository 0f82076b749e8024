package io.mbc.jobs

import io.mbc.domain.enums.greenback.GreenbackPaymentSystem
import io.mbc.presentation.compose.components.file.picker.AppFilePickerState
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.refill.greenback.form.RefillGreenbackFormEffect
import io.mbc.presentation.ui.refill.greenback.form.RefillGreenbackFormEvent
import io.mbc.presentation.ui.refill.greenback.form.RefillGreenbackFormState.Item
import org.junit.Assert.assertEquals
import org.junit.Test

class J20bGatewayTopUpTest : CashpointJobTest() {

    @Test
    fun filledFormWithReceiptOpensTheGatewayPage() {
        signIn()
        // reached from Home, whose cashpoint list the form reads the currency from
        val home = Dagger.app.main.home.provide().homeViewModel
        eventually(60_000) { home.page(501) }
        val form = Dagger.app.main.refillCashpoint.provide().refillGreenbackFormViewModel
        val effects = form.effects()
        form.post(RefillGreenbackFormEvent.Data(cashpointId = 501, identity = "visa-usd", paymentSystem = GreenbackPaymentSystem.VISA, logoUrl = null))
        val items = form.settledItems()
        form.post(
            RefillGreenbackFormEvent.TextChanged(items.filterIsInstance<Item.Input.Amount>().single().key, "100"),
            RefillGreenbackFormEvent.TextChanged(items.filterIsInstance<Item.Input.Common>().single().key, "Demo Cashier"),
            RefillGreenbackFormEvent.FileSelected(ReceiptProvider.receipt("receipt.png")),
        )
        eventually { form.state.itemList.filterIsInstance<Item.File>().singleOrNull()?.state as? AppFilePickerState.Attached }
        form.post(RefillGreenbackFormEvent.Payment())

        // The receipt goes to the presigned storage first, then the order opens the gateway's page
        val page = eventually { effects.filterIsInstance<RefillGreenbackFormEffect.WebView>().firstOrNull() }
        val order = backendState { transactions.last { it.paymentType == "GREENBACK_CUSTOM" } }
        assertEquals(backend.baseUrl + "_stub/pay/${order.id}", page.url)
        assertEquals(Triple(501L, "100.00", "NEW"), Triple(order.cashpointId, order.amount.toPlainString(), order.status))
    }
}
