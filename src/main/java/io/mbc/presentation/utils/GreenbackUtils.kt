/*
 * Holds one read-only lookup table that turns string keys for refill-form text into Translations
 * entries from the RefillGreenbackForm group. Most keys follow a dotted path of
 * refill_method.birpay_gate, then a payment-method segment, then description, requisite.<name> or
 * field.<name>. A few keys break this pattern: flat refill_method keys, .text endings, and two
 * percent-wrapped tokens. The table has no behaviour of its own; callers only read KEYS_MAP.
 */
package io.mbc.presentation.utils

import io.mbc.domain.translation.Translations
import io.mbc.domain.translation.Translations.RefillGreenbackForm

/**
 * As a Kotlin object it is created once, on first access, so the map below is built a single time
 * and shared by every caller. It keeps no other state and declares no functions.
 */
object GreenbackUtils {

    /**
     * Lookup is by exact, case-sensitive string, including the percent signs in the token keys,
     * and get returns null for any key not listed, so callers must handle a missing entry. Keys
     * must stay unique: if a key were repeated, mapOf keeps only the later pair and silently drops
     * the earlier one. Values do not have to be unique. For example, %wallet_title% and
     * refill_method.birpay_agent_wallet_number_field_title both give WalletNumber, and the
     * requisite and field phone_number keys of one method share a value, so inverting this map
     * would lose keys. Iteration follows the order written here.
     */
    val KEYS_MAP: Map<String, Translations> = mapOf(
        "refill_method.astropay.astropay.text" to RefillGreenbackForm.AstropayDescription,
        "refill_method.amount" to RefillGreenbackForm.Amount,
        "refill_method.birpay_gate.upi_birpay.description" to RefillGreenbackForm.UpiDescription,
        "refill_method.birpay_gate.upi_birpay.requisite.upi_id" to RefillGreenbackForm.UpiId,
        "refill_method.birpay_gate.upi_birpay.requisite.upi_name" to RefillGreenbackForm.UpiName,
        "refill_method.birpay_gate.upi_birpay.field.customer_wallet_id" to RefillGreenbackForm.UpiWalletId,
        "refill_method.birpay_gate.upi_birpay.field.customer_transaction_id" to RefillGreenbackForm.UpiTransactionId,
        "refill_method.birpay_gate.phonepe_birpay.description" to RefillGreenbackForm.PhonepeDescription,
        "refill_method.birpay_gate.phonepe_birpay.requisite.bank_name" to RefillGreenbackForm.PhonepeBankName,
        "refill_method.birpay_gate.phonepe_birpay.requisite.phonepe_wallet_id" to RefillGreenbackForm.PhonepeWalletId,
        "refill_method.birpay_gate.phonepe_birpay.requisite.phonepe_wallet_name" to RefillGreenbackForm.PhonepeWalletName,
        "refill_method.birpay_gate.phonepe_birpay.field.customer_transaction_id" to RefillGreenbackForm.PayTmTransactionId,
        "refill_method.birpay_gate.pay_tm_birpay.description" to RefillGreenbackForm.PayTmDescription,
        "refill_method.birpay_gate.pay_tm_birpay.requisite.wallet_number" to RefillGreenbackForm.PayTmWalletNumber,
        "refill_method.birpay_gate.pay_tm_birpay.requisite.wallet_name" to RefillGreenbackForm.PayTmWalletName,
        "refill_method.birpay_gate.pay_tm_birpay.field.customer_transaction_id" to RefillGreenbackForm.PayTmTransactionId,
        "refill_method.birpay_gate.gpay_birpay.description" to RefillGreenbackForm.GpayDescription,
        "refill_method.birpay_gate.gpay_birpay.requisite.bank_name" to RefillGreenbackForm.GpayBankName,
        "refill_method.birpay_gate.gpay_birpay.requisite.gpay_wallet_id" to RefillGreenbackForm.GpayRequisiteWalletId,
        "refill_method.birpay_gate.gpay_birpay.requisite.gpay_wallet_name" to RefillGreenbackForm.GpayWalletName,
        "refill_method.birpay_gate.gpay_birpay.field.customer_transaction_id" to RefillGreenbackForm.GpayTransactionId,
        "refill_method.birpay_gate.gpay_birpay.field.customer_wallet_id" to RefillGreenbackForm.GpayWalletId,
        "refill_method.birpay_gate.bkash_birpay.description" to RefillGreenbackForm.BkashDescription,
        "refill_method.birpay_gate.nagad_birpay.description" to RefillGreenbackForm.NagadDescription,
        "refill_method.birpay_gate.rocket_birpay.description" to RefillGreenbackForm.RocketDescription,
        "%wallet_title%" to RefillGreenbackForm.WalletNumber,
        "%transaction_id_title%" to RefillGreenbackForm.TransactionNumber,
        "refill_method.birpay_agent_wallet_number_field_title" to RefillGreenbackForm.WalletNumber,
        "refill_method.birpay_gate.ipay_global_birpay.description" to RefillGreenbackForm.IpayDescription,
        "refill_method.birpay_gate.ipay_global_birpay.field.customer_wallet_id" to RefillGreenbackForm.IpayWalletId,
        "refill_method.birpay_gate.ipay_global_birpay.field.customer_transaction_id" to RefillGreenbackForm.IpayTransactionId,
        "refill_method.birpay_gate.sampath_vishwa_birpay.description" to RefillGreenbackForm.SampathVishwaDescription,
        "refill_method.birpay_gate.sampath_vishwa_birpay.requisite.vishwa_account_number" to
            RefillGreenbackForm.SampathVishwaAccountNumber,
        "refill_method.birpay_gate.sampath_vishwa_birpay.requisite.vishwa_holder_name" to
            RefillGreenbackForm.SampathVishwaHolderName,
        "refill_method.birpay_gate.sampath_vishwa_birpay.requisite.vishwa_bank_name" to
            RefillGreenbackForm.SampathVishwaBankName,
        "refill_method.birpay_gate.sampath_vishwa_birpay.requisite.vishwa_branch_name" to
            RefillGreenbackForm.SampathVishwaBankBranch,
        "refill_method.birpay_gate.sampath_vishwa_birpay.requisite.vishwa_code" to RefillGreenbackForm.SampathVishwaCode,
        "refill_method.birpay_gate.sampath_vishwa_birpay.field.vishwa_account_number" to
            RefillGreenbackForm.SampathVishwaWalletId,
        "refill_method.birpay_gate.sampath_vishwa_birpay.field.customer_transaction_id" to
            RefillGreenbackForm.SampathVishwaTransactionId,
        "refill_method.birpay_gate.commercial_bank_birpay.description" to RefillGreenbackForm.CommercialDescription,
        "refill_method.birpay_gate.commercial_bank_birpay.requisite.combank_account_number" to
            RefillGreenbackForm.CommercialAccountNumber,
        "refill_method.birpay_gate.commercial_bank_birpay.requisite.combank_holder_name" to
            RefillGreenbackForm.CommercialHolderName,
        "refill_method.birpay_gate.commercial_bank_birpay.requisite.combank_bank_name" to
            RefillGreenbackForm.CommercialBankName,
        "refill_method.birpay_gate.commercial_bank_birpay.requisite.combank_branch_name" to
            RefillGreenbackForm.CommercialBankBranch,
        "refill_method.birpay_gate.commercial_bank_birpay.requisite.combank_code" to RefillGreenbackForm.CommercialCode,
        "refill_method.birpay_gate.commercial_bank_birpay.field.customer_wallet_id" to
            RefillGreenbackForm.CommercialWalletId,
        "refill_method.birpay_gate.commercial_bank_birpay.field.customer_transaction_id" to
            RefillGreenbackForm.CommercialTransactionId,
        "refill_method.birpay_gate.hattan_bank_birpay.description" to RefillGreenbackForm.HattanDescription,
        "refill_method.birpay_gate.hattan_bank_birpay.requisite.hattan_account_number" to
            RefillGreenbackForm.HattanAccountNumber,
        "refill_method.birpay_gate.hattan_bank_birpay.requisite.hattan_holder_name" to
            RefillGreenbackForm.HattanHolderName,
        "refill_method.birpay_gate.hattan_bank_birpay.requisite.hattan_bank_name" to
            RefillGreenbackForm.HattanBankName,
        "refill_method.birpay_gate.hattan_bank_birpay.requisite.hattan_branch_name" to
            RefillGreenbackForm.HattanBankBranch,
        "refill_method.birpay_gate.hattan_bank_birpay.requisite.hattan_code" to RefillGreenbackForm.HattanCode,
        "refill_method.birpay_gate.hattan_bank_birpay.field.customer_wallet_id" to
            RefillGreenbackForm.HattanWalletId,
        "refill_method.birpay_gate.hattan_bank_birpay.field.customer_transaction_id" to
            RefillGreenbackForm.HattanTransactionId,
        "refill_method.birpay_gate.easypaisa_birpay.text" to RefillGreenbackForm.EasypaisaDescription,
        "refill_method.birpay_agent_bank_name_field_title" to RefillGreenbackForm.EasypaisaBankName,
        "refill_method.birpay_customer_transaction_id" to RefillGreenbackForm.EasypaisaTransactionId,
        "refill_method.birpay_gate.jazzcash_birpay.text" to RefillGreenbackForm.JazzCashDescription,
        "refill_method.birpay_gate.chi_bank_birpay.description" to RefillGreenbackForm.CihBankDescription,
        "refill_method.birpay_gate.attijari_bank_birpay.description" to RefillGreenbackForm.AttijariBankDescription,
        "refill_method.birpay_gate.bank_of_africa_birpay.description" to RefillGreenbackForm.AfricaBankDescription,
        "refill_method.birpay_gate.we_pay_birpay.description" to RefillGreenbackForm.WePayDescription,
        "refill_method.birpay_gate.we_pay_birpay.requisite.phone_number" to RefillGreenbackForm.WePayPhoneNumber,
        "refill_method.birpay_gate.we_pay_birpay.field.transaction_id" to RefillGreenbackForm.WePayTransactionId,
        "refill_method.birpay_gate.we_pay_birpay.field.phone_number" to RefillGreenbackForm.WePayPhoneNumber,
        "refill_method.birpay_gate.we_pay_birpay.field.account_holder_name_client" to
            RefillGreenbackForm.WePayFullName,
        "refill_method.birpay_gate.cashplus_birpay.description" to RefillGreenbackForm.CashPlusDescription,
        "refill_method.birpay_gate.cashplus_birpay.requisite.phone_number" to
            RefillGreenbackForm.CashPlusPhoneNumber,
        "refill_method.birpay_gate.cashplus_birpay.field.phone_number" to RefillGreenbackForm.CashPlusPhoneNumber,
        "refill_method.birpay_gate.cashplus_birpay.field.account_holder_name_client" to
            RefillGreenbackForm.CashPlusFullName,
        "refill_method.birpay_gate.cashplus_birpay.field.check" to RefillGreenbackForm.CashPlusReceipt,
        "refill_method.birpay_gate.mbank.description" to RefillGreenbackForm.MbankDescription,
        "refill_method.birpay_gate.mbank.field.account_name" to RefillGreenbackForm.MbankClientName,
        "refill_method.birpay_gate.upload_file.check_clue" to RefillGreenbackForm.FileAttach,
        "refill_method.birpay_gate.mbank.requisite.phone_number" to RefillGreenbackForm.MbankPhoneNumber,
        "refill_method.birpay_gate.mbank.requisite.account_name" to RefillGreenbackForm.MbankAgentName,
        "refill_method.birpay_gate.optimabank.description" to RefillGreenbackForm.OptimaBankDescription,
        "refill_method.birpay_gate.optimabank.requisite.card_number" to RefillGreenbackForm.OptimaBankAgentCard,
        "refill_method.birpay_gate.optimabank.requisite.account_name" to
            RefillGreenbackForm.OptimaBankAgentName,
        "refill_method.birpay_gate.optimabank.field.account_name" to RefillGreenbackForm.OptimaBankClientName,
        "refill_method.birpay_gate.optimabank.field.card_number" to RefillGreenbackForm.OptimaBankClientCard,
        "refill_method.birpay_gate.etisalat.description" to RefillGreenbackForm.EtisalatDescription,
        "refill_method.birpay_gate.etisalat.requisite.phone_number" to RefillGreenbackForm.EtisalatAgentPhone,
        "refill_method.birpay_gate.etisalat.field.phone_number" to RefillGreenbackForm.EtisalatClientPhone,
        "refill_method.birpay_gate.orange_cash_egp.description" to RefillGreenbackForm.OrangeDescription,
        "refill_method.birpay_gate.orange_cash_egp.requisite.phone_number" to RefillGreenbackForm.OrangeAgentPhone,
        "refill_method.birpay_gate.orange_cash_egp.field.phone_number" to RefillGreenbackForm.OrangeClientPhone,
        "refill_method.birpay_gate.vodafone.description" to RefillGreenbackForm.VodafonDescription,
        "refill_method.birpay_gate.vodafone.requisite.phone_number" to RefillGreenbackForm.VodafonAgentPhone,
        "refill_method.birpay_gate.vodafone.field.phone_number" to RefillGreenbackForm.VodafonClientPhone,
        "refill_method.birpay_gate.instapay.description" to RefillGreenbackForm.InstapayDescription,
        "refill_method.birpay_gate.instapay.requisite.instapay_username" to RefillGreenbackForm.InstapayUsername,
        "refill_method.birpay_gate.instapay.field.instapay_email" to RefillGreenbackForm.InstapayEmail,
        "refill_method.birpay_gate.chi_bank_birpay.requisite.account_number" to
            RefillGreenbackForm.CihBankAgentAccountNumber,
        "refill_method.birpay_gate.chi_bank_birpay.requisite.account_holder_name" to
            RefillGreenbackForm.CihBankAgentName,
        "refill_method.birpay_gate.chi_bank_birpay.requisite.unique_code" to RefillGreenbackForm.CihBankUniqueCode,
        "refill_method.birpay_gate.chi_bank_birpay.field.account_number" to RefillGreenbackForm.CihBankClientAccountNumber,
        "refill_method.birpay_gate.chi_bank_birpay.field.account_holder_name_client" to
            RefillGreenbackForm.CihBankClientAccountName,
        "refill_method.birpay_gate.chi_bank_birpay.field.check" to RefillGreenbackForm.CihBankReceipt,
        "refill_method.birpay_gate.attijari_bank_birpay.requisite.account_number" to
            RefillGreenbackForm.AttijariBankAgentAccountNumber,
        "refill_method.birpay_gate.attijari_bank_birpay.requisite.account_holder_name" to
            RefillGreenbackForm.AttijariBankAgentName,
        "refill_method.birpay_gate.attijari_bank_birpay.requisite.unique_code" to
            RefillGreenbackForm.AttijariBankUniqueCode,
        "refill_method.birpay_gate.attijari_bank_birpay.field.account_number" to
            RefillGreenbackForm.AttijariBankClientAccountNumber,
        "refill_method.birpay_gate.attijari_bank_birpay.field.account_holder_name_client" to
            RefillGreenbackForm.AttijariBankClientAccountName,
        "refill_method.birpay_gate.attijari_bank_birpay.field.check" to RefillGreenbackForm.AttijariBankReceipt,
        "refill_method.birpay_gate.bank_of_africa_birpay.requisite.account_number" to
            RefillGreenbackForm.AfricaBankAgentAccountNumber,
        "refill_method.birpay_gate.bank_of_africa_birpay.requisite.account_holder_name" to
            RefillGreenbackForm.AfricaBankAgentName,
        "refill_method.birpay_gate.bank_of_africa_birpay.requisite.unique_code" to
            RefillGreenbackForm.AfricaBankUniqueCode,
        "refill_method.birpay_gate.bank_of_africa_birpay.field.account_number" to
            RefillGreenbackForm.AfricaBankClientAccountNumber,
        "refill_method.birpay_gate.bank_of_africa_birpay.field.account_holder_name_client" to
            RefillGreenbackForm.AfricaBankClientAccountName,
        "refill_method.birpay_gate.bank_of_africa_birpay.field.check" to RefillGreenbackForm.AfricaBankReceipt,
        "refill_method.birpay_gate.ipay_global_birpay.requisite.ipay_mobile_number" to
            RefillGreenbackForm.IpayPhoneNumber

    )
}
