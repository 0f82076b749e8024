/*
 * Builds SocketRemoteDataSourceImpl objects from two providers: a SocketManager and a Gson
 * instance. create stores both, and get() resolves them in parameter order and constructs a new
 * data source.
 */
package io.mbc.data.sources.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.google.gson.Gson;
import io.mbc.domain.managers.SocketManager;

@SuppressWarnings("ALL")
public final class SocketRemoteDataSourceImpl_Factory implements Factory<SocketRemoteDataSourceImpl> {
  private final Provider<SocketManager> socketManagerProvider;

  private final Provider<Gson> gsonProvider;

  private SocketRemoteDataSourceImpl_Factory(Provider<SocketManager> socketManagerProvider, Provider<Gson> gsonProvider) {
    this.socketManagerProvider = socketManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SocketRemoteDataSourceImpl get() {
    // The manager provider is asked before the Gson provider, because Java evaluates arguments
    // left to right.
    return newInstance(socketManagerProvider.get(), gsonProvider.get());
  }

  public static SocketRemoteDataSourceImpl_Factory create(Provider<SocketManager> socketManagerProvider, Provider<Gson> gsonProvider) {
    return new SocketRemoteDataSourceImpl_Factory(socketManagerProvider, gsonProvider);
  }

  public static SocketRemoteDataSourceImpl newInstance(SocketManager socketManager, Gson gson) {
    return new SocketRemoteDataSourceImpl(socketManager, gson);
  }
}
