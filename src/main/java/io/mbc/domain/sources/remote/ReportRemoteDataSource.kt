/*
 * Sends a transaction report body for one cashpoint, suspending until the send completes.
 */
package io.mbc.domain.sources.remote

import io.mbc.domain.entities.network.transaction.NwTransactionReportBody

interface ReportRemoteDataSource {

    suspend fun sendTransactionReport(cashpointId: Long, body: NwTransactionReportBody)
}
