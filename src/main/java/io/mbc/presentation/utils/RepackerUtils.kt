/*
 * Loads regInfo.json from the app assets, decodes it as UTF-8 and parses it with Gson into
 * RepackerData, returning null instead of throwing when reading or parsing fails.
 */
package io.mbc.presentation.utils

import android.content.Context

import com.google.gson.Gson

import io.mbc.domain.entities.data.repacker.RepackerData

import kotlin.text.Charsets

object RepackerUtils {

    private const val FILE_NAME = "regInfo.json"

    fun getRepackingInfo(context: Context): RepackerData? {
        val gson = Gson()

        return try {
            gson.fromJson(
                context.resources.assets.open(FILE_NAME).use { it.readBytes() }
                    .toString(Charsets.UTF_8),
                RepackerData::class.java,
            )
        } catch (e: Exception) {
            null
        }
    }

}
