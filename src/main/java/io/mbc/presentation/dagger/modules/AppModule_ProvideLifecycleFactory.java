/*
 * Supplies the Lifecycle object by asking the stored AppModule each time get is called. A null
 * result is rejected before it is handed to any dependent.
 */
package io.mbc.presentation.dagger.modules;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final AppModule module;

  private AppModule_ProvideLifecycleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle(module)
        ;
  }

  public static AppModule_ProvideLifecycleFactory create(AppModule module) {
    return new AppModule_ProvideLifecycleFactory(module);
  }

  public static Lifecycle provideLifecycle(AppModule instance) {
    // checkNotNullFromProvides turns a null Lifecycle from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycle());
  }
}
