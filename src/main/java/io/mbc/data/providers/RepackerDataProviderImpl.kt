/*
 * Reads regInfo.json from the app's assets, parses it with Gson into RepackerData and serves the
 * result to suspending callers. The work runs as a lazy async job on the IO dispatcher, started by
 * the first provide() call. Later calls await that same job and get its stored result.
 */
package io.mbc.data.providers

import android.content.Context
import com.google.gson.Gson
import io.mbc.core.utils.log
import io.mbc.domain.entities.data.repacker.RepackerData
import io.mbc.domain.providers.RepackerDataProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class RepackerDataProviderImpl @Inject constructor(
    private val context: Context,
    private val gson: Gson
) : RepackerDataProvider {

    companion object {
        private const val REPACKER_FILE_NAME = "regInfo.json"
    }

    /**
     * Any exception while opening, reading or parsing is logged and becomes a null result, so a
     * missing or malformed file yields null instead of a crash, and that null is kept too.
     */
    private val repackerDataDeferred: Deferred<RepackerData?> = CoroutineScope(Dispatchers.IO).async(start = CoroutineStart.LAZY) {
        try {
            gson.fromJson(context.resources.assets.open(REPACKER_FILE_NAME).use { it.readBytes() }.toString(Charsets.UTF_8), RepackerData::class.java)
        } catch (e: Exception) {
            log(e)
            null
        }
    }

    override suspend fun provide(): RepackerData? = repackerDataDeferred.await()
}
