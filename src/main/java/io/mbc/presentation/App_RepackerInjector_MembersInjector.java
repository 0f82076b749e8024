/*
 * Gives an App.RepackerInjector object its repackerMediator field. injectMembers fetches the
 * mediator from the stored provider at call time and passes it to the static
 * injectRepackerMediator. That method assigns the field directly, so the field has to be visible
 * from this package.
 */
package io.mbc.presentation;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.mbc.domain.mediators.RepackerMediator;

public final class App_RepackerInjector_MembersInjector implements MembersInjector<App.RepackerInjector> {
  private final Provider<RepackerMediator> repackerMediatorProvider;

  private App_RepackerInjector_MembersInjector(
      Provider<RepackerMediator> repackerMediatorProvider) {
    this.repackerMediatorProvider = repackerMediatorProvider;
  }

  @Override
  public void injectMembers(App.RepackerInjector instance) {
    // The mediator is fetched anew on each call. Whether the same object comes back each time
    // depends on the provider's scope.
    injectRepackerMediator(instance, repackerMediatorProvider.get());
  }

  public static MembersInjector<App.RepackerInjector> create(
      Provider<RepackerMediator> repackerMediatorProvider) {
    return new App_RepackerInjector_MembersInjector(repackerMediatorProvider);
  }

  /**
   * Can be called on its own to set the field with an already obtained mediator, bypassing the
   * provider.
   */
  public static void injectRepackerMediator(App.RepackerInjector instance,
      RepackerMediator repackerMediator) {
    instance.repackerMediator = repackerMediator;
  }
}
