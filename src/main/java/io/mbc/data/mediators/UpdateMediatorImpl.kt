/*
 * Publishes update data fetched from the update repository and starts APK downloads through the
 * Android DownloadManager. The update stream is built lazily once and shared in mediatorScope. A
 * single polling loop serves all subscribers, replays the latest value to late ones, and stops
 * when nobody listens. startDownloadingUpdate is independent of the stream: it builds a download
 * URL from the remote config base URL and optional repacker data, then enqueues it.
 */
package io.mbc.data.mediators

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import io.mbc.core_ui.extensions.platform.downloadManager
import io.mbc.domain.config.AppConfig
import io.mbc.domain.entities.data.update.UpdateData
import io.mbc.domain.managers.RemoteConfigManager
import io.mbc.domain.mediators.UpdateMediator
import io.mbc.domain.providers.RepackerDataProvider
import io.mbc.domain.repositories.UpdateRepository
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

class UpdateMediatorImpl @Inject constructor(
   private val context: Context,
   private val updateRepository: UpdateRepository,
   private val appConfig: AppConfig,
   private val remoteConfigManager: RemoteConfigManager,
   private val repackerDataProvider: RepackerDataProvider,
) : BaseMediatorImpl(), UpdateMediator {

   /**
    * Because of lazy, every call to subscribeUpdate returns this same instance. WhileSubscribed()
    * with no timeout cancels polling as soon as the last collector leaves and restarts it with a
    * fresh fetch on the next subscription.
    */
   private val flow: Flow<UpdateData>
      by lazy {
         flow {
            val data = updateRepository.getUpdate()
            emit(data)
            // Re-check for an update every five minutes
            while (true) {
               // The loop never ends by itself; it is cancelled at this delay when sharing stops.
               delay(5.minutes)
               emit(updateRepository.getUpdate())
            }
         }
            .shareIn(
               scope = mediatorScope,
               started = SharingStarted.WhileSubscribed(),
               replay = 1
            )
            .distinctUntilChanged()
      }

   override fun subscribeUpdate() = flow
   override suspend fun startDownloadingUpdate() {
      val repackerData = repackerDataProvider.provide()

      // The base URL is concatenated with no separator, so it must end with "/". With repacker
      // data clickId=a, partnerId=b, downloadId=c this yields
      // "<base>mbc/repacker/v1/apk?clickId=a&partnerId=b&projectName=MBC&downloadId=c", with the
      // values appended as their string form.
      val apkUrl = buildString {
         append(remoteConfigManager.baseUrl)
         if (repackerData != null) {
            append("mbc/repacker/v1/apk?")
            append("clickId=${repackerData.clickId}")
            append("&")
            append("partnerId=${repackerData.partnerId}")
            append("&projectName=MBC&")
            append("downloadId=${repackerData.downloadId}")
         } else {
            append("v1/apk/download")
         }
      }
      val downloadManager = context.downloadManager
      val request = DownloadManager.Request(Uri.parse(apkUrl))
         .addRequestHeader("X-Project", "MBC")
         .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
         .setMimeType("application/vnd.android.package-archive")
      // The returned download id is discarded, so this class cannot query or cancel the download
      // afterwards.
      downloadManager.enqueue(request)
   }
}
