package io.mbc.jobs

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEditable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextReplacement
import io.mbc.domain.translation.Translations
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * J20b by screen: the top-up methods, Visa, its form (amount, card holder, receipt), the gateway's
 * page in the web view, paid there, the success sheet, back to the methods.
 */
class J20bGatewayTopUpTest : CashpointJobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun filledFormWithReceiptOpensTheGatewayPage() = rule.onHome {
        rule.openTopUpMethods()
        rule.click(hasText(Translations.RefillCashpointList.Visa.mockValue))
        // A late Submit rebuilds the form empty (CashpointJobTest.settledItems): it is filled
        // again until it keeps what was typed for a second
        val attach = hasText(Translations.RefillGreenbackForm.FileAttach.mockValue) and hasClickAction()
        val attached = hasText(Translations.RefillGreenbackForm.FileAttached.mockValue)
        val fields = isEditable() and hasAnySibling(hasText(Translations.RefillGreenbackForm.MinAmount.mockValue.substringBefore('%'), substring = true))
        do {
            rule.waitFor(attach)
            rule.onAllNodes(fields)[0].performTextReplacement("100") // the amount, then the card holder
            rule.onAllNodes(fields)[1].performTextReplacement("Demo Cashier")
            rule.click(attach)
            onActivity {
                val picker = shadowOf(it).nextStartedActivityForResult.intent
                shadowOf(it).receiveResult(picker, Activity.RESULT_OK, Intent().setData(ReceiptProvider.receipt("receipt.png")))
            }
            rule.waitFor(attached)
            Thread.sleep(1_000)
            rule.waitForIdle()
        } while (rule.onAllNodes(attached).fetchSemanticsNodes().isEmpty())
        rule.click(hasText(Translations.RefillGreenbackForm.ConfirmTransfer.mockValue, ignoreCase = true))

        // The receipt goes to the presigned storage first, then the order opens the gateway's page
        rule.waitUntil(30_000) { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = webView()!!
        val order = backendState { transactions.last { it.paymentType == "GREENBACK_CUSTOM" } }
        assertEquals(backend.baseUrl + "_stub/pay/${order.id}", shadowOf(page).lastLoadedUrl)
        assertEquals(Triple(501L, "100.00", "NEW"), Triple(order.cashpointId, order.amount.toPlainString(), order.status))

        // Paid on the page: the web view follows the gateway's redirect to its result
        val pay = Request.Builder().url(shadowOf(page).lastLoadedUrl + "/success").build()
        val result = OkHttpClient.Builder().followRedirects(false).build().newCall(pay).execute().use { it.header("Location")!! }
        @Suppress("DEPRECATION")
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, result)
        rule.click(hasText(Translations.RefillSuccess.Continue.mockValue, ignoreCase = true))
        rule.waitFor(hasText(Translations.RefillCashpointList.Visa.mockValue) and hasClickAction())
    }
}
