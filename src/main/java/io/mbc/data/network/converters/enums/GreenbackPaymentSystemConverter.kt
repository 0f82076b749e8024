/*
 * Turns a JSON string holding a refill method title key into a GreenbackPaymentSystem value by
 * looking it up in a fixed map kept in the companion object. Several keys, such as a plain
 * "_title" key and its "_wise_title" variant, lead to the same value. The map is therefore
 * many-to-one and cannot be reversed to recover a single key. Any string not in the map yields
 * null rather than a fallback constant, so callers must handle a missing payment system.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.enums.greenback.GreenbackPaymentSystem

class GreenbackPaymentSystemConverter : BaseDeserializer<GreenbackPaymentSystem>() {

    /**
     * The lookup is exact and case-sensitive: "refill_method.visa_title" gives VISA, while
     * "REFILL_METHOD.VISA_TITLE" or a key with extra spaces gives null. The context argument is
     * not used. Exceptions thrown by asString when the element cannot be read as a string are not
     * caught here.
     */
    override fun deserialize(
        json: JsonElement,
        context: JsonDeserializationContext
    ): GreenbackPaymentSystem? = paymentMap[json.asString]

    companion object {

        /**
         * Built once, when the companion object is first used, and shared by all instances; it is
         * never changed afterwards. Keys are full title keys including the "refill_method."
         * prefix, so every key variant the server may send needs its own entry; INSTAPAY and
         * WE_PAY each have three. hashMapOf keeps the last value for a repeated key, so adding a
         * duplicate key silently replaces the earlier mapping.
         */
        private val paymentMap = hashMapOf(
            "refill_method.bank_of_africa_title" to GreenbackPaymentSystem.AFRICA_BANK,
            "refill_method.bank_of_africa_wise_title" to GreenbackPaymentSystem.AFRICA_BANK,
            "refill_method.attijari_bank_title" to GreenbackPaymentSystem.ATTIJARI_BANK,
            "refill_method.attijari_bank_wise_title" to GreenbackPaymentSystem.ATTIJARI_BANK,
            "refill_method.bkash_title" to GreenbackPaymentSystem.BKASH,
            "refill_method.cashplus_title" to GreenbackPaymentSystem.CASH_PLUS,
            "refill_method.cashplus_wise_title" to GreenbackPaymentSystem.CASH_PLUS,
            "refill_method.chi_bank_title" to GreenbackPaymentSystem.CIH_BANK,
            "refill_method.cih_bank_wise_title" to GreenbackPaymentSystem.CIH_BANK,
            "refill_method.commercial_bank_title" to GreenbackPaymentSystem.COMMERCIAL_BANK,
            "refill_method.commercial_bank_wise_title" to GreenbackPaymentSystem.COMMERCIAL_BANK,
            "refill_method.easypaisa_title" to GreenbackPaymentSystem.EASYPAISA,
            "refill_method.easypaisa_wise_title" to GreenbackPaymentSystem.EASYPAISA,
            "refill_method.etisalat_cash_title" to GreenbackPaymentSystem.ETISALAT,
            "refill_method.etisalat_cash_wise_title" to GreenbackPaymentSystem.ETISALAT,
            "refill_method.gpay_title" to GreenbackPaymentSystem.GPAY,
            "refill_method.gpay_wise_title" to GreenbackPaymentSystem.GPAY,
            "refill_method.hattan_national_bank_title" to GreenbackPaymentSystem.HATTAN_BANK,
            "refill_method.hattan_bank_wise_title" to GreenbackPaymentSystem.HATTAN_BANK,
            "refill_method.instapay_title" to GreenbackPaymentSystem.INSTAPAY,
            "refill_method.instapay_wise_title" to GreenbackPaymentSystem.INSTAPAY,
            "refill_method.instapay_birpay_title" to GreenbackPaymentSystem.INSTAPAY,
            "refill_method.ipay_global_title" to GreenbackPaymentSystem.IPAY_GLOBAL,
            "refill_method.ipay_global_wise_title" to GreenbackPaymentSystem.IPAY_GLOBAL,
            "refill_method.jazz_cash_title" to GreenbackPaymentSystem.JAZZ_CASH,
            "refill_method.jazz_cash_wise_title" to GreenbackPaymentSystem.JAZZ_CASH,
            "refill_method.mastercard_title" to GreenbackPaymentSystem.MASTERCARD,
            "refill_method.mbank_title" to GreenbackPaymentSystem.MBANK,
            "refill_method.mbank_wise_title" to GreenbackPaymentSystem.MBANK,
            "refill_method.nagad_api_title" to GreenbackPaymentSystem.NAGAD,
            "refill_method.optimabank_title" to GreenbackPaymentSystem.OPTIMA_BANK,
            "refill_method.optimabank_wise_title" to GreenbackPaymentSystem.OPTIMA_BANK,
            "refill_method.orange_cash_egp_title" to GreenbackPaymentSystem.ORANGE_CASH,
            "refill_method.orange_cash_egp_wise_title" to GreenbackPaymentSystem.ORANGE_CASH,
            "refill_method.pay_tm_title" to GreenbackPaymentSystem.PAY_TM,
            "refill_method.pay_tm_wise_title" to GreenbackPaymentSystem.PAY_TM,
            "refill_method.phone_pe_title" to GreenbackPaymentSystem.PHONEPE,
            "refill_method.phone_pe_wise_title" to GreenbackPaymentSystem.PHONEPE,
            "refill_method.rocket_title" to GreenbackPaymentSystem.ROCKET,
            "refill_method.sampath_vishwa_title" to GreenbackPaymentSystem.SAMPATH_VISHWA,
            "refill_method.sampath_vishwa_wise_title" to GreenbackPaymentSystem.SAMPATH_VISHWA,
            "refill_method.upi_title" to GreenbackPaymentSystem.UPI,
            "refill_method.upi_wise_title" to GreenbackPaymentSystem.UPI,
            "refill_method.uzcard_title" to GreenbackPaymentSystem.UZCARD,
            "refill_method.visa_title" to GreenbackPaymentSystem.VISA,
            "refill_method.vodafone_cash_title" to GreenbackPaymentSystem.VODAFON,
            "refill_method.vodafone_cash_wise_title" to GreenbackPaymentSystem.VODAFON,
            "refill_method.we_pay_title" to GreenbackPaymentSystem.WE_PAY,
            "refill_method.wepay_wise_title" to GreenbackPaymentSystem.WE_PAY,
            "refill_method.we_pay_wise_title" to GreenbackPaymentSystem.WE_PAY,
        )
    }
}
