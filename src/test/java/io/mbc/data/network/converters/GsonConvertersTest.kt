/*
 * Checks the Gson built by GsonFactory.Builder against the values the server sends. Known enum
 * names map to their constants and unknown names map to UNKNOWN. DateTime is read from two text
 * forms. DoubleWrapper is written as a number with a fixed count of decimals. The last test uses
 * the same Gson through EnumConverterFactory, for values Retrofit puts into request paths.
 */
package io.mbc.data.network.converters

import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import io.mbc.data.factories.GsonFactory
import io.mbc.data.network.factories.EnumConverterFactory
import io.mbc.domain.entities.DoubleWrapper
import io.mbc.domain.entities.network.transaction.NwTransactionResponse
import io.mbc.domain.enums.block.BlockReasonType
import io.mbc.domain.enums.crypto.wallet.type.NwCryptoWalletType
import io.mbc.domain.enums.verification.VerificationStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit

/**
 * The Gson of the app (GsonFactory) reads server values through the registered converters: an
 * unknown value becomes UNKNOWN instead of failing the whole response.
 */
class GsonConvertersTest {

    private val gson = GsonFactory.Builder().build()

    /**
     * The reified T lets T::class.java reach fromJson, so one helper covers each enum type and
     * DateTime.
     */
    private inline fun <reified T> read(json: String): T = gson.fromJson(json, T::class.java)

    @Test
    fun enumValuesFromTheServerAndUnknownOnes() {
        assertEquals(BlockReasonType.TEST, read<BlockReasonType>("\"TEST\""))
        assertEquals(BlockReasonType.UNKNOWN, read<BlockReasonType>("\"NEW_REASON\""))
        assertEquals(VerificationStatus.FINAL_RED, read<VerificationStatus>("\"FINAL_RED\""))
        // The lookup is case-sensitive: lower-case "green" yields UNKNOWN.
        assertEquals(VerificationStatus.UNKNOWN, read<VerificationStatus>("\"green\""))
        assertEquals(NwTransactionResponse.Status.COMPLETED, read<NwTransactionResponse.Status>("\"COMPLETED\""))
        assertEquals(NwTransactionResponse.Status.UNKNOWN, read<NwTransactionResponse.Status>("\"ARCHIVED\""))
    }

    @Test
    fun cryptoWalletTypesReadAndWrite() {
        val types = gson.fromJson("[\"TRC20\",\"ERC20\",\"BEP20\"]", Array<NwCryptoWalletType>::class.java)
        // BEP20 becomes UNKNOWN inside the array too, so each element is converted on its own and
        // one unknown entry does not fail the whole array.
        assertEquals(listOf(NwCryptoWalletType.TRC20, NwCryptoWalletType.ERC20, NwCryptoWalletType.UNKNOWN), types.toList())
        // Writing uses the same name the server sends, wrapped in quotes as a JSON string.
        assertEquals("\"ERC20\"", gson.toJson(NwCryptoWalletType.ERC20))
    }

    @Test
    fun dateTimeAcceptsBothServerFormats() {
        val expected = DateTime.parse("2024-03-09 14:05:00", DateMask.YYYY_MM_DD_HH_MM_SS)
        assertEquals(expected, read<DateTime>("\"2024-03-09 14:05:00\""))
        // The ISO form has microseconds and a Z suffix, yet it must give the same DateTime as the
        // space-separated form parsed with the mask.
        assertEquals(expected, read<DateTime>("\"2024-03-09T14:05:00.000000Z\""))
    }

    @Test
    fun amountsAreWrittenWithTheirScale() {
        // DoubleWrapper(12.5, 2) is written as the bare number 12.50, not 12.5 and not a string.
        // Scale 3 pads 100.0 to 100.000 inside an object as well.
        assertEquals("12.50", gson.toJson(DoubleWrapper(12.5, 2)))
        assertEquals("{\"amount\":100.000}", gson.toJson(mapOf("amount" to DoubleWrapper(100.0, 3))))
    }

    @Test
    fun enumPathValuesUseTheirWireName() {
        // The Retrofit instance only fills the stringConverter signature; no request is made
        // through it.
        val retrofit = Retrofit.Builder().baseUrl("https://backend.example/").build()
        // stringConverter returns a nullable converter, so the !! fails the test if the factory
        // does not handle this enum type.
        val converter = EnumConverterFactory(gson)
            .stringConverter(NwCryptoWalletType::class.java, emptyArray(), retrofit)!!

        // stringConverter returns Converter<*, String>, so the cast is needed before convert can
        // take the constant; the result is its wire name, "TRC20".
        @Suppress("UNCHECKED_CAST")
        assertEquals("TRC20", (converter as retrofit2.Converter<Any, String>).convert(NwCryptoWalletType.TRC20))
    }
}
