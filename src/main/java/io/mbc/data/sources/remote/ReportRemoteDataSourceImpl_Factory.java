/*
 * Builds ReportRemoteDataSourceImpl objects for Dagger from a ReportApi provider that is read on
 * every get().
 */
package io.mbc.data.sources.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.network.api.ReportApi;

@SuppressWarnings("ALL")
public final class ReportRemoteDataSourceImpl_Factory implements Factory<ReportRemoteDataSourceImpl> {
  private final Provider<ReportApi> reportApiProvider;

  private ReportRemoteDataSourceImpl_Factory(Provider<ReportApi> reportApiProvider) {
    this.reportApiProvider = reportApiProvider;
  }

  @Override
  public ReportRemoteDataSourceImpl get() {
    return newInstance(reportApiProvider.get());
  }

  public static ReportRemoteDataSourceImpl_Factory create(Provider<ReportApi> reportApiProvider) {
    return new ReportRemoteDataSourceImpl_Factory(reportApiProvider);
  }

  /**
   * Constructs a new data source from a ready API object.
   */
  public static ReportRemoteDataSourceImpl newInstance(ReportApi reportApi) {
    return new ReportRemoteDataSourceImpl(reportApi);
  }
}
