/*
 * Builds a Gson configured with custom converters for many enum and domain types used by the
 * network layer. The constructor is private, so a Gson is obtained only through the nested
 * Builder. Each build call makes a new factory and a new Gson, and nothing is cached or shared
 * between calls.
 */
package io.mbc.data.factories

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import io.mbc.core.utils.DateTime
import io.mbc.data.network.converters.enums.BlockReasonTypeConverter
import io.mbc.data.network.converters.enums.CashpointPermissionConverter
import io.mbc.data.network.converters.enums.CommentStatusConverter
import io.mbc.data.network.converters.enums.ErrorCodeConverter
import io.mbc.data.network.converters.enums.GreenbackPaymentPayloadTypeConverter
import io.mbc.data.network.converters.enums.GreenbackPaymentSystemConverter
import io.mbc.data.network.converters.enums.GreenbackPaymentTypeConverter
import io.mbc.data.network.converters.enums.GreenbackRefillMethodConverter
import io.mbc.data.network.converters.enums.NwCryptoWalletTypeConverter
import io.mbc.data.network.converters.enums.NwDepositMethodMbcConverter
import io.mbc.data.network.converters.enums.NwNotificationEventTypeConverter
import io.mbc.data.network.converters.enums.NwPromocodeTypeConverter
import io.mbc.data.network.converters.enums.NwRefillPlayerStatusConverter
import io.mbc.data.network.converters.enums.NwTransactionPaymentConverter
import io.mbc.data.network.converters.enums.NwTransactionStatusConverter
import io.mbc.data.network.converters.enums.NwTransactionSubjectConverter
import io.mbc.data.network.converters.enums.TransactionRewardStatusConverter
import io.mbc.data.network.converters.enums.VerificationStatusConverter
import io.mbc.data.network.converters.general.DateTimeConverter
import io.mbc.data.network.converters.general.DoubleWrapperConverter
import io.mbc.data.network.converters.greenback.NwGreenbackElementConverter
import io.mbc.domain.entities.DoubleWrapper
import io.mbc.domain.entities.data.greenback.GreenbackPaymentData
import io.mbc.domain.entities.network.greenback.NwGreenbackElement
import io.mbc.domain.entities.network.notification.NwNotificationEvent
import io.mbc.domain.entities.network.refill.NwRefillMethodsResponse
import io.mbc.domain.entities.network.refill.NwRefillPlayerListResponse
import io.mbc.domain.entities.network.transaction.NwTransactionResponse
import io.mbc.domain.enums.ErrorCode
import io.mbc.domain.enums.block.BlockReasonType
import io.mbc.domain.enums.cashpoint.CashpointPermission
import io.mbc.domain.enums.comment.CommentStatus
import io.mbc.domain.enums.crypto.wallet.type.NwCryptoWalletType
import io.mbc.domain.enums.greenback.GreenbackPaymentSystem
import io.mbc.domain.enums.greenback.GreenbackRefillMethod
import io.mbc.domain.enums.promocode.NwPromoCodeType
import io.mbc.domain.enums.transaction.TransactionRewardStatus
import io.mbc.domain.enums.verification.VerificationStatus

class GsonFactory private constructor() {

    /**
     * All builder state is local to this call, so each returned Gson is independent of the others.
     */
    fun create(): Gson {
        // serializeNulls writes null properties as JSON null instead of leaving them out. The
        // BIG_DECIMAL policy turns numbers read into untyped targets, such as Object or Map
        // values, into BigDecimal. For example, 0.1 keeps its exact decimal value instead of
        // becoming the nearest double.
        val gsonBuilder: GsonBuilder = GsonBuilder()
            .serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)

        // registerTypeAdapter binds a converter to exactly the given class, while the two
        // registerTypeHierarchyAdapter calls also cover subclasses of DateTime and DoubleWrapper.
        // Nested types such as GreenbackPaymentData.PayloadType are separate classes, so each one
        // needs its own line. An enum left out of this list gets Gson's default enum handling,
        // which matches constant names or @SerializedName values. If a type were registered twice,
        // the later registration would take precedence.
        gsonBuilder
            .registerTypeAdapter(BlockReasonType::class.java, BlockReasonTypeConverter())
            .registerTypeAdapter(CashpointPermission::class.java, CashpointPermissionConverter())
            .registerTypeAdapter(CommentStatus::class.java, CommentStatusConverter())
            .registerTypeAdapter(NwCryptoWalletType::class.java, NwCryptoWalletTypeConverter())
            .registerTypeAdapter(ErrorCode::class.java, ErrorCodeConverter())
            .registerTypeAdapter(GreenbackPaymentData.PayloadType::class.java, GreenbackPaymentPayloadTypeConverter())
            .registerTypeAdapter(GreenbackPaymentData.DataType::class.java, GreenbackPaymentTypeConverter())
            .registerTypeAdapter(GreenbackRefillMethod::class.java, GreenbackRefillMethodConverter())
            .registerTypeAdapter(NwRefillMethodsResponse.MbcMethod::class.java, NwDepositMethodMbcConverter())
            .registerTypeAdapter(NwTransactionResponse.Payment::class.java, NwTransactionPaymentConverter())
            .registerTypeAdapter(TransactionRewardStatus::class.java, TransactionRewardStatusConverter())
            .registerTypeAdapter(NwTransactionResponse.Status::class.java, NwTransactionStatusConverter())
            .registerTypeAdapter(NwTransactionResponse.Subject::class.java, NwTransactionSubjectConverter())
            .registerTypeAdapter(VerificationStatus::class.java, VerificationStatusConverter())
            .registerTypeAdapter(NwPromoCodeType::class.java, NwPromocodeTypeConverter())
            .registerTypeAdapter(NwRefillPlayerListResponse.Status::class.java, NwRefillPlayerStatusConverter())
            .registerTypeAdapter(NwNotificationEvent.Type::class.java, NwNotificationEventTypeConverter())
            .registerTypeHierarchyAdapter(DateTime::class.java, DateTimeConverter())
            .registerTypeHierarchyAdapter(DoubleWrapper::class.java, DoubleWrapperConverter())
            .registerTypeAdapter(NwGreenbackElement::class.java, NwGreenbackElementConverter())
            .registerTypeAdapter(GreenbackPaymentSystem::class.java, GreenbackPaymentSystemConverter())

        // The Gson returned here does not change if gsonBuilder is modified afterwards, because
        // the registrations are fixed at creation.
        return gsonBuilder.create()
    }

    /**
     * The suppression only silences the unused-symbol warning and has no effect at runtime.
     */
    @Suppress("unused")
    class Builder {
        /**
         * Every call builds a new factory and a new Gson. A caller that wants one shared instance
         * has to keep the result itself.
         */
        fun build(): Gson {
            return GsonFactory().create()
        }
    }
}
