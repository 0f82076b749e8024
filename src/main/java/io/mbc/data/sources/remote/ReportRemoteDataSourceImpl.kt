/*
 * Sends a transaction report for one cashpoint by passing its id and the prebuilt body straight to
 * ReportApi, with no mapping and no return value.
 */
package io.mbc.data.sources.remote

import io.mbc.data.network.api.ReportApi
import io.mbc.domain.entities.network.transaction.NwTransactionReportBody
import io.mbc.domain.sources.remote.ReportRemoteDataSource
import javax.inject.Inject

internal class ReportRemoteDataSourceImpl @Inject constructor(
    private val reportApi: ReportApi
) : ReportRemoteDataSource {

    override suspend fun sendTransactionReport(cashpointId: Long, body: NwTransactionReportBody) {
        reportApi.sendTransactionReport(cashpointId, body)
    }
}
